@file:JvmName("ThemeTotal")

package app.maintheme

import androidx.lifecycle.viewModelScope
import app.ads.loadItemAt
import com.jalmezo.callscreen.ui.HomeViewModel
import kotlinx.coroutines.launch

// Raises a downloaded theme's total on the server (update_total), in the view model's scope.
fun launchLoadItemAt(model: HomeViewModel, id: Int) {
    model.viewModelScope.launch { loadItemAt(model, id) }
}

package app.ads

import com.jalmezo.callscreen.ui.HomeViewModel

suspend fun loadItemAt(model: HomeViewModel, index: Int) {
    // Any result of fetchRemote is ignored here.
    model.mainRepository.fetchRemote(index)
}

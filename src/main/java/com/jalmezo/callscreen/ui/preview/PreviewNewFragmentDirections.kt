package com.jalmezo.callscreen.ui.preview

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jalmezo.callscreentheme.colortheme.R

/** The navigation directions of PreviewNewFragment (the safe-args form its code calls). */
class PreviewNewFragmentDirections private constructor() {
    companion object {
        fun actionPreviewToPreviewScreen(): NavDirections = ActionOnlyNavDirections(R.id.action_preview_to_previewScreen)
    }
}

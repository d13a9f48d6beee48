/*
 * An empty ViewModel with no state or methods of its own.
 */
package com.jalmezo.callscreen.util;

import androidx.lifecycle.ViewModel;

public final class ImageViewModel extends ViewModel {
}

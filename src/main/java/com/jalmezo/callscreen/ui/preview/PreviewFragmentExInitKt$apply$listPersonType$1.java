/*
 * Gson TypeToken subclass that keeps the full generic type, a List of ContactColor, available at
 * runtime.
 */
package com.jalmezo.callscreen.ui.preview;

import com.jalmezo.callscreen.model.ContactColor;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class PreviewFragmentExInitKt$apply$listPersonType$1 extends TypeToken<List<? extends ContactColor>> {
}

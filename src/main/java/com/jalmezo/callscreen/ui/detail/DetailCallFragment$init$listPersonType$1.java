/*
 * Captures the generic type List<? extends Ads> for Gson, which runtime erasure would otherwise
 * lose.
 */
package com.jalmezo.callscreen.ui.detail;

import com.jalmezo.callscreen.model.Ads;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class DetailCallFragment$init$listPersonType$1 extends TypeToken<List<? extends Ads>> {
}

/*
 * Gives Gson a captured List<Ads> type, so a JSON array can be read back as a list of ads.
 */
package com.jalmezo.callscreen.ui.splash

import com.jalmezo.callscreen.model.Ads
import com.google.gson.reflect.TypeToken

class SetRemoteConfigListTypeTwo : TypeToken<List<Ads>>()

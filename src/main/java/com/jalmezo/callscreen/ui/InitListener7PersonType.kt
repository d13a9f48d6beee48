/*
 * Type token giving Gson the full List<ContactColor> type for deserialization.
 */
package com.jalmezo.callscreen.ui

import com.jalmezo.callscreen.model.ContactColor
import com.google.gson.reflect.TypeToken

class InitListener7PersonType : TypeToken<List<ContactColor>>()

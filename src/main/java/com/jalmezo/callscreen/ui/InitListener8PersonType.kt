/*
 * Gson type token for List<ContactColor>, keeping its element type at runtime.
 */
package com.jalmezo.callscreen.ui

import com.jalmezo.callscreen.model.ContactColor
import com.google.gson.reflect.TypeToken

class InitListener8PersonType : TypeToken<List<ContactColor>>()

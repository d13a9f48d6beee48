/*
 * Gson type token describing List<ContactColor>, so parsed entries are ContactColor objects.
 */
package com.jalmezo.callscreen.ui

import com.jalmezo.callscreen.model.ContactColor
import com.google.gson.reflect.TypeToken

class InitListener4PersonType : TypeToken<List<ContactColor>>()

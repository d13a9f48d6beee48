/*
 * Gson type token that keeps the List<ContactColor> element type when parsing.
 */
package com.jalmezo.callscreen.ui

import com.jalmezo.callscreen.model.ContactColor
import com.google.gson.reflect.TypeToken

class InitListener1PersonType : TypeToken<List<ContactColor>>()

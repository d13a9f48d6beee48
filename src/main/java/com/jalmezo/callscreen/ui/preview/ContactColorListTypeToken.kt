/*
 * Concrete Gson TypeToken subclass that keeps List<ContactColor>'s element type available at
 * runtime for deserialization.
 */
package com.jalmezo.callscreen.ui.preview

import com.jalmezo.callscreen.model.ContactColor
import com.google.gson.reflect.TypeToken

class ContactColorListTypeToken : TypeToken<List<ContactColor>>()

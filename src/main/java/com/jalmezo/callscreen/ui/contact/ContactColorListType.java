/*
 * Captures the generic type of a list of contact colors as a Gson type token.
 */
package com.jalmezo.callscreen.ui.contact;

import com.jalmezo.callscreen.model.ContactColor;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ContactColorListType extends TypeToken<List<? extends ContactColor>> {
}

/*
 * Filters the fragment's filteredList each time an edit finishes and submits the matches to
 * contactAdapter. The source list is never changed, so clearing the box shows all of filteredList
 * again.
 */
package androidx.appcompat.widget;

import android.text.Editable;
import android.text.TextWatcher;

import com.jalmezo.callscreen.model.Contact;
import com.jalmezo.callscreen.ui.contact.ContactFragment;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The search box of the contacts screen (kind 1, the name its code uses): the list shows the
 * contacts whose name or phone contains the typed text.
 */
public final class a3_2 implements TextWatcher {
    public final int kind;
    public final ContactFragment fragment;

    public a3_2(int kind, ContactFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Both the query and the names are lowercased with Locale.ROOT, so "ANN" matches "Joanne"
        // whatever the device locale. An empty query matches every contact.
        String query = s.toString().trim().toLowerCase(Locale.ROOT);
        ArrayList<Contact> shown = new ArrayList<>();
        for (Object item : fragment.filteredList) {
            Contact contact = (Contact) item;
            // The phone is not lowercased. Digits match as typed, but letters in the query only
            // match lowercase letters in a phone.
            if (contact.getName().toLowerCase(Locale.ROOT).contains(query) || contact.getPhone().contains(query)) {
                shown.add(contact);
            }
        }
        // Before the adapter exists, the typed text changes nothing on screen.
        if (fragment.contactAdapter != null) {
            fragment.contactAdapter.submitList(shown);
        }
    }
}

/*
 * Click handler for a contact row's check icon. It toggles the row's contact in the adapter's
 * shared selection list and swaps the icon to match. It then passes the new selection size to the
 * adapter's listener, which shows or hides the apply button.
 */
package contactlist;

import android.view.View;
import android.widget.ImageView;

import app.binding.RoundedIconBinding;

import com.jalmezo.callscreen.model.Contact;
import com.jalmezo.callscreentheme.colortheme.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class ContactClickListener implements View.OnClickListener {
    public final ContactAdapter adapter;
    public final RoundedIconBinding binding;
    public final Contact contact;

    public ContactClickListener(ContactAdapter contactAdapter, Contact contact, RoundedIconBinding roundedIconBinding) {
        this.adapter = contactAdapter;
        this.contact = contact;
        this.binding = roundedIconBinding;
    }

    @Override
    public final void onClick(View view) {
        ContactAdapter contactAdapter = this.adapter;
        // The null checks only guard the captured values; each of them is set once by the
        // constructor.
        Intrinsics.checkNotNullParameter(contactAdapter, "this$0");
        Contact contact = this.contact;
        Intrinsics.checkNotNullParameter(contact, "$contact");
        RoundedIconBinding roundedIconBinding = this.binding;
        Intrinsics.checkNotNullParameter(roundedIconBinding, "$this_apply");
        // This is the same list that onBindViewHolder reads, so the change also shows when any row
        // for this contact is bound again.
        List<Contact> list = (List<Contact>) contactAdapter.items;
        Contact contact2 = null;
        // Membership is decided by id, the same test onBindViewHolder uses to pick the icon.
        Iterator<Contact> it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Contact next = it.next();
            if (Intrinsics.areEqual(next.getId(), contact.getId())) {
                contact2 = next;
                break;
            }
        }
        // Example: with two contacts selected, tapping an unselected one adds it, shows the check
        // icon and reports 3. Tapping a selected one removes it, shows the unchecked icon and
        // reports 1.
        if (contact2 == null) {
            list.add(contact);
            ((ImageView) roundedIconBinding.icon).setImageResource(R.drawable.ic_check_new);
        } else {
            list.remove(contact);
            ((ImageView) roundedIconBinding.icon).setImageResource(R.drawable.ic_un_check_new);
        }
        ((Function1) contactAdapter.listener).invoke(Integer.valueOf(list.size()));
    }
}

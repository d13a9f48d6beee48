/*
 * No-argument callback for the contact screen; its type code picks the action. Types 2 and 3 are
 * the back and apply buttons. Both hide the keyboard and then call showInterstitialThenFinish,
 * passing another instance of this class, type 1 or 0, as the follow-up. Types 0, 1 and any other
 * value register a ResumeObserver that navigates to the success screen on the next resume, and
 * type 1 also tries to navigate at once. Every branch returns Unit.
 */
package contactlist;

import android.view.View;


import app.billing.AppState;
import app.billing.PrefsStore;


import com.jalmezo.callscreen.model.Contact;
import com.jalmezo.callscreen.model.ContactColor;
import com.jalmezo.callscreen.ui.contact.ContactFragment;
import com.google.gson.Gson;
import com.jalmezo.callscreen.ui.contact.ContactColorListType;
import extensions.ViewUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;



import kotlin.jvm.internal.Lambda;

public final class ContactFragmentAction extends Lambda implements Function0 {
    public final int type;
    public final ContactFragment fragment;

    public ContactFragmentAction(ContactFragment contactFragment, int i) {
        super(0);
        this.type = i;
        this.fragment = contactFragment;
    }

    @Override
    public final Object invoke() {
        Object obj = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                // Navigation is deferred until ON_RESUME, when the observer also removes itself.
                this.fragment.getLifecycle().addObserver(new ResumeObserver(this.fragment, 0));
                return obj;
            case 1:
                this.fragment.getLifecycle().addObserver(new ResumeObserver(this.fragment, 1));
                // The observer added above stays registered whether or not this call succeeds. A
                // failure here is swallowed.
                try {
                    this.fragment.navigateToSuccess();
                    return obj;
                } catch (Exception e) {
                    return obj;
                }
            case 2:
                AppState.logEvent("cp1_Contact_Back_Click");
                View view = this.fragment.getView();
                if (view != null) {
                    ViewUtils.hideKeyboard(view);
                }
                // Set before showInterstitialThenFinish, so the flag is already true when that
                // flow runs.
                this.fragment.returnToPrevious = true;
                this.fragment.showInterstitialThenFinish(new ContactFragmentAction(this.fragment, 1));
                return obj;
            case 3:
                ContactFragment contactFragment = this.fragment;
                PrefsStore prefsStore = contactFragment.prefUtil;
                AppState.logEvent("cp1_Contact_Apply_Click");
                View view2 = this.fragment.getView();
                if (view2 != null) {
                    ViewUtils.hideKeyboard(view2);
                }
                // Any exception in parsing, building, saving or reloading ends the action
                // silently, and every step after the failing one is skipped.
                try {
                    ContactFragment contactFragment2 = this.fragment;
                    Gson gsonHelper = new Gson();
                    // Saved colours are a JSON list of ContactColor. ContactColorListType supplies
                    // the generic list type Gson needs to parse it.
                    Type type = new ContactColorListType().getType();
                    // Starts empty, so a null or empty saved value yields just the new entries.
                    List list = new ArrayList();
                    String saved = prefsStore.getContactColor();
                    if (!(saved == null || saved.length() <= 0)) {
                        Object b = gsonHelper.fromJson(String.valueOf(prefsStore.getContactColor()), type);
                        Intrinsics.checkNotNullExpressionValue(b, "gson.fromJson(prefUtil.c…String(), listPersonType)");
                        list = (List) b;
                    }
                    ContactAdapter contactAdapter = contactFragment2.contactAdapter;
                    Intrinsics.checkNotNull(contactAdapter);
                    // Each selected contact gets one entry built from the fragment's current theme
                    // fields: file path, icons, animation JSON, animation flag and call type.
                    for (Contact contact : (List<Contact>) contactAdapter.items) {
                        Iterator it = list.iterator();
                        ContactColor contactColor = null;
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            Object next = it.next();
                            if (Intrinsics.areEqual(((ContactColor) next).getPhone(), contact.getPhone())) {
                                contactColor = (ContactColor) next;
                                break;
                            }
                        }
                        // Replace any previous colour entry stored for the same phone number
                        if (contactColor != null) {
                            list.remove(contactColor);
                        }
                        // Example: saved entries for phones A and B, plus selected contacts with
                        // phones B and C, give A unchanged, B with the new theme, and a new entry
                        // for C.
                        list.add(new ContactColor(contact.getId(), contact.getPhone(), contactFragment2.filePath, contactFragment2.answerIcon, contactFragment2.cancelIcon, contactFragment2.answerJson, contactFragment2.cancelJson, contactFragment2.animationEnabled, contactFragment2.callType));
                    }
                    String e2 = gsonHelper.toJson(list);
                    // The whole list is written back under the key contactColor, replacing the
                    // previous value.
                    prefsStore.editor.putString("contactColor", e2).commit();
                    this.fragment.showInterstitialThenFinish(new ContactFragmentAction(this.fragment, 0));
                    // loadHistory hands the history list to ContactListCallback type 0, which
                    // saves the current theme to history unless a matching entry already exists.
                    contactFragment.getHomeViewModel().loadHistory(new ContactListCallback(contactFragment, 0));
                    return obj;
                } catch (Exception e3) {
                    return obj;
                }
            default:
                // Reached with type 4 from the back-press callback. It uses the same deferred
                // navigation as type 0.
                this.fragment.getLifecycle().addObserver(new ResumeObserver(this.fragment, 2));
                return obj;
        }
    }
}

/*
 * One-argument callback for the contact screen; its type code decides how the argument is handled.
 * Types 0, 1 and any value other than 2 and 3 take a list. Type 0 checks a history list and saves
 * the current theme if it is absent; the others refresh filteredList and the contact adapter. Type
 * 2 takes the selection count and shows or hides the apply button. Type 3 handles a back press.
 * invoke always returns Unit.
 */
package contactlist;

import android.view.View;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.recyclerview.widget.ListAdapter;

import app.billing.AppState;
import app.binding.FragmentContactBinding;

import kotlin.collections.CollectionsKt;

import com.jalmezo.callscreen.model.History;
import com.jalmezo.callscreen.ui.contact.ContactFragment;

import kotlin.Unit;

import extensions.ViewUtils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Lambda;

public final class ContactListCallback extends Lambda implements Function1 {
    public final int type;
    public final ContactFragment fragment;

    public ContactListCallback(ContactFragment contactFragment, int i) {
        super(1);
        this.type = i;
        this.fragment = contactFragment;
    }

    /**
     * invoke passes its argument here for the list-based types, and the same type code selects the
     * branch.
     */
    public final void handleList(List list) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(list, "it");
                // A theme counts as already saved when some entry has the same answer animation
                // and the same image URL; no other fields are compared. Example: if one entry
                // matches both filePath and answerJson, nothing is saved. If only the URL matches,
                // a new entry is added.
                boolean z = false;
                for (History history : (List<History>) list) {
                    if (Intrinsics.areEqual(history.getJsonAnswer(), this.fragment.answerJson) && Intrinsics.areEqual(history.getUrl(), this.fragment.filePath)) {
                        z = true;
                    }
                }
                if (!z) {
                    ContactFragment contactFragment = this.fragment;
                    // The new entry is built from the fragment's current theme fields, with 0
                    // first and false last. The int fields are boxed into Integer.
                    contactFragment.getHomeViewModel().saveHistory(new History(0, contactFragment.filePath, Integer.valueOf(contactFragment.answerIcon), Integer.valueOf(contactFragment.cancelIcon), Integer.valueOf(contactFragment.callType), contactFragment.answerJson, contactFragment.cancelJson, Boolean.valueOf(contactFragment.animationEnabled), false));
                }
                return;
            case 1:
                {
                    Intrinsics.checkNotNullParameter(list, "it");
                    Collection collection = (Collection) list;
                    CollectionsKt.toList(collection);
                    // The adapter is read after this call and may still be null, in which case
                    // only filteredList is updated.
                    ContactFragment.setupRecyclerView(this.fragment);
                    ArrayList filteredList = this.fragment.filteredList;
                    // filteredList is cleared and refilled so it mirrors the full list just
                    // received.
                    filteredList.clear();
                    filteredList.addAll(collection);
                    ListAdapter listAdapter = this.fragment.contactAdapter;
                    if (listAdapter != null) {
                        // submitList hands the list to the ListAdapter, which works out the row
                        // changes through its ItemDiffCallback.
                        listAdapter.submitList(list);
                    }
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(list, "it");
                    Collection collection = (Collection) list;
                    CollectionsKt.toList(collection);
                    // Same refresh as type 1.
                    ContactFragment.setupRecyclerView(this.fragment);
                    ArrayList filteredList = this.fragment.filteredList;
                    filteredList.clear();
                    filteredList.addAll(collection);
                    ListAdapter listAdapter2 = this.fragment.contactAdapter;
                    if (listAdapter2 != null) {
                        listAdapter2.submitList(list);
                    }
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                handleList((List) obj);
                break;
            case 1:
                handleList((List) obj);
                break;
            case 2:
                // obj is the number of selected contacts
                if (((Number) obj).intValue() != 0) {
                    // Any non-zero count shows the apply button. Zero hides it with GONE, so it
                    // takes no space.
                    TextView textView = ((FragmentContactBinding) this.fragment.getBinding()).tvApply;
                    Intrinsics.checkNotNullExpressionValue(textView, "binding.tvApply");
                    ViewUtils.show(textView);
                    break;
                } else {
                    View textView2 = ((FragmentContactBinding) this.fragment.getBinding()).tvApply;
                    Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvApply");
                    textView2.setVisibility(View.GONE);
                    break;
                }
            case 3:
                OnBackPressedCallback callback = (OnBackPressedCallback) obj;
                // The argument is only null-checked and not used further.
                Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
                AppState.logEvent("cp1_EditButton_Back_Click");
                this.fragment.returnToPrevious = true;
                // Follow-up type 4 falls into ContactFragmentAction's default branch, which
                // navigates on the next resume.
                this.fragment.showInterstitialThenFinish(new ContactFragmentAction(this.fragment, 4));
                break;
            default:
                handleList((List) obj);
                break;
        }
        return Unit.INSTANCE;
    }
}

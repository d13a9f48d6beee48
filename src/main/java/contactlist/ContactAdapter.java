/*
 * RecyclerView list adapter that serves two screens; each constructor fixes which one through
 * typeRef. With typeRef 0 it shows contacts in ContactViewHolder rows. In that mode items is a
 * mutable list of selected contacts, shared with ContactClickListener, which toggles entries and
 * reports the new count through listener. With typeRef 1 it shows theme history entries in
 * ThemeHistoryViewHolder rows; listener is the image RequestManager and items holds a
 * CustomerActionHandler. onCreateViewHolder and onBindViewHolder switch on the same field, so the
 * holder built always matches the branch that binds it.
 */
package contactlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemThemeHistoryBinding;
import app.binding.RoundedIconBinding;
import app.ui2.ItemDiffCallback;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.jalmezo.callscreen.model.Contact;
import com.jalmezo.callscreen.model.History;
import com.jalmezo.callscreentheme.colortheme.R;
import com.makeramen.roundedimageview.RoundedImageView;

import extensions.ViewUtils;

import handlers.ClickHandler;

import history.ThemeHistoryViewHolder;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ui.customer.view.CustomerActionHandler;

public final class ContactAdapter extends ListAdapter {
    /**
     * Holds the selected contacts, starting empty, when typeRef is 0, and a CustomerActionHandler
     * when typeRef is 1. Code here casts it to a List only in contact mode.
     */
    public final Object items;
    /**
     * Holds a Function1 that receives the selection size when typeRef is 0, and the RequestManager
     * that loads history preview images when typeRef is 1.
     */
    public final Object listener;
    /**
     * 0 selects the contact layout and binding, and any other value selects the theme-history
     * ones. It is set only by the constructors.
     */
    public final int typeRef;

    /**
     * Binds row i of the current list. The item is cast to Contact or History according to
     * typeRef, and a holder of the wrong class is left untouched.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        int i2 = this.typeRef;
        // getCurrentList is the list last given to submitList, and position i indexes it.
        List currentList = getCurrentList();
        switch (i2) {
            case 0:
                if (viewHolder instanceof ContactViewHolder) {
                    ContactViewHolder contactViewHolder = (ContactViewHolder) viewHolder;
                    // The cast assumes the submitted list holds only Contact objects in this mode.
                    Object obj = currentList.get(i);
                    Intrinsics.checkNotNullExpressionValue(obj, "currentList[position]");
                    Contact contact = (Contact) obj;
                    RoundedIconBinding roundedIconBinding = contactViewHolder.binding;
                    roundedIconBinding.title.setText(contact.getName());
                    ((TextView) roundedIconBinding.primaryView).setText(contact.getPhone());
                    ((ImageView) roundedIconBinding.secondaryImage).setImageResource(R.drawable.img_contact_new);
                    // Selection is looked up by id, not by object identity, so a Contact rebuilt
                    // with the same id still shows as checked.
                    ContactAdapter contactAdapter = contactViewHolder.adapter;
                    List<Contact> list = (List<Contact>) contactAdapter.items;
                    Contact contact2 = null;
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
                    // Example: if items holds contacts with ids 3 and 7, the row for id 7 shows
                    // the check icon and the row for id 5 the unchecked one. The click listener
                    // set next captures this row's contact and binding, so a tap can flip the icon
                    // without rebinding the row.
                    if (contact2 == null) {
                        ((ImageView) roundedIconBinding.icon).setImageResource(R.drawable.ic_un_check_new);
                    } else {
                        ((ImageView) roundedIconBinding.icon).setImageResource(R.drawable.ic_check_new);
                    }
                    ((ImageView) roundedIconBinding.icon).setOnClickListener(new ContactClickListener(contactAdapter, contact, roundedIconBinding));
                    return;
                }
                return;
            default:
                if (viewHolder instanceof ThemeHistoryViewHolder) {
                    ThemeHistoryViewHolder themeHistoryViewHolder = (ThemeHistoryViewHolder) viewHolder;
                    // The cast assumes the submitted list holds only History objects in this mode.
                    Object obj2 = currentList.get(i);
                    Intrinsics.checkNotNullExpressionValue(obj2, "currentList[position]");
                    History history = (History) obj2;
                    ContactAdapter contactAdapter2 = themeHistoryViewHolder.adapter;
                    // In this mode listener holds the RequestManager. The entry's URL is loaded
                    // into the rounded preview image.
                    RequestBuilder requestBuilder = ((RequestManager) contactAdapter2.listener).load(history.getUrl());
                    ItemThemeHistoryBinding itemThemeHistoryBinding = themeHistoryViewHolder.binding;
                    requestBuilder.into((RoundedImageView) itemThemeHistoryBinding.roundedImage);
                    // Only an explicit TRUE counts as animated. Null or false go straight to the
                    // static-icon branch.
                    boolean animated = Intrinsics.areEqual(history.isAnimation(), Boolean.TRUE);
                    if (animated) {
                        // On any failure the row falls back to its static icons below.
                        try {
                            ImageView ivAnswer = itemThemeHistoryBinding.ivAnswer;
                            Intrinsics.checkNotNullExpressionValue(ivAnswer, "ivAnswer");
                            // Gone, so the static icons take up no space.
                            ivAnswer.setVisibility(View.GONE);
                            ImageView ivCancel = itemThemeHistoryBinding.ivCancel;
                            Intrinsics.checkNotNullExpressionValue(ivCancel, "ivCancel");
                            ivCancel.setVisibility(View.GONE);
                            LottieAnimationView lvAnswer = (LottieAnimationView) itemThemeHistoryBinding.lvAnswer;
                            Intrinsics.checkNotNullExpressionValue(lvAnswer, "lvAnswer");
                            ViewUtils.show(lvAnswer);
                            LottieAnimationView lvCancel = (LottieAnimationView) itemThemeHistoryBinding.lvCancel;
                            Intrinsics.checkNotNullExpressionValue(lvCancel, "lvCancel");
                            ViewUtils.show(lvCancel);
                            ((LottieAnimationView) itemThemeHistoryBinding.lvAnswer).setAnimation(history.getJsonAnswer());
                            ((LottieAnimationView) itemThemeHistoryBinding.lvAnswer).playAnimation();
                            ((LottieAnimationView) itemThemeHistoryBinding.lvCancel).setAnimation(history.getJsonCancel());
                            ((LottieAnimationView) itemThemeHistoryBinding.lvCancel).playAnimation();
                        } catch (Exception e) {
                            // Clearing the flag makes the block below hide both animations and
                            // show the static icons. That undoes whatever part of the setup above
                            // ran before the failure.
                            animated = false;
                        }
                    }
                    // Recycled rows may still show views from an animated entry, so the Lottie
                    // views are hidden explicitly here rather than assumed hidden.
                    if (!animated) {
                        View lvAnswer2 = (LottieAnimationView) itemThemeHistoryBinding.lvAnswer;
                        Intrinsics.checkNotNullExpressionValue(lvAnswer2, "lvAnswer");
                        lvAnswer2.setVisibility(View.GONE);
                        View lvCancel2 = (LottieAnimationView) itemThemeHistoryBinding.lvCancel;
                        Intrinsics.checkNotNullExpressionValue(lvCancel2, "lvCancel");
                        lvCancel2.setVisibility(View.GONE);
                        ImageView ivAnswer2 = itemThemeHistoryBinding.ivAnswer;
                        Intrinsics.checkNotNullExpressionValue(ivAnswer2, "ivAnswer");
                        ViewUtils.show(ivAnswer2);
                        ImageView ivCancel2 = itemThemeHistoryBinding.ivCancel;
                        Intrinsics.checkNotNullExpressionValue(ivCancel2, "ivCancel");
                        ViewUtils.show(ivCancel2);
                        // A null resource id clears the image, so a recycled row does not keep
                        // the image from its previous history entry.
                        Integer answer = history.getAnswer();
                        if (answer != null) {
                            itemThemeHistoryBinding.ivAnswer.setImageResource(answer.intValue());
                        } else {
                            itemThemeHistoryBinding.ivAnswer.setImageDrawable(null);
                        }
                        Integer cancel = history.getCancel();
                        if (cancel != null) {
                            itemThemeHistoryBinding.ivCancel.setImageResource(cancel.intValue());
                        } else {
                            itemThemeHistoryBinding.ivCancel.setImageDrawable(null);
                        }
                    }
                    View view = themeHistoryViewHolder.itemView;
                    Intrinsics.checkNotNullExpressionValue(view, "itemView");
                    // Taps on the whole row are throttled with a 500 ms interval. They are handled
                    // by a ClickHandler built from this adapter, the entry, the holder and the
                    // constant 3.
                    ViewUtils.setThrottledClickListener(view, 500L, new ClickHandler(contactAdapter2, history, themeHistoryViewHolder, 3));
                }
                return;
        }
    }

    /**
     * Inflates the row layout chosen by typeRef without attaching it to the parent, because
     * RecyclerView adds rows itself. The viewType argument i is not used.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.typeRef) {
            case 0:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_contact, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context)\n   …m_contact, parent, false)");
                // The holder constructor looks up its child views and throws if the contact layout
                // lacks one.
                return new ContactViewHolder(this, inflate);
            default:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_theme_history, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(inflate2, "inflater.inflate(R.layou…e_history, parent, false)");
                return new ThemeHistoryViewHolder(this, inflate2);
        }
    }

    /**
     * Theme-history mode (typeRef 1). The diff callback here is built with 4, and the contact
     * constructor's with 2.
     */
    public ContactAdapter(RequestManager requestManager, CustomerActionHandler customerActionHandler) {
        super(new ItemDiffCallback(4));
        this.typeRef = 1;
        this.listener = requestManager;
        this.items = customerActionHandler;
    }

    /**
     * Contact mode (typeRef 0). The selection starts empty, and listener receives the new
     * selection size after each tap on a check icon.
     */
    public ContactAdapter(ContactListCallback contactListCallback) {
        super(new ItemDiffCallback(2));
        this.typeRef = 0;
        this.listener = contactListCallback;
        this.items = new ArrayList<>();
    }
}

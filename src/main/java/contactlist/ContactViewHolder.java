/*
 * Row holder for contact mode. It finds the four child views of the contact layout and stores them
 * in a RoundedIconBinding. It also keeps the owning adapter, whose selection list the bind code
 * reads to pick the row's check icon.
 */
package contactlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.RoundedIconBinding;

import com.jalmezo.callscreentheme.colortheme.R;

import views.ViewFinder;

public final class ContactViewHolder extends RecyclerView.ViewHolder {
    public final RoundedIconBinding binding;
    public final ContactAdapter adapter;

    public ContactViewHolder(ContactAdapter contactAdapter, View view) {
        super(view);
        this.adapter = contactAdapter;
        // i tracks the id being looked up, so the exception below names the first view that was
        // missing.
        int i = R.id.ivChoose;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, R.id.ivChoose);
        if (imageView != null) {
            i = R.id.ivContact;
            ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(view, R.id.ivContact);
            if (imageView2 != null) {
                i = R.id.tvName;
                TextView textView = (TextView) ViewFinder.findChildViewById(view, R.id.tvName);
                if (textView != null) {
                    i = R.id.tvPhone;
                    TextView textView2 = (TextView) ViewFinder.findChildViewById(view, R.id.tvPhone);
                    if (textView2 != null) {
                        // The root view is cast to ConstraintLayout, so the contact layout's root
                        // must be one or construction throws.
                        this.binding = new RoundedIconBinding((ConstraintLayout) view, imageView, imageView2, textView, textView2);
                        return;
                    }
                }
            }
        }
        // Example: if ivChoose and ivContact exist but tvName does not, the message ends with
        // tvName's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

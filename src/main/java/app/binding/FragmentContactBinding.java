/*
 * Stores the contacts screen's search box, back button, list and apply button as final fields. It
 * does no lookup itself, so whoever calls the constructor must supply views that exist.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the contacts screen (fragment_contact), as ContactBindingInflater finds them.
 */
public final class FragmentContactBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final ImageView ivBackPreview;

  @NonNull
  public final RecyclerView rvContacts;

  @NonNull
  public final TextView tvApply;

  public FragmentContactBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edSearch,
      @NonNull ImageView ivBackPreview, @NonNull RecyclerView rvContact, @NonNull TextView tvApply) {
    this.rootView = rootView;
    this.edSearch = edSearch;
    this.ivBackPreview = ivBackPreview;
    // The parameter rvContact fills the field rvContacts, so the list is reachable only under the
    // plural name.
    this.rvContacts = rvContact;
    this.tvApply = tvApply;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

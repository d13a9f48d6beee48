/*
 * Holds one category cell and looks up its four child views during construction: choose marker,
 * stroke image, thumbnail and name text. The lookups run in that order, and id always names the
 * view currently being sought. The first missing view is therefore the one reported in the thrown
 * NullPointerException. The owning CategoryAdapter is kept so binding code can reach its request
 * manager.
 */
package app.ui2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmezo.callscreentheme.colortheme.R;
import com.makeramen.roundedimageview.RoundedImageView;

import app.binding.RoundedIconBinding;
import views.ViewFinder;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public final CategoryAdapter adapter;
    public final RoundedIconBinding binding;

    public CategoryViewHolder(CategoryAdapter adapter, View view) {
        super(view);

        this.adapter = adapter;
        View view2 = view;
        int id = R.id.ivChoose;
        ImageView chooseView = (ImageView) ViewFinder.findChildViewById(view2, R.id.ivChoose);
        if (chooseView != null) {
            id = R.id.ivStroke;
            RoundedImageView strokeView = (RoundedImageView) ViewFinder.findChildViewById(view2, R.id.ivStroke);
            if (strokeView != null) {
                id = R.id.ivThumb;
                RoundedImageView thumbView = (RoundedImageView) ViewFinder.findChildViewById(view2, R.id.ivThumb);
                if (thumbView != null) {
                    id = R.id.tvName;
                    TextView nameView = (TextView) ViewFinder.findChildViewById(view2, R.id.tvName);
                    if (nameView != null) {
                        binding = new RoundedIconBinding((ConstraintLayout) view, chooseView, strokeView, thumbView, nameView, 1);
                        // Returning here is the only way to skip the throw below, and it needs all
                        // four views to be found.
                        return;
                    }
                }
            }
        }

        // Converts the numeric id of the first missing view into its resource name for the
        // message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));

    }
}

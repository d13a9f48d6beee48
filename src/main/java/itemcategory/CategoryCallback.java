package itemcategory;

import androidx.activity.result.ActivityResultCallback;

import app.billing.PrefsStore;

import com.jalmezo.callscreen.model.CallButton;
import com.jalmezo.callscreen.ui.category.ItemCategoryFragment;

import java.util.Map;

/**
 * The media-permission answer of ItemCategoryFragment: with every permission granted, the chosen
 * pair is stored as the call screen's buttons (the keys the call screen reads).
 */
public final class CategoryCallback implements ActivityResultCallback<Map<String, Boolean>> {
    public final ItemCategoryFragment fragment;

    public CategoryCallback(ItemCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Map<String, Boolean> result) {
        fragment.hasPendingResult = false;
        if (result.containsValue(Boolean.FALSE) || fragment.selectedItems.isEmpty()) {
            return;
        }
        CallButton button = (CallButton) fragment.selectedItems.get(0);
        PrefsStore prefs = fragment.getPrefUtil();
        prefs.setAnswer(button.getAnswer());
        prefs.setCancel(button.getCancel());
        prefs.setJsonAnswer(button.getJsonAnswer());
        prefs.setJsonCancel(button.getJsonCancel());
        prefs.setAnimation(button.isAnimation());
    }
}

package app.util;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

import app.binding.FeedbackBinding;

import com.jalmezo.callscreentheme.colortheme.R;

/**
 * Shows the rate dialog's submit button as active while feedback text is entered, and grey while
 * the field is empty, the way the star taps draw it.
 */
public final class FeedbackTextWatcher implements TextWatcher {
    public final FeedbackBinding binding;

    public FeedbackTextWatcher(FeedbackBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        if (s != null && s.length() > 0) {
            this.binding.submitButton.setTextColor(Color.parseColor("#FFFFFF"));
            this.binding.submitButton.setBackgroundResource(R.drawable.bg_gradient);
        } else {
            this.binding.submitButton.setTextColor(Color.parseColor("#AEAEAE"));
            this.binding.submitButton.setBackgroundResource(R.drawable.bg_gray_radius_100dp);
        }
    }
}

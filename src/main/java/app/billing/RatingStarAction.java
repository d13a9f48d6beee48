/*
 * Tap handler for one star of a five-star rating view. It records the chosen rating in the
 * RatingState it shares with FeedbackSubmitAction and redraws the feedback dialog to match.
 * Indices 0 to 3 store ratings 1 to 4, show the feedback field, give the submit button a grey look
 * and fill that many stars. Any other index stores 5, clears and hides the field, and turns the
 * button into the rating call with white text on a gradient.
 */
package app.billing;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.binding.FeedbackBinding;
import kotlin.jvm.internal.Intrinsics;
import com.jalmezo.callscreentheme.colortheme.R;
import kotlin.jvm.functions.Function0;
import hilt.HiltContextWrapper;
import kotlin.jvm.internal.Lambda;
import internal.RatingState;
import kotlin.Unit;
import extensions.ViewUtils;

public final class RatingStarAction extends Lambda implements Function0 {
    /**
     * Zero-based index of the tapped star, not the rating itself: the stored rating is the index
     * plus one, and the default branch caps it at 5.
     */
    public final int starCount;
    public final FeedbackBinding binding;
    public final RatingState ratingState;
    public final Context context;

    /**
     * This overload fixes the index at 4, so it always applies the five-star state. Its parameter
     * order puts the binding before ratingState, the reverse of the other constructor.
     */
    public RatingStarAction(FeedbackBinding feedbackBinding, RatingState ratingState, HiltContextWrapper hiltContextWrapper) {
        super(0);
        this.starCount = 4;
        this.binding = feedbackBinding;
        this.ratingState = ratingState;
        this.context = hiltContextWrapper;
    }

    /**
     * A starIndex of 0 to 3 selects a partial rating; any other int, negatives included, falls
     * through to the five-star branch.
     */
    public RatingStarAction(RatingState ratingState, FeedbackBinding feedbackBinding, HiltContextWrapper hiltContextWrapper, int starIndex) {
        super(0);
        this.starCount = starIndex;
        this.ratingState = ratingState;
        this.binding = feedbackBinding;
        this.context = hiltContextWrapper;
    }

    public final void applyStarState() {
        int starIndex = this.starCount;
        Context context = this.context;
        FeedbackBinding feedbackBinding = this.binding;
        RatingState ratingState = this.ratingState;
        switch (starIndex) {
            case 0:
                AppState.logEvent("Rate_Star_Clicked");
                // The stored rating is one more than the index, so index 0 records 1 star.
                ratingState.starCount = 1;
                EditText editText = feedbackBinding.feedbackEdit;
                Intrinsics.checkNotNullExpressionValue(editText, "edFeedback");
                // The field is made visible because the five-star branch sets it GONE; without
                // this, lowering a rating from 5 would leave no field to type in.
                editText.setVisibility(View.VISIBLE);
                // The field is shown but the keyboard is hidden, so the user has to tap the field
                // to start typing.
                ViewUtils.hideKeyboard(editText);
                // Grey text on a grey background gives submit a dimmed look; FeedbackSubmitAction
                // still ignores the tap until some text is entered.
                int parseColor = Color.parseColor("#AEAEAE");
                TextView textView = feedbackBinding.submitButton;
                textView.setTextColor(parseColor);
                textView.setBackgroundResource(R.drawable.bg_gray_radius_100dp);
                // The label is reset to submit because the five-star branch replaces it with the
                // rating string.
                textView.setText(context.getString(R.string.submit));
                // Stars are drawn filled up to the rating and empty after it: here one is filled
                // and four are empty.
                feedbackBinding.star1.setImageResource(R.drawable.ic_star);
                feedbackBinding.star2.setImageResource(R.drawable.ic_un_star);
                feedbackBinding.star3.setImageResource(R.drawable.ic_un_star);
                feedbackBinding.star4.setImageResource(R.drawable.ic_un_star);
                feedbackBinding.star5.setImageResource(R.drawable.ic_un_star);
                return;
            case 1:
                AppState.logEvent("Rate_Star_Clicked");
                // Same steps as index 0, with rating 2 and two filled stars.
                ratingState.starCount = 2;
                EditText editText2 = feedbackBinding.feedbackEdit;
                Intrinsics.checkNotNullExpressionValue(editText2, "edFeedback");
                editText2.setVisibility(View.VISIBLE);
                ViewUtils.hideKeyboard(editText2);
                int parseColor2 = Color.parseColor("#AEAEAE");
                TextView textView2 = feedbackBinding.submitButton;
                textView2.setTextColor(parseColor2);
                textView2.setBackgroundResource(R.drawable.bg_gray_radius_100dp);
                textView2.setText(context.getString(R.string.submit));
                feedbackBinding.star1.setImageResource(R.drawable.ic_star);
                feedbackBinding.star2.setImageResource(R.drawable.ic_star);
                feedbackBinding.star3.setImageResource(R.drawable.ic_un_star);
                feedbackBinding.star4.setImageResource(R.drawable.ic_un_star);
                feedbackBinding.star5.setImageResource(R.drawable.ic_un_star);
                return;
            case 2:
                AppState.logEvent("Rate_Star_Clicked");
                // Rating 3 gives three filled stars and two empty ones.
                ratingState.starCount = 3;
                EditText editText3 = feedbackBinding.feedbackEdit;
                Intrinsics.checkNotNullExpressionValue(editText3, "edFeedback");
                editText3.setVisibility(View.VISIBLE);
                ViewUtils.hideKeyboard(editText3);
                int parseColor3 = Color.parseColor("#AEAEAE");
                TextView textView3 = feedbackBinding.submitButton;
                textView3.setTextColor(parseColor3);
                textView3.setBackgroundResource(R.drawable.bg_gray_radius_100dp);
                textView3.setText(context.getString(R.string.submit));
                feedbackBinding.star1.setImageResource(R.drawable.ic_star);
                feedbackBinding.star2.setImageResource(R.drawable.ic_star);
                feedbackBinding.star3.setImageResource(R.drawable.ic_star);
                feedbackBinding.star4.setImageResource(R.drawable.ic_un_star);
                feedbackBinding.star5.setImageResource(R.drawable.ic_un_star);
                return;
            case 3:
                AppState.logEvent("Rate_Star_Clicked");
                // Rating 4 gives four filled stars and one empty; it is the highest rating that
                // still shows the feedback field.
                ratingState.starCount = 4;
                EditText editText4 = feedbackBinding.feedbackEdit;
                Intrinsics.checkNotNullExpressionValue(editText4, "edFeedback");
                editText4.setVisibility(View.VISIBLE);
                ViewUtils.hideKeyboard(editText4);
                int parseColor4 = Color.parseColor("#AEAEAE");
                TextView textView4 = feedbackBinding.submitButton;
                textView4.setTextColor(parseColor4);
                textView4.setBackgroundResource(R.drawable.bg_gray_radius_100dp);
                textView4.setText(context.getString(R.string.submit));
                feedbackBinding.star1.setImageResource(R.drawable.ic_star);
                feedbackBinding.star2.setImageResource(R.drawable.ic_star);
                feedbackBinding.star3.setImageResource(R.drawable.ic_star);
                feedbackBinding.star4.setImageResource(R.drawable.ic_star);
                feedbackBinding.star5.setImageResource(R.drawable.ic_un_star);
                return;
            default:
                AppState.logEvent("Rate_Star_Clicked");
                // The text is cleared before the field is hidden, so if the rating is later
                // lowered the field reappears empty. At five stars FeedbackSubmitAction sends an
                // empty string no matter what the field holds.
                feedbackBinding.feedbackEdit.setText("");
                ratingState.starCount = 5;
                View view = feedbackBinding.feedbackEdit;
                Intrinsics.checkNotNullExpressionValue(view, "edFeedback");
                // Gone, so the feedback field takes no space in the five-star layout.
                view.setVisibility(View.GONE);
                // White text, the rating label and a gradient background replace the grey submit
                // look used for ratings 1 to 4.
                int parseColor5 = Color.parseColor("#FFFFFF");
                TextView textView5 = feedbackBinding.submitButton;
                textView5.setTextColor(parseColor5);
                textView5.setText(context.getString(R.string.rating_me));
                textView5.setBackgroundResource(R.drawable.bg_gradient);
                // All five stars are filled.
                feedbackBinding.star1.setImageResource(R.drawable.ic_star);
                feedbackBinding.star2.setImageResource(R.drawable.ic_star);
                feedbackBinding.star3.setImageResource(R.drawable.ic_star);
                feedbackBinding.star4.setImageResource(R.drawable.ic_star);
                feedbackBinding.star5.setImageResource(R.drawable.ic_star);
                return;
        }
    }

    @Override
    public final Object invoke() {
        // Unit is returned to satisfy Function0, and the state change happens in applyStarState.
        Unit unit = Unit.INSTANCE;
        applyStarState();
        return unit;
    }
}

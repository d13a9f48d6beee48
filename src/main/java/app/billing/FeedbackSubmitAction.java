/*
 * Submit handler for the rating dialog. It reads the star count from the RatingState it shares
 * with RatingStarAction, hands feedback text and that count to a two-argument sink, and then
 * dismisses the dialog. When starCount is 0 the click does nothing.
 */
package app.billing;

import android.app.AlertDialog;
import android.app.Dialog;

import app.binding.FeedbackBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import internal.RatingState;
import kotlin.Unit;
import ui.customer.view.CustomerActionHandler;

public final class FeedbackSubmitAction extends Lambda implements Function0 {
    public final RatingState ratingState;
    public final Function2 feedbackSink;
    public final Dialog dialog;
    public final FeedbackBinding binding;

    public FeedbackSubmitAction(RatingState ratingState, CustomerActionHandler customerActionHandler, AlertDialog alertDialog, FeedbackBinding feedbackBinding) {
        super(0);
        this.ratingState = ratingState;
        this.feedbackSink = customerActionHandler;
        this.dialog = alertDialog;
        this.binding = feedbackBinding;
    }

    @Override
    public final Object invoke() {
        RatingState ratingState = this.ratingState;
        int starCount = ratingState.starCount;
        // With starCount 0 nothing is sent and the dialog stays open.
        if (starCount != 0) {
            Function2 function2 = this.feedbackSink;
            // Five stars sends an empty string as the text, which matches RatingStarAction
            // clearing and hiding the feedback field for that rating.
            if (starCount == 5) {
                function2.invoke("", starCount);
                this.dialog.dismiss();
            } else {
                FeedbackBinding feedbackBinding = this.binding;
                // Below five stars, feedback text is required before submitting
                if (feedbackBinding.feedbackEdit.getText().length() > 0) {
                    // For example, 3 stars with the text "slow" calls the sink with ("slow", 3);
                    // if the text is empty, nothing is sent and the dialog stays open.
                    function2.invoke(feedbackBinding.feedbackEdit.getText().toString(), ratingState.starCount);
                    this.dialog.dismiss();
                }
            }
        }
        return Unit.INSTANCE;
    }
}

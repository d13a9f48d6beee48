/*
 * A single two-argument callback class whose variant number decides what it does with the target
 * it holds. Variant 0 stores a chosen gallery media on a customer fragment, and 1 turns a history
 * entry into call-button settings. Variants 2 and 3 send a star rating to the store or to a
 * feedback e-mail, 4 to 6 forward a theme and button choice, and any other value runs the
 * coroutine-context check used while collecting a flow. Each branch casts the target without
 * checking it, so the target's real type must match the variant.
 */
package ui.customer.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

import app.billing.AppState;

import app.maintheme.ThemeTabFragment;

import app.ui.themes.ThemePagerAdapter;

import kotlin.jvm.internal.Intrinsics;

import hilt.HiltContextWrapper;

import com.jalmezo.callscreen.model.CallButton;
import com.jalmezo.callscreen.model.History;
import com.jalmezo.callscreen.model.Media;
import com.jalmezo.callscreen.model.Theme;
import com.jalmezo.callscreen.ui.customer.CustomerFragment;
import com.jalmezo.callscreen.ui.history.HistoryFragment;
import com.jalmezo.callscreen.ui.setting.SettingFragment;
import com.jalmezo.callscreen.ui.success.SuccessFragment;
import com.jalmezo.callscreen.ui.theme.ThemeFragment;
import com.jalmezo.callscreentheme.colortheme.R;

import kotlinx.coroutines.flow.internal.SafeCollector;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.internal.ScopeCoroutine;

import kotlin.Unit;


import extensions.ViewUtils;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class CustomerActionHandler extends Lambda implements Function2 {
    /**
     * Selects the branch in invoke, handleRating and onThemeChosen, and so also fixes which
     * concrete type target must have.
     */
    public final int variant;
    /**
     * The owner that the callback acts on; each branch casts it to the type that its variant
     * expects.
     */
    public final Object target;

    public CustomerActionHandler(int variant, Object target) {
        super(2);
        this.variant = variant;
        this.target = target;
    }

    // Five stars open the store page, anything else opens a feedback e-mail
    public final void handleRating(int stars, String text) {
        // Variant 2 treats the target as a settings fragment; any other variant that reaches this
        // method, which from invoke can only be 3, takes the success-screen path.
        switch (variant) {
            case 2:
                {
                    SettingFragment fragment = (SettingFragment) target;
                    if (stars == 5) {
                        // If starting the store activity fails, for example because no app handles
                        // the market scheme, the exception is swallowed and the tap does nothing.
                        try {
                            fragment.startActivity(new Intent("android.intent.action.VIEW",
                                    Uri.parse("market://details?id=APP_ID_PLACEHOLDER")));
                        } catch (Exception ignored) {}
                    } else {
                        Context context = fragment.getContext();
                        // When the fragment has no context, the app-name part is null, so
                        // stringPlus gives the subject prefix followed by the word null.
                        String subject = Intrinsics.stringPlus("Feedback to ",
                                context != null ? context.getString(R.string.app_name) : null);
                        Context activity = fragment.getContext();
                        // The e-mail is sent only while the fragment still has a context, and that
                        // context is cast to the wrapper type that sendEmail takes.
                        if (activity != null) {
                            Context appContext = fragment.requireContext();
                            String[] recipients = {"feedback@studio.example"};
                            ViewUtils.sendEmail((HiltContextWrapper) activity, appContext, recipients, subject, text);
                        }
                    }
                    return;
                }
            default:
                {
                    SuccessFragment fragment = (SuccessFragment) target;
                    // The rated flag is written before the branch, so it is set for both the store
                    // outcome and the e-mail outcome.
                    fragment.prefUtil.editor.putBoolean("isRate", true).commit();
                    if (stars == 5) {
                        // On this path, only a five-star rating logs an event.
                        AppState.logEvent("Rate_Rateing_Clicked");
                        try {
                            fragment.startActivity(new Intent("android.intent.action.VIEW",
                                    Uri.parse("market://details?id=SECOND_APP_ID_PLACEHOLDER")));
                        } catch (Exception ignored) {}
                    } else {
                        Context context = fragment.getContext();
                        String subject = Intrinsics.stringPlus("Feedback to ",
                                context != null ? context.getString(R.string.app_name) : null);
                        Context activity = fragment.getContext();
                        if (activity != null) {
                            Context appContext = fragment.requireContext();
                            String[] recipients = {"feedback@studio.example"};
                            ViewUtils.sendEmail((HiltContextWrapper) activity, appContext, recipients, subject, text);
                        }
                    }
                    return;
                }
        }
    }

    /**
     * Handles theme picks for variants 4 to 6; each branch hands the theme and button to a
     * callback held by the target.
     */
    public final void onThemeChosen(Theme theme, CallButton button) {
        switch (variant) {
            // Variant 4 logs an item click and passes the pair to the tab fragment's item callback
            // unchanged.
            case 4:
                {
                    AppState.logEvent("scTheme_CLICK_item");
                    ThemeTabFragment tabFragment = (ThemeTabFragment) target;
                    tabFragment.onItemClick.invoke(theme, button);
                    return;
                }
            // Variant 5 stores the pair on the theme fragment before calling its apply callback,
            // so the fragment's fields already hold the new choice when the callback runs.
            case 5:
                {
                    AppState.logEvent("Theme_ChooseTheme_Clicked");
                    ThemeFragment fragment = (ThemeFragment) target;
                    fragment.theme = theme;
                    fragment.callButton = button;
                    fragment.onThemeApply.invoke(theme, button);
                    return;
                }
            // Variant 6 is the only other caller; it forwards the pair to the pager adapter's item
            // callback without logging anything.
            default:
                {
                    ((ThemePagerAdapter) target).onItemClick.invoke(theme, button);
                    return;
                }
        }
    }

    /**
     * Arguments arrive untyped and are cast per variant; every branch returns Unit except the last
     * one, which returns an updated count.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                {
                    // Variant 0 ignores the second argument and saves the media before asking the
                    // fragment to navigate, so navigation runs with the new selection already in
                    // place.
                    Media media = (Media) first;
                    AppState.logEvent("cp1_Gallery_ChooseTheme_Click");
                    CustomerFragment fragment = (CustomerFragment) target;
                    fragment.selectedMedia = media;
                    fragment.handleNavigation();
                    return unit;
                }
            case 1:
                {
                    // Variant 1 needs every one of these history fields to be non-null; otherwise
                    // requireNonNull throws a NullPointerException before anything is invoked.
                    History history = (History) first;
                    AppState.logEvent("scHistory_CLICK_item");
                    Integer answer = history.getAnswer();
                    Objects.requireNonNull(answer);
                    int answerValue = answer;
                    Integer cancel = history.getCancel();
                    Objects.requireNonNull(cancel);
                    int cancelValue = cancel;
                    String jsonAnswer = history.getJsonAnswer();
                    Objects.requireNonNull(jsonAnswer);
                    String jsonCancel = history.getJsonCancel();
                    Objects.requireNonNull(jsonCancel);
                    Boolean animation = history.isAnimation();
                    Objects.requireNonNull(animation);
                    boolean animated = animation;
                    // The first and last constructor arguments are fixed at 0 and false; only the
                    // five values in between come from the entry.
                    CallButton button = new CallButton(0, answerValue, cancelValue, jsonAnswer, jsonCancel, animated,
                            false);
                    String url = history.getUrl();
                    // An entry without a URL is dropped silently after the checks above; otherwise
                    // the URL and the button go to the history fragment's viewModel callback.
                    if (url != null) {
                        ((HistoryFragment) target).viewModel.invoke(url, button);
                    }
                    return unit;
                }
            case 2:
                {
                    // Variants 2 and 3 take the feedback text first and the star count second, as
                    // any Number; they differ only inside handleRating.
                    String text = (String) first;
                    handleRating(((Number) second).intValue(), text);
                    return unit;
                }
            case 3:
                {
                    String text = (String) first;
                    handleRating(((Number) second).intValue(), text);
                    return unit;
                }
            case 4:
                // Variants 4, 5 and 6 share one entry point, and onThemeChosen picks the behaviour
                // by checking variant again.
                onThemeChosen((Theme) first, (CallButton) second);
                return unit;
            case 5:
                onThemeChosen((Theme) first, (CallButton) second);
                return unit;
            case 6:
                onThemeChosen((Theme) first, (CallButton) second);
                return unit;
            default:
                {
                    // Checks that an emission comes from the collecting coroutine's context
                    int count = ((Number) first).intValue();
                    CoroutineContext.Element element = (CoroutineContext.Element) second;
                    CoroutineContext.Key key = element.getKey();
                    // Looks up the element with the same key in the context stored on the
                    // collector; the result may be null.
                    CoroutineContext.Element collectElement = ((SafeCollector) target).collectContext.get(key);
                    // For jobs, the two elements may differ as long as the emitting job descends
                    // from the collecting job through scope coroutines only.
                    if (key == Job.Key) {
                        Job collectJob = (Job) collectElement;
                        Job emissionParent = (Job) element;
                        // Walks up the parent chain from the emitting job and stops at the
                        // collecting job, at a job that is not a scope coroutine, or at the top.
                        while (true) {
                            if (emissionParent == null) {
                                break;
                            }
                            if (emissionParent == collectJob || !(emissionParent instanceof ScopeCoroutine)) {
                                break;
                            }
                            JobSupport jobSupport = (JobSupport) emissionParent;
                            ChildHandle parentHandle = jobSupport.getParentHandle$kotlinx_coroutines_core();
                            if (parentHandle != null) {
                                emissionParent = parentHandle.getParent();
                                continue;
                            }
                            // Without a parent handle the top of the chain has been reached, and
                            // the null value ends the loop on its next pass.
                            emissionParent = null;
                        }
                        // A job that is not a scope coroutine stops the walk, and unless it is the
                        // collecting job itself, this check fails and throws.
                        if (emissionParent != collectJob) {
                            String message = ("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                    + emissionParent + ", expected child of " + collectJob
                                    + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                    .toString();
                            throw new IllegalStateException(message);
                        }
                        // When the collector's context has no job, a walk that reaches the top
                        // ends at null and passes, but the count is not raised.
                        if (collectJob != null) {
                            count++;
                        }
                    } else if (element != collectElement) {
                        count = Integer.MIN_VALUE;
                    } else {
                        // An identical element counts as one match.
                        count++;
                    }
                    return count;
                }
        }
    }
}

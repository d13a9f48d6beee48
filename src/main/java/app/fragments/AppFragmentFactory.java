/*
 * Builds fragments for the navigation host and passes shared helpers to each screen's constructor
 * instead of using no-argument constructors. instantiate compares the requested class name against
 * a fixed list of fragment classes and builds the match with the helpers it needs. The same five
 * helper instances, set once in the constructor, go to every fragment this factory creates. Any
 * other class name falls back to reflection on a public no-argument constructor, and each
 * reflective failure is rethrown as Fragment.InstantiationException with the class name.
 */
package app.fragments;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import app.ads3.InterstitialAdManager;
import app.ads3.LanguageHelper;
import app.billing.ConsentHelper;
import app.billing.PrefsStore;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.RequestManager;
import com.jalmezo.callscreen.ui.background.AlleNorFragment;
import com.jalmezo.callscreen.ui.battery.preview.PreviewBatteryFragment;
import com.jalmezo.callscreen.ui.button.ButtonDetailFragment;
import com.jalmezo.callscreen.ui.contact.ContactFragment;
import com.jalmezo.callscreen.ui.detail.DetailCallFragment;
import com.jalmezo.callscreen.ui.exit.ExitFragment;
import com.jalmezo.callscreen.ui.flash.FlashAlertFragment;
import com.jalmezo.callscreen.ui.history.HistoryFragment;
import com.jalmezo.callscreen.ui.iap.PurchaseFragment;
import com.jalmezo.callscreen.ui.language.LanguageFragment;
import com.jalmezo.callscreen.ui.preview.PreviewFragment;
import com.jalmezo.callscreen.ui.setting.SettingFragment;
import com.jalmezo.callscreen.ui.splash.SplashFragment;
import com.jalmezo.callscreen.ui.success.SuccessFragment;
import com.jalmezo.callscreen.ui.theme.MainThemeFragment;
import com.google.android.gms.internal.ads.sk0;

import java.lang.reflect.InvocationTargetException;

public final class AppFragmentFactory extends FragmentFactory {
    /**
     * Glide request manager handed to most screens for image loading.
     */
    public final RequestManager glideRequests;
    public final PrefsStore preferences;
    public final LanguageHelper languageHelper;
    /**
     * The InterstitialAdManager given to the main theme, preview, background, language, button and
     * battery preview screens.
     */
    public final InterstitialAdManager themeHelper;
    /**
     * The ConsentHelper given to the screens that take one, such as the detail call screen.
     */
    public final ConsentHelper adManager;

    public AppFragmentFactory(RequestManager glideRequests, PrefsStore prefsStore, LanguageHelper languageHelper, InterstitialAdManager interstitialAdManager, ConsentHelper consentHelper) {
        super();
        // Only the preferences store is null-checked; the other four helpers are stored as given,
        // even if null.
        Intrinsics.checkNotNullParameter(prefsStore, "preUtil");
        this.glideRequests = glideRequests;
        this.preferences = prefsStore;
        this.languageHelper = languageHelper;
        this.themeHelper = interstitialAdManager;
        this.adManager = consentHelper;
    }

    @Override
    public final Fragment instantiate(ClassLoader classLoader, String className) {
        Fragment functions;
        Intrinsics.checkNotNullParameter(classLoader, "classLoader");
        Intrinsics.checkNotNullParameter(className, "className");
        // Each branch creates a new fragment instance on every call and nothing is cached.
        if (Intrinsics.areEqual(className, SplashFragment.class.getName())) {
            functions = new SplashFragment(this.preferences, this.glideRequests);
        } else if (Intrinsics.areEqual(className, MainThemeFragment.class.getName())) {
            functions = new MainThemeFragment(this.glideRequests, this.preferences, this.adManager, this.themeHelper);
        } else if (Intrinsics.areEqual(className, SuccessFragment.class.getName())) {
            functions = new SuccessFragment(this.glideRequests, this.preferences);
        } else if (Intrinsics.areEqual(className, PreviewFragment.class.getName())) {
            functions = new PreviewFragment(this.glideRequests, this.preferences, this.themeHelper, this.adManager);
        } else if (Intrinsics.areEqual(className, SettingFragment.class.getName())) {
            functions = new SettingFragment(this.glideRequests, this.preferences);
        } else if (Intrinsics.areEqual(className, HistoryFragment.class.getName())) {
            functions = new HistoryFragment();
        } else if (Intrinsics.areEqual(className, ContactFragment.class.getName())) {
            functions = new ContactFragment(this.glideRequests, this.preferences);
        } else if (Intrinsics.areEqual(className, ExitFragment.class.getName())) {
            functions = new ExitFragment(this.glideRequests);
        } else if (Intrinsics.areEqual(className, DetailCallFragment.class.getName())) {
            functions = new DetailCallFragment(this.glideRequests, this.preferences, this.adManager);
        } else if (Intrinsics.areEqual(className, PurchaseFragment.class.getName())) {
            functions = new PurchaseFragment(this.glideRequests);
        } else if (Intrinsics.areEqual(className, FlashAlertFragment.class.getName())) {
            functions = new FlashAlertFragment(this.glideRequests, this.preferences);
        } else if (Intrinsics.areEqual(className, AlleNorFragment.class.getName())) {
            functions = new AlleNorFragment(this.preferences, this.themeHelper, this.adManager);
        } else if (Intrinsics.areEqual(className, LanguageFragment.class.getName())) {
            functions = new LanguageFragment(this.preferences, this.themeHelper, this.languageHelper, this.adManager);
        } else if (Intrinsics.areEqual(className, ButtonDetailFragment.class.getName())) {
            functions = new ButtonDetailFragment(this.preferences, this.glideRequests, this.themeHelper, this.adManager);
        } else if (Intrinsics.areEqual(className, PreviewBatteryFragment.class.getName())) {
            functions = new PreviewBatteryFragment(this.preferences, this.themeHelper, this.adManager);
        } else {
            // Any class not listed above ends up here: the class is loaded and its public
            // no-argument constructor is called, so a fragment that needs helpers must be added as
            // a branch instead.
            try {
                functions = (Fragment) FragmentFactory.loadFragmentClass(classLoader, className).getConstructor().newInstance();
            } catch (InstantiationException e) {
                // Abstract classes end here and inaccessible constructors end in the next handler,
                // both with the same message.
                throw new Fragment.InstantiationException(sk0.l("Unable to instantiate fragment ", className,
                        ": make sure class name exists, is public, and has an empty constructor that is public"),
                        e);
            } catch (IllegalAccessException e) {
                throw new Fragment.InstantiationException(sk0.l("Unable to instantiate fragment ", className,
                        ": make sure class name exists, is public, and has an empty constructor that is public"),
                        e);
            } catch (NoSuchMethodException e) {
                // Thrown when there is no public no-argument constructor, for example when a
                // fragment declares only a constructor that takes helpers.
                throw new Fragment.InstantiationException(sk0.l("Unable to instantiate fragment ", className,
                        ": could not find Fragment constructor"), e);
            } catch (InvocationTargetException e) {
                // The fragment's own constructor threw, and the original exception stays attached
                // as the cause.
                throw new Fragment.InstantiationException(sk0.l("Unable to instantiate fragment ", className,
                        ": calling Fragment constructor caused an exception"), e);
            }
            // Reached only on success, since every catch above rethrows.
            Intrinsics.checkNotNullExpressionValue(functions, "super.instantiate(classLoader, className)");
        }
        return functions;
    }
}

package app.splash;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import app.billing.AppState;
import app.billing.PrefsStore;

import com.jalmezo.callscreen.ui.splash.SetRemoteConfigListTypeOne;
import com.jalmezo.callscreen.ui.splash.SplashFragment;

import java.util.List;

/**
 * Runs when the splash's remote config fetch completes: puts the ad slot list ("adsRemote", a JSON
 * list of Ads) into AppState and keeps a copy of it and of the other ad settings in the prefs,
 * where DetailCallFragment reads them back when it starts without the splash.
 */
public final class RemoteConfigListener implements OnCompleteListener<Boolean> {
    public final FirebaseRemoteConfig remoteConfig;
    public final SplashFragment splashFragment;

    public RemoteConfigListener(FirebaseRemoteConfig remoteConfig, SplashFragment splashFragment) {
        this.remoteConfig = remoteConfig;
        this.splashFragment = splashFragment;
    }

    @Override
    public final void onComplete(Task<Boolean> task) {
        // Values are read whether or not the fetch succeeded: then they are the last activated
        // ones, or the defaults.
        PrefsStore prefsStore = this.splashFragment.prefUtil;
        String adsRemote = this.remoteConfig.getString("adsRemote");
        try {
            List list = new Gson().fromJson(adsRemote, new SetRemoteConfigListTypeOne().getType());
            // An empty or missing list keeps what AppState has, so screens use their ad unit ids
            // from resources.
            if (list != null && !list.isEmpty()) {
                AppState.setAds(list);
                prefsStore.editor.putString("adsRemote", adsRemote);
            }
        } catch (RuntimeException e) {
            // A malformed value leaves the list as it was.
        }
        AppState.adTimeout = this.remoteConfig.getLong("timeout");
        prefsStore.editor.putLong("timeout", AppState.adTimeout);
        prefsStore.editor.putBoolean("isShowExit", this.remoteConfig.getBoolean("isShowExit"));
        prefsStore.editor.putBoolean("isShowBannerCollapseHome", this.remoteConfig.getBoolean("isShowBannerCollapseHome"));
        prefsStore.editor.apply();
        AppState.isRemoteReady = true;
        AppState.isConfigLoaded = true;
    }
}

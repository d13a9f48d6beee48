/*
 * One-argument callback whose kind gives it one of three roles for an AlleNorFragment: kind 0
 * handles the back press, kind 1 handles a theme tapped in the pager, and any other kind receives
 * the category list and builds the pager. The pager branch creates BackgroundPagerAdapter with a
 * kind 1 instance of this class and links the tabs through TabConfig, so theme taps come back
 * here. A theme whose URL starts with http is downloaded with OkHttp into the theme folder, and
 * its path is stored in fragment.lastPath. Any other theme goes straight to showAdThen with a
 * UiActionLambda.
 */
package app.allenor;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import app.theme.list.BackgroundPagerAdapter;
import app.billing.AppState;
import app.binding.FragmentBackgroundDetailBinding;


import com.jalmezo.callscreen.model.Category;
import com.jalmezo.callscreen.model.Theme;
import com.jalmezo.callscreen.ui.background.AlleNorFragment;

import kotlin.jvm.functions.Function1;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.tabs.TabLayoutMediator;

import kotlin.text.StringsKt;

import app.ads.UiActionLambda;

import extensions.ViewUtils;

public final class AlleNorCallback extends Lambda implements Function1 {

    public final int kind;
    public final AlleNorFragment fragment;
    public AlleNorCallback(AlleNorFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment=fragment;
    }

    @Override
    public final Object invoke(Object value) {
        Unit result=Unit.INSTANCE;
        int kind = this.kind;
        AlleNorFragment fragment = this.fragment;
        switch (kind) {
            case 0:

                // The OnBackPressedCallback is only checked for null. The flag set below makes the
                // kind 2 FragmentResumeObserver, reached through AlleNorAction kind 5, pop the
                // back stack after the ad.
                Intrinsics.checkNotNullParameter((OnBackPressedCallback) value, "$this$addCallback");
                boolean val =AppState.isAdShowing;
                AppState.logEvent("cp1_EditBackground_Back_Click");
                fragment.adShowing=true;
                fragment.showAdThen(new AlleNorAction(fragment,5));
                return result;

            case 1:


                Theme theme = (Theme) value;
                Intrinsics.checkNotNullParameter(theme, "theme");
                boolean val2=AppState.isAdShowing;
                AppState.logEvent("cp1_EditBackground_Theme_Click");
                // The comparison is case-sensitive (ignoreCase false): https URLs also take the
                // download path, but a prefix in upper case does not.
                if(StringsKt.startsWith(theme.getUrl(),"http",false)){
                    String url=theme.getUrl();


                    Intrinsics.checkNotNullParameter(fragment, "<this>");
                    Intrinsics.checkNotNullParameter(url, "url");

                    FragmentActivity activity = fragment.getActivity();
                    // When the fragment is detached, activity is null and the concatenation gives
                    // the text null/theme/, which is a relative path.
                    String path =(activity != null ? ViewUtils.getFilesDirPath(activity) : null) + "/theme/";
                    File file = new File(path);
                    if (!file.exists()) {
                        file.mkdirs();
                    }

                    String destinationFilePath = file.getPath();
                    int length = url.length();
                    path = url.substring(url.indexOf("/", 6), length);
                    Intrinsics.checkNotNullExpressionValue(path, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                    String filePath = destinationFilePath +path;
                    Intrinsics.checkNotNullParameter(filePath, "<set-?>");
                    // Stored before the download starts, so that later steps can open the preview
                    // of this file.
                    fragment.lastPath=filePath;
                    new File(filePath).getParentFile().mkdirs(); // the url's folders below theme/

                    // The loading dialog and the downloading flag are set before enqueue, because
                    // the outcome arrives later in DownloadCallback kind 0 on an OkHttp worker
                    // thread.
                    fragment.showLoadingDialog();
                    AppState.downloading=true;

                    // A new client is made for each tap; enqueue returns at once, and this method
                    // returns before the download finishes.
                    OkHttpClient client = new OkHttpClient();
                    Request.Builder builder = new Request.Builder();
                    builder.url(url);
                    Request request = builder.build();
                    Call call = client.newCall(request);
                    call.enqueue(new DownloadCallback(fragment, 0));
                }else{
                    fragment.showAdThen(new UiActionLambda(fragment, 1,theme));
                }
                return result;

            default:
                List categories = (List) value;
                Intrinsics.checkNotNullParameter(categories, "it");
                // Works on a copy of the list and drops every Category whose id is 15. For
                // example, ids 3, 15 and 7 leave pages 3 and 7, with tabs in that order.
                ArrayList allCategories = new ArrayList((Collection) categories);
                ArrayList filtered = new ArrayList();
                for (Object item : allCategories) {
                    if (((Category) item).getId() != 15) {
                        filtered.add(item);
                    }
                }
                ArrayList cat = new ArrayList(filtered);
                // The adapter is built only once; while pagerAdapter is set, later deliveries of
                // the list are ignored.
                if (fragment.pagerAdapter== null) {
                    try {
                        // Any exception thrown while wiring the pager and tabs is swallowed.
                        fragment.pagerAdapter = new BackgroundPagerAdapter(cat, fragment, new AlleNorCallback(fragment, 1));
                        ViewPager2 pager = ((FragmentBackgroundDetailBinding)fragment.getBinding()).viewPager;
                        pager.setAdapter(fragment.pagerAdapter);
                        // With saving turned off, the pager does not restore a saved page after
                        // recreation.
                        pager.setSaveEnabled(false);
                        // Keeps one page alive on each side of the current one.
                        pager.setOffscreenPageLimit(1);
                        (new TabLayoutMediator(((FragmentBackgroundDetailBinding)fragment.getBinding()).tabLayout, ((FragmentBackgroundDetailBinding)fragment.getBinding()).viewPager,new TabConfig(0,cat))).attach();

                    } catch (Exception e) {
                    }
                }
                return result;



        }

    }

}

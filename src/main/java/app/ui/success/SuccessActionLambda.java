/*
 * Callback body for the success screen, with index choosing the job: 0 fills the trending list
 * from a theme list, 1 handles a tap on a theme, and any other value handles back press. A tap on
 * a remote theme starts the path coroutine, shows the loading dialog and fetches the URL with
 * OkHttp. Local themes and back press reach a SuccessDismissAction through showInterstitialThen.
 */
package app.ui.success;

import kotlinx.coroutines.Dispatchers;

import androidx.activity.OnBackPressedCallback;
import androidx.recyclerview.widget.ListAdapter;

import app.allenor.DownloadCallback;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleOwnerKt;
import com.jalmezo.callscreen.model.Theme;
import com.jalmezo.callscreen.ui.success.SuccessFragment;
import kotlin.ranges.RangesKt;

import kotlin.Unit;

import okhttp3.OkHttpClient;


import okhttp3.Request;


import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Lambda;

import utils.FragmentViewModelUtils;

import kotlin.jvm.functions.Function1;

import kotlin.random.Random;

import kotlin.ranges.IntRange;

import kotlin.text.StringsKt;

import app.billing.AppState;

public final class SuccessActionLambda extends Lambda implements Function1 {
    public final int index;
    public final SuccessFragment fragment;

    public SuccessActionLambda(SuccessFragment successFragment, int i) {
        super(1);
        this.index = i;
        this.fragment = successFragment;
    }

    @Override
    public final Object invoke(Object handleAction) {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                // An empty list leaves both items and the adapter as they were.
                List<Theme> list = (List) handleAction;
                Intrinsics.checkNotNullParameter(list, "list");
                if (!list.isEmpty()) {
                    int i = 0;
                    this.fragment.items.clear();
                    // Ten picks, each from a window starting at i. The start moves by 6 per pass:
                    // 0, 6, 12, up to 54. A shorter list gives fewer picks.
                    for (int i2 = 0; i2 < 10 && i < list.size(); i2++) {
                        // Each pick is a random index in the window from i to the end. With 20
                        // themes the starts are 0, 6, 12 and 18, so there are four picks and the
                        // last comes from 18 or 19. The windows overlap, so the same theme can be
                        // picked twice.
                        IntRange until = FragmentViewModelUtils.rangeFrom(i, list.size());
                        Random.Default random = Random.Default;
                        Intrinsics.checkNotNullParameter(until, "<this>");
                        Intrinsics.checkNotNullParameter(random, "random");
                        int position;
                        try {
                            // If the range is empty, the IllegalArgumentException from random is
                            // rethrown as a NoSuchElementException with the same message.
                            position = RangesKt.random(until, random);
                        } catch (IllegalArgumentException e) {
                            throw new NoSuchElementException(e.getMessage());
                        }
                        // Picks are appended to items, which is cleared before the loop.
                        this.fragment.items.add(list.get(position));
                        i += 6;
                    }
                    ListAdapter adapter = this.fragment.adapter;
                    if (adapter != null) {
                        // A copy is submitted because ListAdapter skips diffing when it is given
                        // the list instance it already holds, and items is cleared and refilled in
                        // place.
                        adapter.submitList(new ArrayList<>(this.fragment.items));
                        return unit;
                    }
                }
                return unit;
            case 1:
                Theme it = (Theme) handleAction;
                Intrinsics.checkNotNullParameter(it, "it");
                AppState.logEvent("cp1_Success_ChoseTheme_Click");
                // Only URLs that start with "http" count as remote, and the check is
                // case-sensitive.
                if (StringsKt.startsWith(it.getUrl(), "http", false)) {
                    AppState.adPending = true;
                    String url = it.getUrl();
                    Intrinsics.checkNotNullParameter(fragment, "<this>");
                    Intrinsics.checkNotNullParameter(url, "path");
                    // Runs on the IO dispatcher and sets fragment.filePath from this URL.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DownloadThemeSuspendLambda(fragment, url, null));

                    fragment.showLoadingDialog();

                    AppState.adPending = true;

                    // Create an OkHttpClient instance
                    OkHttpClient client = new OkHttpClient();

                    // Build the request
                    Request.Builder requestBuilder = new Request.Builder();
                    requestBuilder.url(url);
                    Request request = requestBuilder.build();

                    // Make the request asynchronously
                    client.newCall(request).enqueue(new DownloadCallback(fragment,1));

                }
                else {
                    // Any other URL is used directly as a file path, then showInterstitialThen
                    // leads to action 0, which closes the success screen.
                    String url = it.getUrl();
                    fragment.getClass();
                    Intrinsics.checkNotNullParameter(url, "<set-?>");
                    fragment.filePath = url;
                    fragment.showInterstitialThen(new SuccessDismissAction(fragment, 0));
                }
                return unit;
            default:
                // Back press logs the click, marks fromMain and closes through action 5 after
                // showInterstitialThen.
                Intrinsics.checkNotNullParameter((OnBackPressedCallback) handleAction, "$this$addCallback");
                AppState.logEvent("cp1_Success_Back_Click");
                fragment.fromMain = true;
                fragment.showInterstitialThen(new SuccessDismissAction(fragment, 5));
                return unit;
        }
    }
}

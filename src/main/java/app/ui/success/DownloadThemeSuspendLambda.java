/*
 * Coroutine body that works out where a downloaded theme file goes: under theme/ in the activity's
 * files directory, in subfolders copied from the URL path. The theme-click action launches it on
 * the IO dispatcher; it stores the result in the fragment's filePath and then creates the folders.
 */
package app.ui.success;

import kotlinx.coroutines.CoroutineScope;

import androidx.fragment.app.FragmentActivity;

import com.jalmezo.callscreen.ui.success.SuccessFragment;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import utils.FragmentViewModelUtils;
import extensions.ViewUtils;

import kotlin.jvm.functions.Function2;

import kotlin.text.StringsKt;

public final class DownloadThemeSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SuccessFragment fragment;
    public final String url;

    public DownloadThemeSuspendLambda(SuccessFragment successFragment, String str, Continuation continuation) {
        super(2, continuation);
        this.fragment = successFragment;
        this.url = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance for the given continuation and runs its body at once
        // with Unit, since the body never suspends.
        return ((DownloadThemeSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DownloadThemeSuspendLambda(this.fragment, this.url, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        FragmentViewModelUtils.throwOnFailure(obj);

        SuccessFragment successFragment = this.fragment;
        FragmentActivity activity = successFragment.getActivity();

        String str = (activity != null ? ViewUtils.getFilesDir(activity) : null) + "/theme/";

        File file = new File(str);
        if (!file.exists()) {
            file.mkdirs();
        }

        File saveDir = file;
        String savePath = saveDir.getPath();
        String url = this.url;
        String substring = url.substring(StringsKt.indexOf(url, "/", 6, false), url.length());
        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        String str2 = savePath + substring;

        Intrinsics.checkNotNullParameter(str2, "<set-?>");
        successFragment.filePath = str2;
        new File(str2).getParentFile().mkdirs(); // the url's folders below theme/

        return Unit.INSTANCE;
    }
}

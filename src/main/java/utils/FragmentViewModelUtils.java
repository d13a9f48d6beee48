package utils;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import kotlin.ResultKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * Helpers of the Hilt fragments and the coroutine bodies: a fragment's view-model factory through
 * its component, the failure check of a resumed coroutine result, and a half-open index range.
 */
public final class FragmentViewModelUtils {
    private FragmentViewModelUtils() {
    }

    /** The Hilt view-model factory of this fragment, with delegate for other view models. */
    public static ViewModelProvider.Factory getFragmentFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegate);
    }

    public static ViewModelProvider.Factory createFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        return getFragmentFactory(fragment, delegate);
    }

    public static ViewModelProvider.Factory wrapFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        return getFragmentFactory(fragment, delegate);
    }

    /** Throws the exception a coroutine was resumed with, if any. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** from until to (to excluded). */
    public static IntRange rangeFrom(int from, int to) {
        return RangesKt.until(from, to);
    }
}

/*
 * Adapts ThemeExploreBinding.inflate to a Kotlin three-argument function so a generic base
 * fragment can inflate this screen; the single stateless INSTANCE is reused.
 */
package i3;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import databinding.ThemeExploreBinding;
import kotlin.jvm.functions.Function3;

/** The inflate step ThemeExploreFragment hands its base fragment. */
public final class ExploreLayout implements Function3<LayoutInflater, ViewGroup, Boolean, ThemeExploreBinding> {
    public static final ExploreLayout INSTANCE = new ExploreLayout();

    @Override
    public ThemeExploreBinding invoke(LayoutInflater inflater, ViewGroup parent, Boolean attachToParent) {
        // A null attachToParent throws NullPointerException when unboxed.
        return ThemeExploreBinding.inflate(inflater, parent, attachToParent);
    }
}

/*
 * Finds the theme-list screen's views once, right after inflation, and keeps them in final fields
 * so the fragment and its click steps read them directly. inflate builds the layout and passes it
 * to bind. bind is the only way to construct the object because the constructor is private. The
 * nested info header gets its own small binding, built from the view found under infoLayout.
 */
package databinding;

import static databinding.PreviewNewBinding.find;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalmezo.callscreentheme.colortheme.R;

/**
 * Binding of theme_explore, the other-version theme list: back, search, filter and its three
 * orders, the info header, the recent row, the grid and the banner frame.
 */
public final class ThemeExploreBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;
  @NonNull
  public final FrameLayout flAds;
  @NonNull
  public final RecyclerView rcvRecent;
  @NonNull
  public final RecyclerView rcvCallButton;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final ImageView ivFilter;
  @NonNull
  public final TextView tvRandom;
  @NonNull
  public final TextView tvPopular;
  @NonNull
  public final TextView tvNewest;
  @NonNull
  public final View viewClickFilter;
  @NonNull
  public final View viewFilter;
  @NonNull
  public final TextView edSearch;
  @NonNull
  public final ThemeHeaderBinding infoLayout;

  private ThemeExploreBinding(@NonNull View rootView) {
    // The cast throws ClassCastException if the view handed to bind is not a FrameLayout, so the
    // root element of theme_explore has to stay one.
    this.rootView = (FrameLayout) rootView;
    this.flAds = find(rootView, R.id.flAds);
    this.rcvRecent = find(rootView, R.id.rcvRecent);
    this.rcvCallButton = find(rootView, R.id.rcvCallButton);
    this.ivBack = find(rootView, R.id.ivBack);
    this.ivFilter = find(rootView, R.id.ivFilter);
    this.tvRandom = find(rootView, R.id.tvRandom);
    this.tvPopular = find(rootView, R.id.tvPopular);
    this.tvNewest = find(rootView, R.id.tvNewest);
    this.viewClickFilter = find(rootView, R.id.viewClickFilter);
    this.viewFilter = find(rootView, R.id.viewFilter);
    this.edSearch = find(rootView, R.id.edSearch);
    // ThemeHeaderBinding then looks up ivInfo2 beneath this view, so the icon is searched only
    // inside the header.
    this.infoLayout = new ThemeHeaderBinding(find(rootView, R.id.infoLayout));
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemeExploreBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToParent goes straight to the inflater, and whatever view the inflater returns is
    // handed to bind unchanged.
    return bind(inflater.inflate(R.layout.theme_explore, parent, attachToParent));
  }

  @NonNull
  public static ThemeExploreBinding bind(@NonNull View rootView) {
    return new ThemeExploreBinding(rootView);
  }
}

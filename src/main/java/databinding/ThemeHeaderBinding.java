package databinding;

import static databinding.PreviewNewBinding.find;

import android.view.View;

import androidx.annotation.NonNull;

import com.jalmezo.callscreentheme.colortheme.R;

/** The info header of theme_explore: its root and its icon. */
public final class ThemeHeaderBinding {
  @NonNull
  public final View root;
  @NonNull
  public final View ivInfo2;

  ThemeHeaderBinding(@NonNull View root) {
    this.root = root;
    this.ivInfo2 = find(root, R.id.ivInfo2);
  }
}

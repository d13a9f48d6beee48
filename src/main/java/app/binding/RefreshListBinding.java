/*
 * Holds a SwipeRefreshLayout root, a separate refreshLayout field of the same type, and a
 * RecyclerView. The constructor takes the root and refreshLayout as two arguments. b() returns
 * rootView, and callers work with the refresh control and the list through their fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListBinding implements f2.a_2 {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public RefreshListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View b() {
    return rootView;
  }

}

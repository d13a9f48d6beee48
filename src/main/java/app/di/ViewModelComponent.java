package app.di;

import app.ads.d0_2;
import app.ads.y_2;

import com.google.android.gms.internal.measurement.ta_2;

import ya.u;

public final class ViewModelComponent implements b5.c_2, c5.b_2, y_2, d0_2, ac.a_2, bc.h_2, dc.a_2 {
   public final AppComponent appComponent;
   public final ActivityComponent activityComponent;
   public final ViewModelComponent self;

   public ViewModelComponent(AppComponent appComponent, ActivityComponent activityComponent) {
      this.self = this;
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
   }

   /**
    * A new factory is built on every call. The view model class names are plain strings that the
    * compiler does not check, so renaming or moving either class means updating them here.
    */
   public final ta_2 viewModelFactory() {
      return new ta_2(n9.i_2.n(2, "com.jalmezo.callscreen.ui.HomeViewModel", "com.jalmezo.callscreen.util.ImageViewModel"), new u(this.appComponent, this.activityComponent), 25);
   }
}

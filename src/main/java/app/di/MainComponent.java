package app.di;

import app.allenor.o_2;
import app.allenor.s_2;

import app.splash.SplashEntryPoint;

import app.maintheme.n_2;

/**
 * Only stores its two parents; the parameter named activityComponent is a ViewModelComponent, not
 * an ActivityComponent.
 */
public final class MainComponent implements q4.e_2, c5.f_2, o_2, s_2, g5.h_2, i5.e_2, k5.i_2, l5.g_2, p5.d_2, q5.d_2, s5.d_2, w5.c_2, SplashEntryPoint, y5.i_2, z5.j_2, n_2, ac.b_2, dc.a_2 {
   public final AppComponent appComponent;
   public final ViewModelComponent activityComponent;

   public MainComponent(AppComponent appComponent, ViewModelComponent activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
   }
}

package app.di;

import android.content.Context;

import b4.p_2;

import app.billing.ConsentHelper;

import com.bumptech.glide.o_2;
import com.google.android.gms.internal.play_billing.h0_2;

import b9.Intrinsics;

public final class AppComponent implements RootComponent, yb.a_2, bc.d_2, bc.i_2, dc.a_2 {
   public fc.a_2 apiRetrofitBackupProvider;
   public fc.a_2 apiRetrofitProvider;
   public fc.a_2 applicationProvider;
   public fc.a_2 categoryDaoProvider;
   public fc.a_2 databaseProvider;
   public fc.a_2 gsonProvider;
   public final cc.a_2 module;
   public fc.a_2 preferencesProvider;
   public fc.a_2 repositoryProvider;
   public final AppComponent self;
   public fc.a_2 themeDaoProvider;
   public fc.a_2 historyDaoProvider;

   /**
    * ModuleProvider reads these fields only inside get(), so the assignments need not follow
    * dependency order, as long as nothing calls get() before this constructor returns.
    */
   public AppComponent(cc.a_2 module) {
      this.self = this;
      this.module = module;
      this.preferencesProvider = ec.a_2.a(new ModuleProvider(this, 0));
      // Despite its name, this field holds binding 1, which builds the app-open ad manager.
      this.applicationProvider = ec.a_2.a(new ModuleProvider(this, 1));
      this.databaseProvider = ec.a_2.a(new ModuleProvider(this, 4));
      this.themeDaoProvider = ec.a_2.a(new ModuleProvider(this, 3));
      this.categoryDaoProvider = ec.a_2.a(new ModuleProvider(this, 5));
      this.historyDaoProvider = ec.a_2.a(new ModuleProvider(this, 6));
      this.gsonProvider = ec.a_2.a(new ModuleProvider(this, 8));
      this.apiRetrofitProvider = ec.a_2.a(new ModuleProvider(this, 7));
      this.apiRetrofitBackupProvider = ec.a_2.a(new ModuleProvider(this, 9));
      this.repositoryProvider = ec.a_2.a(new ModuleProvider(this, 2));
   }

   /**
    * Returns a new helper on each call; nothing is cached.
    */
   public static ConsentHelper providePreferencesHelper(AppComponent appComponent) {
      Context context = appComponent.module.A;
      h0_2.i(context);
      return new ConsentHelper(context);
   }

   /**
    * The same ARGB_8888 preference is set under two separate option keys before it becomes the
    * default for the request manager.
    */
   public static o_2 provideGlideRequestManager(AppComponent appComponent) {
      Context context = appComponent.module.A;
      h0_2.i(context);
      o_2 requestManager = com.bumptech.glide.b_2.b(context).b(context);
      i4.a_2 options = new i4.e_2();
      s3.b_2 format = s3.b_2.PREFER_ARGB_8888;
      o_2 result = requestManager.s((i4.e_2)options.v(p_2.f, format).v(d4.j_2.a, format));
      Intrinsics.k(result, "with(context).setDefault\u2026EFER_ARGB_8888)\n        )");
      return result;
   }
}

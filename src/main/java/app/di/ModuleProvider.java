package app.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import app.network.JalmezoApi;
import app.network.ListingApi;

import app.billing.AppOpenAdManager;
import app.billing.PrefsStore;
import app.cache.dao.CategoryDao;
import app.cache.dao.HistoryDao;
import app.cache.dao.ThemeDao;

import call.CallManager;

import com.jalmezo.callscreen.room.ThemeDatabase;
import com.google.android.gms.internal.ads.ir1;
import com.google.android.gms.internal.measurement.n3_2;
import com.google.android.gms.internal.play_billing.h0_2;

import app.category.sync.ThemeRepository;

import db.n_2;
import db.u;
import db.w_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import app.theme.mapping.ThemeMapper;

import od.l_2;

import r1.x_2;

import app.converter2.t0_2;

import b9.Intrinsics;

/**
 * One class serves every application binding; the index fixed at construction selects which object
 * get() builds.
 */
public final class ModuleProvider implements fc.a_2 {
   public final AppComponent appComponent;
   public final int index;

   public ModuleProvider(AppComponent appComponent, int index) {
      this.appComponent = appComponent;
      this.index = index;
   }

   @Override
   public final Object get() {
      AppComponent appComponent = this.appComponent;
      int index = this.index;
      // Each index builds one binding of the application graph.
      switch(index) {
         // Index 0: preference store. The reader and the editor both come from the private
         // "THEME_PREFERENCES" file, so writes through the editor reach the same file the reader
         // uses.
         case 0: {
            Context context = l_2.r(appComponent.module.A);
            h0_2.i(context);
            SharedPreferences sharedPreferences = context.getSharedPreferences("THEME_PREFERENCES", 0);
            Intrinsics.k(sharedPreferences, "application.getSharedPre\u2026S\", Context.MODE_PRIVATE)");
            Context editorContext = l_2.r(appComponent.module.A);
            h0_2.i(editorContext);
            SharedPreferences editorPreferences = editorContext.getSharedPreferences("THEME_PREFERENCES", 0);
            Intrinsics.k(editorPreferences, "application.getSharedPre\u2026S\", Context.MODE_PRIVATE)");
            SharedPreferences.Editor editor = editorPreferences.edit();
            Intrinsics.k(editor, "sharedPreferences.edit()");
            PrefsStore prefsStore = new PrefsStore(sharedPreferences, editor);
            return prefsStore;
         }
         // Index 1: app-open ad manager, which needs the preference store from index 0.
         case 1: {
            Application application = l_2.r(appComponent.module.A);
            h0_2.i(application);
            PrefsStore prefsStore = (PrefsStore)appComponent.preferencesProvider.get();
            Intrinsics.l(prefsStore, "prefUtil");
            AppOpenAdManager appOpenAdManager = new AppOpenAdManager(application, prefsStore);
            return appOpenAdManager;
         }
         // Index 2: theme repository. The DAOs and both APIs come from their providers, while the
         // call managers, mappers and scheduler are created new on every call.
         case 2: {
            ThemeDao themeDao = (ThemeDao)appComponent.themeDaoProvider.get();
            CategoryDao categoryDao = (CategoryDao)appComponent.categoryDaoProvider.get();
            HistoryDao historyDao = (HistoryDao)appComponent.historyDaoProvider.get();
            JalmezoApi retrofit = (JalmezoApi)appComponent.apiRetrofitProvider.get();
            ListingApi apiRetrofitBackup = (ListingApi)appComponent.apiRetrofitBackupProvider.get();
            CallManager primaryCallManager = new CallManager(0);
            ThemeMapper themeMapper = new ThemeMapper();
            ir1 mapper = new ir1(29);
            CallManager secondaryCallManager = new CallManager(1);
            fb.d_2 scheduler = new fb.d_2(1, null);
            Intrinsics.l(themeDao, "themeDao");
            Intrinsics.l(categoryDao, "categoryDao");
            Intrinsics.l(historyDao, "historyDao");
            Intrinsics.l(retrofit, "retrofit");
            Intrinsics.l(apiRetrofitBackup, "apiRetrofitBackup");
            return new ThemeRepository(themeDao, categoryDao, historyDao, retrofit, apiRetrofitBackup, primaryCallManager, themeMapper, mapper, secondaryCallManager, scheduler);
         }
         // Index 3: theme DAO from the database built by index 4.
         case 3: {
            ThemeDatabase database = (ThemeDatabase)appComponent.databaseProvider.get();
            Intrinsics.l(database, "themeDatabase");
            ThemeDao themeDao = database.themeDao();
            h0_2.i(themeDao);
            return themeDao;
         }
         // Index 4: the database stored under the name "theme_db".
         case 4: {
            Context context = appComponent.module.A;
            h0_2.i(context);
            x_2 builder = n3_2.b(context, ThemeDatabase.class, "theme_db");
            builder.l_3 = false;
            builder.m = true;
            return (ThemeDatabase)builder.b();
         }
         // Index 5: category DAO from the same database binding as index 3.
         case 5: {
            ThemeDatabase database = (ThemeDatabase)appComponent.databaseProvider.get();
            Intrinsics.l(database, "themeDatabase");
            CategoryDao categoryDao = database.categoryDao();
            h0_2.i(categoryDao);
            return categoryDao;
         }
         // Index 6: history DAO from the same database binding.
         case 6: {
            ThemeDatabase database = (ThemeDatabase)appComponent.databaseProvider.get();
            Intrinsics.l(database, "themeDatabase");
            HistoryDao historyDao = database.historyDao();
            h0_2.i(historyDao);
            return historyDao;
         }
         // Index 7: primary API client, which converts JSON with the serializer from index 8.
         case 7: {
            n_2 gson = (n_2)appComponent.gsonProvider.get();
            Intrinsics.l(gson, "gson");
            t0_2 builder = new t0_2();
            builder.a("https://primary-api.example/");
            builder.a = o3.a_2.F();
            yd.a_2 converterFactory = new yd.a_2(gson);
            builder.c.add(converterFactory);
            Object api = builder.b().d(JalmezoApi.class);
            Intrinsics.k(api, "Builder()\n            .b…(ApiRetrofit::class.java)");
            return (JalmezoApi)api;
         }
         // Index 8: JSON serializer. Both factory lists are empty, so the capacity is 0 + 0 + 3 =
         // 3 and the combined list stays empty.
         case 8: {
            fb.g_2 excluder = fb.g_2.D;
            u longPolicy = w_2.DEFAULT;
            db.b_2 namingPolicy = db.h_2.IDENTITY;
            HashMap instanceCreators = new HashMap();
            ArrayList factories = new ArrayList();
            ArrayList hierarchyFactories = new ArrayList();
            // The shared default excluder is cloned, so setting A here leaves the default
            // unchanged for every other user.
            fb.g_2 excluderCopy = excluder.clone();
            excluderCopy.A = true;
            int size = factories.size();
            int capacity = hierarchyFactories.size() + size + 3;
            ArrayList allFactories = new ArrayList(capacity);
            allFactories.addAll(factories);
            // Plain factories go in first in reverse order, then hierarchy factories, also
            // reversed; keep this order if entries are ever added.
            Collections.reverse(allFactories);
            ArrayList reversedHierarchyFactories = new ArrayList(hierarchyFactories);
            Collections.reverse(reversedHierarchyFactories);
            allFactories.addAll(reversedHierarchyFactories);
            return new n_2(excluderCopy, namingPolicy, instanceCreators, true, longPolicy, allFactories);
         }
         // Index 9: backup listing API, built like index 7 but against a second base address.
         case 9: {
            n_2 gson = (n_2)appComponent.gsonProvider.get();
            Intrinsics.l(gson, "gson");
            t0_2 builder = new t0_2();
            builder.a("https://backup-api.example/");
            builder.a = o3.a_2.F();
            yd.a_2 converterFactory = new yd.a_2(gson);
            builder.c.add(converterFactory);
            Object api = builder.b().d(ListingApi.class);
            Intrinsics.k(api, "Builder()\n            .b…trofitBackup::class.java)");
            return (ListingApi)api;
         }
      }

      // Any index outside 0 to 9 is a wiring error and fails at once.
      throw new AssertionError(index);
   }
}

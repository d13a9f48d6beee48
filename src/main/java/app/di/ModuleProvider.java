/*
 * Builds every application-scoped binding of AppComponent, one per index. AppComponent wraps each
 * instance in DoubleCheck, so get runs at most once per index for a given AppComponent. Bindings
 * that depend on others call back through the AppComponent fields. Asking for the repository
 * (index 2) therefore builds the database (4), the three DAOs (3, 5, 6), Gson (8) and both
 * Retrofit APIs (7, 9) on first use. baseUrl lets a system property send both APIs to one server
 * while keeping them apart by path.
 */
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
import androidx.room.Room;
import dagger.internal.Preconditions;

import app.category.sync.ThemeRepository;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.LongSerializationPolicy;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import app.theme.mapping.ThemeMapper;

import okhttp3.OkHttpClient;

import androidx.room.RoomDatabase;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import app.scheduler.Scheduler;

import kotlin.jvm.internal.Intrinsics;

public final class ModuleProvider implements javax.inject.Provider {
   public final AppComponent appComponent;
   /**
    * Selects the binding that get builds: 0 PrefsStore, 1 AppOpenAdManager, 2 ThemeRepository, 3
    * ThemeDao, 4 ThemeDatabase, 5 CategoryDao, 6 HistoryDao, 7 JalmezoApi, 8 Gson, 9 ListingApi.
    * Any other value makes get throw AssertionError.
    */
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
         case 0: {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.module);
            Preconditions.checkNotNullFromProvides(context);
            // Mode 0 is Context.MODE_PRIVATE, so the file is readable only by this app.
            SharedPreferences sharedPreferences = context.getSharedPreferences("THEME_PREFERENCES", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "application.getSharedPre\u2026S\", Context.MODE_PRIVATE)");
            // Both reads name the same preferences file, so the store and its editor work on one
            // file.
            Context editorContext = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.module);
            Preconditions.checkNotNullFromProvides(editorContext);
            SharedPreferences editorPreferences = editorContext.getSharedPreferences("THEME_PREFERENCES", 0);
            Intrinsics.checkNotNullExpressionValue(editorPreferences, "application.getSharedPre\u2026S\", Context.MODE_PRIVATE)");
            SharedPreferences.Editor editor = editorPreferences.edit();
            Intrinsics.checkNotNullExpressionValue(editor, "sharedPreferences.edit()");
            PrefsStore prefsStore = new PrefsStore(sharedPreferences, editor);
            return prefsStore;
         }
         case 1: {
            Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.module);
            Preconditions.checkNotNullFromProvides(application);
            // Reads through the memoized provider, so the ad manager shares the single PrefsStore
            // instead of creating another.
            PrefsStore prefsStore = (PrefsStore)appComponent.preferencesProvider.get();
            Intrinsics.checkNotNullParameter(prefsStore, "prefUtil");
            AppOpenAdManager appOpenAdManager = new AppOpenAdManager(application, prefsStore);
            return appOpenAdManager;
         }
         case 2: {
            ThemeDao themeDao = (ThemeDao)appComponent.themeDaoProvider.get();
            CategoryDao categoryDao = (CategoryDao)appComponent.categoryDaoProvider.get();
            HistoryDao historyDao = (HistoryDao)appComponent.historyDaoProvider.get();
            JalmezoApi retrofit = (JalmezoApi)appComponent.apiRetrofitProvider.get();
            ListingApi apiRetrofitBackup = (ListingApi)appComponent.apiRetrofitBackupProvider.get();
            // These collaborators are created here rather than taken from the graph, so each
            // repository gets its own set. With the DoubleCheck wrapper that means one set per
            // application component.
            CallManager primaryCallManager = new CallManager(0);
            ThemeMapper themeMapper = new ThemeMapper();
            CallManager mapper = new CallManager(29);
            CallManager secondaryCallManager = new CallManager(1);
            Scheduler scheduler = new Scheduler(1, null);
            // The DAOs and APIs come from memoized providers, so the repository shares them with
            // any other consumer of those bindings.
            Intrinsics.checkNotNullParameter(themeDao, "themeDao");
            Intrinsics.checkNotNullParameter(categoryDao, "categoryDao");
            Intrinsics.checkNotNullParameter(historyDao, "historyDao");
            Intrinsics.checkNotNullParameter(retrofit, "retrofit");
            Intrinsics.checkNotNullParameter(apiRetrofitBackup, "apiRetrofitBackup");
            return new ThemeRepository(themeDao, categoryDao, historyDao, retrofit, apiRetrofitBackup, primaryCallManager, themeMapper, mapper, secondaryCallManager, scheduler);
         }
         case 3: {
            // All three DAO bindings read the one memoized database, so they share a single Room
            // instance.
            ThemeDatabase database = (ThemeDatabase)appComponent.databaseProvider.get();
            Intrinsics.checkNotNullParameter(database, "themeDatabase");
            ThemeDao themeDao = database.historyDao();
            Preconditions.checkNotNullFromProvides(themeDao);
            return themeDao;
         }
         case 4: {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.module);
            Preconditions.checkNotNullFromProvides(context);
            // The database is stored as the file theme_db under the application context.
            RoomDatabase.Builder builder = Room.databaseBuilder(context, ThemeDatabase.class, "theme_db");
            // When the schema version changes without a matching migration, Room drops and
            // recreates the tables, losing stored rows rather than failing to open.
            builder.fallbackToDestructiveMigration();
            return (ThemeDatabase)builder.build();
         }
         case 5: {
            ThemeDatabase database = (ThemeDatabase)appComponent.databaseProvider.get();
            Intrinsics.checkNotNullParameter(database, "themeDatabase");
            CategoryDao categoryDao = database.themeDao();
            Preconditions.checkNotNullFromProvides(categoryDao);
            return categoryDao;
         }
         case 6: {
            ThemeDatabase database = (ThemeDatabase)appComponent.databaseProvider.get();
            Intrinsics.checkNotNullParameter(database, "themeDatabase");
            HistoryDao historyDao = database.categoryDao();
            Preconditions.checkNotNullFromProvides(historyDao);
            return historyDao;
         }
         case 7: {
            // Uses the Gson instance built at index 8, so both APIs parse JSON the same way.
            Gson gson = (Gson)appComponent.gsonProvider.get();
            Intrinsics.checkNotNullParameter(gson, "gson");
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl(baseUrl("https://primary-api.example/"));
            // Each API binding creates its own OkHttpClient, so the two do not share a connection
            // pool.
            builder.client(new OkHttpClient());
            GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
            builder.addConverterFactory(converterFactory);
            // Retrofit turns the interface into an implementation whose calls go to the base URL
            // set above.
            Object api = builder.build().create(JalmezoApi.class);
            Intrinsics.checkNotNullExpressionValue(api, "Builder()\n            .b…(ApiRetrofit::class.java)");
            return (JalmezoApi)api;
         }
         case 8: {
            GsonBuilder gsonBuilder = new GsonBuilder();
            // Longs are written as JSON numbers, and field names map to JSON keys unchanged.
            gsonBuilder.setLongSerializationPolicy(LongSerializationPolicy.DEFAULT);
            gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.IDENTITY);
            HashMap instanceCreators = new HashMap();
            ArrayList factories = new ArrayList();
            ArrayList hierarchyFactories = new ArrayList();
            // Only fields marked with Gson's Expose annotation are read or written; unannotated
            // fields of API models are skipped.
            gsonBuilder.excludeFieldsWithoutExposeAnnotation();
            int size = factories.size();
            int capacity = hierarchyFactories.size() + size + 3;
            ArrayList allFactories = new ArrayList(capacity);
            allFactories.addAll(factories);
            Collections.reverse(allFactories);
            ArrayList reversedHierarchyFactories = new ArrayList(hierarchyFactories);
            Collections.reverse(reversedHierarchyFactories);
            allFactories.addAll(reversedHierarchyFactories);
            return gsonBuilder.create();
         }
         case 9: {
            Gson gson = (Gson)appComponent.gsonProvider.get();
            Intrinsics.checkNotNullParameter(gson, "gson");
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl(baseUrl("https://backup-api.example/"));
            builder.client(new OkHttpClient());
            GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
            builder.addConverterFactory(converterFactory);
            Object api = builder.build().create(ListingApi.class);
            Intrinsics.checkNotNullExpressionValue(api, "Builder()\n            .b…trofitBackup::class.java)");
            return (ListingApi)api;
         }
      }

      // Reached only for an index outside 0 to 9, which means a provider was created with an
      // unknown index.
      throw new AssertionError(index);
   }

   /**
    * The base address of a theme API. The system property "theme.server" (for example
    * "http://127.0.0.1:8080/") points both APIs at one server, each under its own host name as the
    * first path segment; unset, the given address is used.
    */
   public static String baseUrl(String url) {
      // Read on each call, but callers are memoized, so changing the property after an API binding
      // is built has no effect on that binding.
      String server = System.getProperty("theme.server");
      if (server == null || server.isEmpty()) {
         return url;
      }
      // Keeps the url's text after "://", that is the host with its trailing slash. The server
      // gets a slash only if it lacks one, so a property value with or without a trailing slash
      // yields the same address: the server followed by that host path.
      String host = url.substring(url.indexOf("://") + 3);
      return (server.endsWith("/") ? server : server + "/") + host;
   }
}

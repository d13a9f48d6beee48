/*
 * Roots the Hilt graph for the application. It holds the application context module and one
 * memoized provider per singleton binding, and it hands out builders for the retained activity and
 * service components. Each singleton is built by a ModuleProvider with its own index the first
 * time its provider is read. ModuleProvider reaches sibling bindings back through these fields, so
 * the repository pulls in the DAOs, the database and both APIs on demand. The static helpers build
 * fresh, unmemoized objects from the application context on every call.
 */
package app.di;

import android.content.Context;

import com.bumptech.glide.load.resource.bitmap.Downsampler;

import app.billing.ConsentHelper;

import com.bumptech.glide.RequestManager;
import dagger.internal.Preconditions;

import kotlin.jvm.internal.Intrinsics;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import java.util.Collections;
import java.util.Set;

import javax.inject.Provider;

public final class AppComponent implements ApplicationInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent {
   /**
    * Holds the ListingApi binding, built at ModuleProvider index 9.
    */
   public Provider apiRetrofitBackupProvider;
   /**
    * Holds the JalmezoApi binding, built at index 7; the repository uses it together with the
    * backup API.
    */
   public Provider apiRetrofitProvider;
   /**
    * Despite its name, this yields the AppOpenAdManager built at index 1, not the Application.
    */
   public Provider applicationProvider;
   public Provider categoryDaoProvider;
   public Provider databaseProvider;
   /**
    * Shared by both Retrofit bindings, so they use one converter configuration.
    */
   public Provider gsonProvider;
   public final ApplicationContextModule module;
   public Provider preferencesProvider;
   public Provider repositoryProvider;
   public final AppComponent self;
   public Provider themeDaoProvider;
   public Provider historyDaoProvider;
   // The preferences binding again, under the name CategoryFragment reads.
   public Provider prefUtilProvider;

   public AppComponent(ApplicationContextModule module) {
      this.self = this;
      this.module = module;
      // This field order does not limit which providers may depend on which, because
      // ModuleProvider reads sibling fields only inside get. All fields just need to be set before
      // any provider is first read.
      this.preferencesProvider = DoubleCheck.provider(new ModuleProvider(this, 0));
      this.applicationProvider = DoubleCheck.provider(new ModuleProvider(this, 1));
      this.databaseProvider = DoubleCheck.provider(new ModuleProvider(this, 4));
      this.themeDaoProvider = DoubleCheck.provider(new ModuleProvider(this, 3));
      this.categoryDaoProvider = DoubleCheck.provider(new ModuleProvider(this, 5));
      this.historyDaoProvider = DoubleCheck.provider(new ModuleProvider(this, 6));
      this.gsonProvider = DoubleCheck.provider(new ModuleProvider(this, 8));
      this.apiRetrofitProvider = DoubleCheck.provider(new ModuleProvider(this, 7));
      this.apiRetrofitBackupProvider = DoubleCheck.provider(new ModuleProvider(this, 9));
      this.repositoryProvider = DoubleCheck.provider(new ModuleProvider(this, 2));
      // Must follow the assignment of preferencesProvider, because placed earlier it would copy
      // null. Sharing the same DoubleCheck means both names return one PrefsStore.
      this.prefUtilProvider = this.preferencesProvider;
   }

   /**
    * Builds a new ConsentHelper from the application context on every call; unlike the provider
    * fields, nothing here is memoized.
    */
   public static ConsentHelper providePreferencesHelper(AppComponent appComponent) {
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.module);
      Preconditions.checkNotNullFromProvides(context);
      return new ConsentHelper(context);
   }

   public static RequestManager provideGlideRequestManager(AppComponent appComponent) {
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.module);
      Preconditions.checkNotNullFromProvides(context);
      // Glide.with on the application context gives a request manager tied to the application's
      // lifetime rather than to any activity.
      RequestManager requestManager = com.bumptech.glide.Glide.with(context);
      com.bumptech.glide.request.BaseRequestOptions options = new com.bumptech.glide.request.RequestOptions();
      com.bumptech.glide.load.DecodeFormat format = com.bumptech.glide.load.DecodeFormat.PREFER_ARGB_8888;
      // Sets ARGB_8888 as the preferred decode format for both bitmaps and GIFs in the default
      // options, so every request from this manager starts with that format unless the request
      // overrides it.
      RequestManager result = requestManager.setDefaultRequestOptions((com.bumptech.glide.request.RequestOptions)options.set(Downsampler.DECODE_FORMAT, format).set(com.bumptech.glide.load.resource.gif.GifOptions.DECODE_FORMAT, format));
      Intrinsics.checkNotNullExpressionValue(result, "with(context).setDefault\u2026EFER_ARGB_8888)\n        )");
      return result;
   }

   @Override
   public final Set<Boolean> getDisableFragmentGetContextFix() {
      // An empty set means no module contributes a value, so the flag stays at Hilt's default.
      return Collections.emptySet();
   }

   /**
    * The activity-retained component lives as long as the activity's view-model store.
    */
   @Override
   public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // The saved-state holder passed in is ignored, and each build creates a new
      // ActivityComponent with its own retained lifecycle.
      return new ActivityRetainedComponentBuilder() {
         @Override
         public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
            return this;
         }

         @Override
         public ActivityRetainedComponent build() {
            return new ActivityComponent(self);
         }
      };
   }

   @Override
   public final ServiceComponentBuilder serviceComponentBuilder() {
      // The service argument is ignored, and each build gives a new ServiceComponent sharing this
      // application component.
      return new ServiceComponentBuilder() {
         @Override
         public ServiceComponentBuilder service(android.app.Service service) {
            return this;
         }

         @Override
         public dagger.hilt.android.components.ServiceComponent build() {
            return new ServiceComponent(self);
         }
      };
   }

   /**
    * provideGlideRequestManager and providePreferencesHelper under the names CategoryFragment calls.
    */
   public static RequestManager provideGlide(AppComponent appComponent) {
      // Each call yields a newly configured manager.
      return provideGlideRequestManager(appComponent);
   }

   public static ConsentHelper initAds(AppComponent appComponent) {
      return providePreferencesHelper(appComponent);
   }
}

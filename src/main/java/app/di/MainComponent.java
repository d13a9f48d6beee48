/*
 * Serves as the fragment-level component, one per build of ViewModelComponent's fragment builder.
 * It implements a set of per-screen injector interfaces and keeps the application and
 * activity-level components that those screens draw bindings from. It answers view-model factory
 * lookups by delegating to the activity level, so both levels build their factory from the same
 * keys.
 */
package app.di;

import app.ads.FragmentInjector;
import app.allenor.AlleNorComponent;
import app.allenor.HomeComponent;
import app.bindings.HistoryComponent;
import app.button.ButtonListComponent;
import app.fragments.BaseFragment_GeneratedInjector;
import app.maintheme.ThemeComponent;
import app.maintheme.ThemeTabComponent;
import app.purchase.PurchaseComponent;

import app.splash.SplashEntryPoint;

import categoryscreen.GeneratedComponentEntry;
import contactlist.ContactComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;
import flashalert.FlashAlertFragmentInjector;
import setting.SettingComponent;
import success.SuccessFragmentInjector;
import ui.customer.view.CustomerComponent;

public final class MainComponent implements BaseFragment_GeneratedInjector, HomeComponent, AlleNorComponent, ButtonListComponent, ContactComponent, CustomerComponent, HistoryComponent, PurchaseComponent, ThemeTabComponent, ThemeComponent, FragmentInjector, GeneratedComponentEntry, FlashAlertFragmentInjector, SettingComponent, SplashEntryPoint, SuccessFragmentInjector, dagger.hilt.android.components.FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
   public final AppComponent appComponent;
   /**
    * The ViewModelComponent that built this component; it holds the class-name map of Hilt view
    * models.
    */
   public final ViewModelComponent activityComponent;
   // The application component again, under the name AdsDialogFragment's injection reads.
   public final AppComponent appModule;

   public MainComponent(AppComponent appComponent, ViewModelComponent activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
      this.appModule = appComponent;
   }

   @Override
   public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Gives a new factory-factory on each call, built from the same two view-model keys the
      // activity level uses.
      return this.activityComponent.getHiltInternalFactoryFactory();
   }
}

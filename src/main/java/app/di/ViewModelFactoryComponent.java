/*
 * Serves as the view-model-level component and maps each Hilt view-model class to the provider
 * that creates it. The map holds the same two class names as ViewModelComponent's key map, and
 * each entry uses a ViewModelProvider index. Adding a view model therefore needs a key in both
 * maps and a case in ViewModelProvider.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class ViewModelFactoryComponent implements dagger.hilt.android.components.ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
   /**
    * Uses index 0, which builds HomeViewModel with the shared repository.
    */
   public ViewModelProvider homeViewModelProvider;
   /**
    * Uses index 1, which builds ImageViewModel with no dependencies.
    */
   public ViewModelProvider imageViewModelProvider;

   public ViewModelFactoryComponent(AppComponent appComponent, ActivityComponent activityComponent) {
      this.homeViewModelProvider = new ViewModelProvider(appComponent, 0);
      this.imageViewModelProvider = new ViewModelProvider(appComponent, 1);
   }

   /**
    * Keyed by class name like the keys of ViewModelComponent's factory.
    */
   @Override
   public final Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
      return LazyClassKeyMap.of(MapBuilder.<String, Provider<ViewModel>>newMapBuilder(2).put("com.jalmezo.callscreen.ui.HomeViewModel", (Provider) this.homeViewModelProvider).put("com.jalmezo.callscreen.util.ImageViewModel", (Provider) this.imageViewModelProvider).build());
   }

   @Override
   public final Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // None of the mapped view models takes assisted arguments.
      return Collections.emptyMap();
   }
}

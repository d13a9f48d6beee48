/*
 * Creates a view model on each get according to its index, with no memoizing.
 */
package app.di;

import javax.inject.Provider;

import com.jalmezo.callscreen.ui.HomeViewModel;
import com.jalmezo.callscreen.util.ImageViewModel;

import app.category.sync.ThemeRepository;

public final class ViewModelProvider implements Provider {
   public final AppComponent appComponent;
   public final int index;

   public ViewModelProvider(AppComponent appComponent, int index) {
      this.appComponent = appComponent;
      this.index = index;
   }

   @Override
   public final Object get() {
      AppComponent appComponent = this.appComponent;
      int index = this.index;
      // Index 0 gives HomeViewModel, 1 gives ImageViewModel, and any other value throws
      // AssertionError.
      if (index != 0) {
         if (index == 1) {
            return new ImageViewModel();
         } else {
            throw new AssertionError(index);
         }
      } else {
         // Every HomeViewModel gets the one ThemeRepository memoized in AppComponent, so all of
         // them share one repository.
         return new HomeViewModel((ThemeRepository)appComponent.repositoryProvider.get());
      }
   }
}

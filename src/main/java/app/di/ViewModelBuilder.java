package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Builds the view-model component that Hilt's view-model factory asks for; the view models take
 * neither the saved state handle nor the lifecycle, so both are only accepted.
 */
public final class ViewModelBuilder implements ViewModelComponentBuilder {
   public final AppComponent appComponent;
   public final ActivityComponent activityComponent;

   public ViewModelBuilder(AppComponent appComponent, ActivityComponent activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
   }

   @Override
   public final ViewModelComponentBuilder savedStateHandle(SavedStateHandle savedStateHandle) {
      return this;
   }

   @Override
   public final ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      return this;
   }

   @Override
   public final ViewModelComponent build() {
      return new ViewModelFactoryComponent(this.appComponent, this.activityComponent);
   }
}

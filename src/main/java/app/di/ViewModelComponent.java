/*
 * Serves as the activity-level component. ActivityComponent's builder creates it, and it in turn
 * builds MainComponent for fragments. It assembles the view-model factory data that Hilt uses for
 * activities and, through MainComponent, for fragments. It keeps the application and retained
 * components so it can pass both down.
 */
package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;

public final class ViewModelComponent implements dagger.hilt.android.components.ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
   public final AppComponent appComponent;
   public final ActivityComponent activityComponent;
   /**
    * Holds this so the anonymous fragment builder can pass the component itself.
    */
   public final ViewModelComponent self;

   public ViewModelComponent(AppComponent appComponent, ActivityComponent activityComponent) {
      this.self = this;
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
   }

   public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // The map keys name the Hilt view-model classes by fully qualified name. LazyClassKeyMap
      // compares Class keys by name, so a string that differs from the real class name matches no
      // lookup. A new map and a new ViewModelBuilder are made on every call.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(LazyClassKeyMap.of(MapBuilder.<String, Boolean>newMapBuilder(2).put("com.jalmezo.callscreen.ui.HomeViewModel", true).put("com.jalmezo.callscreen.util.ImageViewModel", true).build()), new ViewModelBuilder(this.appComponent, this.activityComponent));
   }

   @Override
   public final FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentComponentBuilder() {
         @Override
         public FragmentComponentBuilder fragment(Fragment fragment) {
            // The fragment is ignored, and each build creates a new MainComponent over the same
            // application and activity components.
            return this;
         }

         @Override
         public dagger.hilt.android.components.FragmentComponent build() {
            return new MainComponent(appComponent, self);
         }
      };
   }
}

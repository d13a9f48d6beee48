/*
 * Implements the activity-retained level of the Hilt graph, between AppComponent and
 * ViewModelComponent. It keeps the application component and one memoized retained lifecycle. Each
 * builder it hands out creates a fresh ViewModelComponent that shares this instance.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ActivityComponent implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
   public final AppComponent appComponent;
   /**
    * Wrapped in DoubleCheck, so the first get creates the RetainedLifecycleImpl and every later
    * get on this component returns that same object.
    */
   public Provider provider;
   /**
    * Holds this so the anonymous builder below can pass the component itself, because inside that
    * builder this refers to the builder.
    */
   public final ActivityComponent self;

   public ActivityComponent(AppComponent appComponent) {
      this.self = this;
      this.appComponent = appComponent;
      this.provider = DoubleCheck.provider(new FactoryProvider());
   }

   @Override
   public final ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityComponentBuilder() {
         @Override
         public ActivityComponentBuilder activity(Activity activity) {
            // The activity is ignored, so components built here do not depend on which activity
            // asked.
            return this;
         }

         @Override
         public dagger.hilt.android.components.ActivityComponent build() {
            return new ViewModelComponent(appComponent, self);
         }
      };
   }

   @Override
   public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Returns the same lifecycle object on every call for this component instance.
      return (ActivityRetainedLifecycle) this.provider.get();
   }
}

/*
 * Serves as the service-level component, built fresh by AppComponent's service builder and holding
 * only the application component.
 */
package app.di;

import dagger.hilt.internal.GeneratedComponent;

public final class ServiceComponent implements dagger.hilt.android.components.ServiceComponent, GeneratedComponent {
   public final AppComponent appComponent;

   public ServiceComponent(AppComponent appComponent) {
      this.appComponent = appComponent;
   }
}

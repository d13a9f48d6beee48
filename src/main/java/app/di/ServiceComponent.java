package app.di;

/**
 * Keeps only the application component and holds no bindings of its own.
 */
public final class ServiceComponent implements b5.h_2, dc.a_2 {
   public final AppComponent appComponent;

   public ServiceComponent(AppComponent appComponent) {
      this.appComponent = appComponent;
   }
}

package app.di;

public final class ActivityComponent implements xb.a_2, bc.a_2, bc.f_2, dc.a_2 {
   public final AppComponent appComponent;
   public fc.a_2 provider;
   public final ActivityComponent self;

   /**
    * The provider is set once here from a FactoryProvider, but the field stays non-final.
    */
   public ActivityComponent(AppComponent appComponent) {
      this.self = this;
      this.appComponent = appComponent;
      this.provider = ec.a_2.a(new FactoryProvider());
   }
}

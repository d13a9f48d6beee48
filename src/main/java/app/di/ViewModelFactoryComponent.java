package app.di;

public final class ViewModelFactoryComponent implements ac.e_2, dc.a_2 {
   public ViewModelProvider homeViewModelProvider;
   public ViewModelProvider imageViewModelProvider;

   /**
    * Indexes 0 and 1 must match the cases in ViewModelProvider.get().
    */
   public ViewModelFactoryComponent(AppComponent appComponent, ActivityComponent activityComponent) {
      this.homeViewModelProvider = new ViewModelProvider(appComponent, 0);
      this.imageViewModelProvider = new ViewModelProvider(appComponent, 1);
   }
}

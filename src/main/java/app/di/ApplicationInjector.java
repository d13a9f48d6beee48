package app.di;

/**
 * Injector of the application component for MyApplication; AppComponent implements it.
 */
public interface ApplicationInjector {
}

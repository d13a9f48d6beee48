package app.splash;

/**
 * Injector of the fragment component for SplashFragment; app.di.MainComponent implements it.
 */
public interface SplashEntryPoint {
}

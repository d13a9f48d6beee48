package app.fragments;

/**
 * Injector of the fragment component for MainNavHostFragment; app.di.MainComponent implements it.
 */
public interface BaseFragment_GeneratedInjector {
}

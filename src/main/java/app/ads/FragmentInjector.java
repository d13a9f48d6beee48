package app.ads;

/**
 * Injector of the fragment component for AdsDialogFragment; app.di.MainComponent implements it.
 */
public interface FragmentInjector {
}

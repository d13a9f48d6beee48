package success;

/**
 * Injector of the fragment component for SuccessFragment; app.di.MainComponent implements it.
 */
public interface SuccessFragmentInjector {
}

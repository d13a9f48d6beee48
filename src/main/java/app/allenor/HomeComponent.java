package app.allenor;

/**
 * Injector of the fragment component for HomeFragment; app.di.MainComponent implements it.
 */
public interface HomeComponent {
}

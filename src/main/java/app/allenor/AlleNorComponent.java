package app.allenor;

/**
 * Injector of the fragment component for AlleNorFragment; app.di.MainComponent implements it.
 */
public interface AlleNorComponent {
}

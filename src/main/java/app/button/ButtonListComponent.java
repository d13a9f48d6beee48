package app.button;

/**
 * Injector of the fragment component for ButtonListFragment; app.di.MainComponent implements it.
 */
public interface ButtonListComponent {
}

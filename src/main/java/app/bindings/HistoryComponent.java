package app.bindings;

/**
 * Injector of the fragment component for HistoryFragment; app.di.MainComponent implements it.
 */
public interface HistoryComponent {
}

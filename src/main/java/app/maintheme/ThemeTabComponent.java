package app.maintheme;

/**
 * Injector of the fragment component for ThemeTabFragment; app.di.MainComponent implements it.
 */
public interface ThemeTabComponent {
}

package app.maintheme;

/**
 * Injector of the fragment component for ThemeFragment; app.di.MainComponent implements it.
 */
public interface ThemeComponent {
}

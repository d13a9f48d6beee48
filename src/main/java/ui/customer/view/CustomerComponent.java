package ui.customer.view;

/**
 * Injector of the fragment component for CustomerFragment; app.di.MainComponent implements it.
 */
public interface CustomerComponent {
}

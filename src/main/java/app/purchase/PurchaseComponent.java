package app.purchase;

/**
 * Injector of the fragment component for PurchaseFragment; app.di.MainComponent implements it.
 */
public interface PurchaseComponent {
}

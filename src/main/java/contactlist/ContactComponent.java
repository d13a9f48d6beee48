package contactlist;

/**
 * Injector of the fragment component for ContactFragment; app.di.MainComponent implements it.
 */
public interface ContactComponent {
}

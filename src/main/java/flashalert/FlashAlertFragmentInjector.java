package flashalert;

/**
 * Marks the component that injects FlashAlertFragment (Hilt's FlashAlertFragment_GeneratedInjector); MainComponent
 * implements it, and FlashAlertFragment casts its generated component to it.
 */
public interface FlashAlertFragmentInjector {
}

package categoryscreen;

/**
 * Marks the component that injects CategoryFragment (Hilt's CategoryFragment_GeneratedInjector); MainComponent
 * implements it, and CategoryFragment casts its generated component to it.
 */
public interface GeneratedComponentEntry {
}

package setting;

/**
 * Marks the component that injects SettingFragment (Hilt's SettingFragment_GeneratedInjector); MainComponent
 * implements it, and SettingFragment casts its generated component to it.
 */
public interface SettingComponent {
}

package notifier;

/**
 * Told by ConstraintNetworkCallback kind 9 (and the kinds without a case) whenever a network
 * appears or is lost, so that it re-checks its network constraint.
 */
public abstract class ConstraintNotifier {
    public abstract void onNetworkChanged();

    public static void notifyChanged(ConstraintNotifier notifier) {
        notifier.onNetworkChanged();
    }
}

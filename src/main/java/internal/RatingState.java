package internal;

/**
 * The rating dialog's current choice: the number of stars the user tapped, 0 until one is tapped.
 */
public final class RatingState {
    public int starCount;
}

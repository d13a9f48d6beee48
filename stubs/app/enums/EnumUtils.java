/*
 * Stand-in for an ads/okhttp SDK internal that AppUtils' library helpers name (the decompiler merged
 * those helpers into AppUtils beside the app's dialogs): only the members AppUtils uses, so the
 * class compiles; nothing in the app calls those helpers.
 */
package app.enums;

/** 1-based ordinal of an enum constant (0 for null). */
public final class EnumUtils {
    private EnumUtils() {
    }

    public static int ordinalOf(Object value) {
        return value instanceof Enum ? ((Enum) value).ordinal() + 1 : 0;
    }
}

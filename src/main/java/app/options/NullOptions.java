/*
 * Singleton Options with no state of its own, whose equality and hash code come from fixed null
 * and false values.
 */
package app.options;

import java.util.Arrays;

import api.Options;

import checks.CertificateCleaner;

public final class NullOptions implements Options
{
    /**
     * Shared instance; the class holds no fields, so every instance behaves alike.
     */
    public static final NullOptions INSTANCE;
    
    static {
        INSTANCE = new NullOptions();
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof NullOptions)) {
            return false;
        }
        // Every call passes two nulls, so the result depends only on how
        // CertificateCleaner.matches treats nulls, never on either object.
        return CertificateCleaner.matches(null, null) && CertificateCleaner.matches(null, null) && CertificateCleaner.matches(null, null) && CertificateCleaner.matches(null, null) && CertificateCleaner.matches(null, null);
    }
    
    @Override
    public final int hashCode() {
        // Hash of a fixed nine-element array, so every instance gets the same hash code.
        return Arrays.hashCode(new Object[] { false, false, null, false, false, null, null, null, null });
    }
}

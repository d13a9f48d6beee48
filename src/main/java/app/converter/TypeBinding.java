/*
 * Holds a Converter together with a source class and a target class; all three fields are final
 * and set only here.
 */
package app.converter;

import convert.Converter;

public final class TypeBinding {
    public final Converter converter;
    public final Class sourceType;
    public final Class targetType;
    
    public TypeBinding(final Class sourceType, final Class targetType, final Converter converter) {
        this.sourceType = sourceType;
        this.targetType = targetType;
        this.converter = converter;
    }
}

/*
 * Pairs a class with a ResourceHandler; both references are final and set only in the constructor.
 */
package app.converter;

import convert.ResourceHandler;

public final class TypeMapping {
    public final ResourceHandler handler;
    public final Class type;
    
    public TypeMapping(final Class type, final ResourceHandler handler) {
        this.type = type;
        this.handler = handler;
    }
}

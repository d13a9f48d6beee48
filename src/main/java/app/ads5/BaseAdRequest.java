/*
 * Abstract request base whose subclasses start with every parent constructor argument null or
 * zero.
 */
package app.ads5;

import adrequest.RequestBase;

public abstract class BaseAdRequest extends RequestBase {

    protected BaseAdRequest() {
        super(null, null, 0, null, null);
    }
}

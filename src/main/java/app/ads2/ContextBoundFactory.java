/*
 * Builds a new ExecutorProvider on each call to d(), pairing the Context and ConfigData read from
 * its two held providers at that moment.
 */
package app.ads2;

import android.content.Context;

import com.google.android.gms.internal.ads.bo1;
import com.google.android.gms.internal.ads.oz;
import com.google.android.gms.internal.ads.tn1;
import com.google.android.gms.internal.ads.uz;

import config.ConfigData;

import app.receiver.ExecutorProvider;

public final class ContextBoundFactory implements tn1
{
    public final bo1 configProvider;
    public final bo1 contextProvider;
    
    public ContextBoundFactory(final oz contextProvider, final uz configProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }
    
    @Override
    public final Object d() {
        // Both providers are queried on every call rather than once in the constructor, and a
        // value of the wrong type fails its cast with ClassCastException.
        return new ExecutorProvider((Context)this.contextProvider.d(), (ConfigData)this.configProvider.d());
    }
}

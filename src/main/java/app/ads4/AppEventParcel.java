/*
 * Parcelable holding a boolean, an optional app-event listener and an extra binder. The
 * constructor turns the listener binder into an IAppEventListener, using the in-process object
 * when the binder's local-interface query returns one and a proxy around the binder otherwise.
 * writeToParcel writes the three values back as fields 1 to 3 inside one header block, with the
 * listener sent as its binder.
 */
package app.ads4;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import adsclient.AppEventListenerProxy;
import adsclient.IAppEventListener;

import parcel.ParcelCreator;

import parcelio.ParcelWriter;

import safeparcel.SafeParcelBase;

public final class AppEventParcel extends SafeParcelBase {
    public static final Parcelable.Creator<AppEventParcel> CREATOR = new ParcelCreator(13);

    /**
     * Null when the constructor was given no listener binder.
     */
    public final IAppEventListener appEventListener;

    public final IBinder binder;

    public final boolean flag;

    public AppEventParcel(boolean flag, IBinder listenerBinder, IBinder binder) {
        IAppEventListener listener;
        this.flag = flag;
        // A null listener binder skips the query, so field 2 is later written as a null binder.
        if (listenerBinder != null) {
            // Use the local listener when in-process, otherwise wrap the remote binder.
            IInterface queryLocalInterface = listenerBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAppEventListener");
            if (queryLocalInterface instanceof IAppEventListener) {
                listener = (IAppEventListener) queryLocalInterface;
            } else {
                listener = new AppEventListenerProxy(listenerBinder);
            }
        } else {
            listener = null;
        }
        this.appEventListener = listener;
        this.binder = binder;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value from beginHeader is handed to finishHeader once every field has been written.
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeBoolean(parcel, 1, this.flag);
        IInterface listener = this.appEventListener;
        IBinder binderToWrite = null;
        // The listener is written as its binder, so a local listener and a proxy both go out as a
        // binder; a null listener writes null.
        ParcelWriter.writeBinder(parcel, 2, listener == null ? null : listener.asBinder());
        IBinder storedBinder = this.binder;
        // binderToWrite ends up equal to binder either way, null included.
        if (storedBinder != null) {
            binderToWrite = storedBinder;
        }
        ParcelWriter.writeBinder(parcel, 3, binderToWrite);
        ParcelWriter.finishHeader(parcel, header);
    }
}

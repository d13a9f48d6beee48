/*
 * Parcelable carrying a boolean and a binder, both stored exactly as given, null binder included.
 * writeToParcel writes them as fields 1 and 2 of one header block, the same layout AppEventParcel
 * uses for its first two fields.
 */
package app.ads4;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelCreator;

import parcelio.ParcelWriter;

import safeparcel.SafeParcelBase;

public final class BooleanBinderParcel extends SafeParcelBase {
    public static final Parcelable.Creator<BooleanBinderParcel> CREATOR = new ParcelCreator(12);

    public final IBinder binder;

    public final boolean flag;

    public BooleanBinderParcel(boolean flag, IBinder binder) {
        this.flag = flag;
        this.binder = binder;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeBoolean(parcel, 1, this.flag);
        ParcelWriter.writeBinder(parcel, 2, this.binder);
        ParcelWriter.finishHeader(parcel, header);
    }
}

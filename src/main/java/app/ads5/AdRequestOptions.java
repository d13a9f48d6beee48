/*
 * Holds a fixed set of ad request preferences that can be sent across a Parcel. Both constructors
 * fill the same final fields, and writeToParcel emits them as numbered fields between a begin and
 * a finish header call, so any reader has to expect the same ids in the same places.
 */
package app.ads5;

import adutil.ParcelableCreator;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelWriter;

import safeparcel.ParcelableBase;

public final class AdRequestOptions extends ParcelableBase {
    public static final Parcelable.Creator<AdRequestOptions> CREATOR = new ParcelableCreator(1);

    public final boolean customControlsRequested;
    public final boolean clickToExpand;
    public final int sizeMode;
    public final boolean returnUrlsForImageAssets;
    public final float aspectRatio;
    public final boolean dismissOnClick;
    public final boolean startMuted;
    public final boolean requestMultipleImages;
    public final String customText;

    public AdRequestOptions(boolean startMuted,
                            boolean customControlsRequested,
                            boolean clickToExpand,
                            float aspectRatio,
                            boolean dismissOnClick,
                            boolean requestMultipleImages,
                            boolean returnUrlsForImageAssets) {
        // The short form leaves customText null and sizeMode at -1; those two sit at other
        // positions in the full constructor, so the arguments are not passed through in the same
        // order.
        this(startMuted, customControlsRequested, null, clickToExpand, aspectRatio, -1, dismissOnClick, requestMultipleImages, returnUrlsForImageAssets);
    }

    public AdRequestOptions(boolean startMuted,
                            boolean customControlsRequested,
                            String customText,
                            boolean clickToExpand,
                            float aspectRatio,
                            int sizeMode,
                            boolean dismissOnClick,
                            boolean requestMultipleImages,
                            boolean returnUrlsForImageAssets) {
        this.startMuted = startMuted;
        this.customControlsRequested = customControlsRequested;
        this.customText = customText;
        this.clickToExpand = clickToExpand;
        this.aspectRatio = aspectRatio;
        this.sizeMode = sizeMode;
        this.dismissOnClick = dismissOnClick;
        this.requestMultipleImages = requestMultipleImages;
        this.returnUrlsForImageAssets = returnUrlsForImageAssets;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The token returned here is handed to finishObjectHeader once every field is written, so
        // any new field belongs between the two calls.
        int token = ParcelWriter.beginObjectHeader(dest, 20293);

        // Field ids run from 2 to 10 in the order of the full constructor's parameters; changing
        // an id changes where a reader looks for the value.
        ParcelWriter.writeBoolean(dest, 2, startMuted);
        ParcelWriter.writeBoolean(dest, 3, customControlsRequested);
        ParcelWriter.writeString(dest, 4, customText);
        ParcelWriter.writeBoolean(dest, 5, clickToExpand);

        // The aspect ratio is written by hand as a raw int followed by the float rather than
        // through a ParcelWriter helper, so the two writes must stay adjacent and between fields 5
        // and 7.
        dest.writeInt(0x40006);
        dest.writeFloat(aspectRatio);

        // sizeMode is written as it is, including the -1 set by the short constructor.
        ParcelWriter.writeInt(dest, 7, sizeMode);
        ParcelWriter.writeBoolean(dest, 8, dismissOnClick);
        ParcelWriter.writeBoolean(dest, 9, requestMultipleImages);
        ParcelWriter.writeBoolean(dest, 10, returnUrlsForImageAssets);

        ParcelWriter.finishObjectHeader(dest, token);
    }
}

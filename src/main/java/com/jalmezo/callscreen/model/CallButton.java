/*
 * Parcelable value holding one answer/decline button pair: drawable ids for the static form,
 * Lottie asset names for the animated form, plus two flags. writeToParcel and CREATOR must keep
 * the same field order so a pair survives being passed as a navigation argument. equals, hashCode
 * and toString cover all seven fields. A second constructor fills in defaults from a bit mask
 * before delegating to the main one.
 */
package com.jalmezo.callscreen.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * An answer/decline button pair, passed between screens as the "callButton" navigation argument.
 * Animated pairs name their Lottie assets (jsonAnswer / jsonCancel, e.g. "answer_3.json"); the
 * others carry drawable ids (answer / cancel). isDefault marks every second pair in the lists.
 */
public final class CallButton implements Parcelable {
    public static final Parcelable.Creator<CallButton> CREATOR = new Parcelable.Creator<CallButton>() {
        @Override
        public CallButton createFromParcel(Parcel parcel) {
            // Reads in exactly the order writeToParcel writes: three ints, two strings, then the
            // two flags stored as ints, where any non-zero value reads as true.
            return new CallButton(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0);
        }

        @Override
        public CallButton[] newArray(int size) {
            return new CallButton[size];
        }
    };

    private final int id;
    private final int answer;
    private final int cancel;
    private final String jsonAnswer;
    private final String jsonCancel;
    private final boolean isAnimation;
    private final boolean isDefault;

    public CallButton(int id, int answer, int cancel, String jsonAnswer, String jsonCancel, boolean isAnimation, boolean isDefault) {
        this.id = id;
        this.answer = answer;
        this.cancel = cancel;
        this.jsonAnswer = jsonAnswer;
        this.jsonCancel = jsonCancel;
        this.isAnimation = isAnimation;
        this.isDefault = isDefault;
    }

    // Defaults form: bit 1 and 2 of mask leave answer / cancel at 0, bits 3 and 4 leave the json names null.
    public CallButton(int id, int answer, int cancel, String jsonAnswer, String jsonCancel, boolean isAnimation, boolean isDefault, int mask, DefaultConstructorMarker marker) {
        // For example, mask 6 (2 and 4) gives answer 0 and cancel 0 but keeps both json names, and
        // mask 24 (8 and 16) turns both names into null. id, isAnimation and isDefault are always
        // taken as passed.
        this(id, (mask & 2) != 0 ? 0 : answer, (mask & 4) != 0 ? 0 : cancel, (mask & 8) != 0 ? null : jsonAnswer, (mask & 16) != 0 ? null : jsonCancel, isAnimation, isDefault);
    }

    public final int getId() {
        return this.id;
    }

    public final int getAnswer() {
        return this.answer;
    }

    public final int getCancel() {
        return this.cancel;
    }

    public final String getJsonAnswer() {
        return this.jsonAnswer;
    }

    public final String getJsonCancel() {
        return this.jsonCancel;
    }

    public final boolean isAnimation() {
        return this.isAnimation;
    }

    public final boolean isDefault() {
        return this.isDefault;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CallButton)) {
            return false;
        }
        CallButton button = (CallButton) other;
        // Objects.equals lets two pairs with null json names compare equal instead of throwing.
        return id == button.id && answer == button.answer && cancel == button.cancel && Objects.equals(jsonAnswer, button.jsonAnswer) && Objects.equals(jsonCancel, button.jsonCancel) && isAnimation == button.isAnimation && isDefault == button.isDefault;
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, so equal pairs hash alike.
        return Objects.hash(id, answer, cancel, jsonAnswer, jsonCancel, isAnimation, isDefault);
    }

    @Override
    public String toString() {
        return "CallButton(id=" + id + ", answer=" + answer + ", cancel=" + cancel + ", jsonAnswer=" + jsonAnswer + ", jsonCancel=" + jsonCancel + ", isAnimation=" + isAnimation + ", isDefault=" + isDefault + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(id);
        parcel.writeInt(answer);
        parcel.writeInt(cancel);
        parcel.writeString(jsonAnswer);
        parcel.writeString(jsonCancel);
        // The flags travel as 1 or 0 ints, matching the != 0 reads in CREATOR.
        parcel.writeInt(isAnimation ? 1 : 0);
        parcel.writeInt(isDefault ? 1 : 0);
    }
}

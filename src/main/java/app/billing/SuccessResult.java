package app.billing;

import java.util.ArrayList;

/**
 * Success case of Result that holds the loaded list and compares by value. Two instances are equal
 * when their lists are equal by Intrinsics.areEqual, hashCode is 0 when the list is null, and
 * toString has the form Success(data=...).
 */
public final class SuccessResult extends Result {
    public final Object data;

    public SuccessResult(ArrayList data) {
        super();
        this.data = data;
    }

    @Override
    public String toString() {
        return "Success(data=" + this.data + ")";
    }

    @Override
    public int hashCode() {
        Object value = this.data;
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SuccessResult) {
                SuccessResult result = (SuccessResult)other;
                if (kotlin.jvm.internal.Intrinsics.areEqual(this.data, result.data)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}

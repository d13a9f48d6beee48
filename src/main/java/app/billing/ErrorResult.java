/*
 * Failure case of Result that carries an exception and compares by value. Two instances are equal
 * when their exceptions are equal by Intrinsics.areEqual, which also treats two nulls as equal,
 * and hashCode gives 0 for null to match.
 */
package app.billing;

public final class ErrorResult extends Result {
    public final Object exception;

    public ErrorResult(Exception exception) {
        super();
        this.exception = exception;
    }

    @Override
    public String toString() {
        return "Error(ex=" + this.exception + ")";
    }

    @Override
    public int hashCode() {
        Object value = this.exception;
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ErrorResult) {
                ErrorResult result = (ErrorResult)other;
                if (kotlin.jvm.internal.Intrinsics.areEqual(this.exception, result.exception)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}

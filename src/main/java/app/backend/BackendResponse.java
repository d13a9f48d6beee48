/*
 * Immutable value that pairs a non-zero status code with a wait time in milliseconds. It supplies
 * value-based equality, a matching hash and a readable string form.
 */
package app.backend;

import com.google.android.gms.internal.ads.sk0;

import t.Ints;

public final class BackendResponse {
    public final int status;
    public final long nextRequestWaitMillis;

    /**
     * A zero status throws NullPointerException, so every constructed instance has a non-zero
     * status.
     */
    public BackendResponse(int status, long nextRequestWaitMillis) {
        if (status != 0) {
            this.status = status;
            this.nextRequestWaitMillis = nextRequestWaitMillis;
            return;
        }
        throw new NullPointerException("Null status");
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof BackendResponse) {
            BackendResponse backendResponse = (BackendResponse) obj;
            // Two responses are equal only when both the status and the wait time match.
            if (!Ints.equal(this.status, backendResponse.status) || this.nextRequestWaitMillis != backendResponse.nextRequestWaitMillis) {
                return false;
            }
            return true;
        }
        return false;
    }

    public int hashCode() {
        long waitMillis = this.nextRequestWaitMillis;
        // Folds the long into an int by XORing its high and low 32 bits, then mixes it with the
        // status hash using the multiplier 1000003. Responses that are equal therefore hash
        // equally.
        return ((Ints.hash(this.status) ^ 1000003) * 1000003) ^ ((int) (waitMillis ^ (waitMillis >>> 32)));
    }

    public String toString() {
        return "BackendResponse{status=" + sk0.w(this.status) + ", nextRequestWaitMillis=" + this.nextRequestWaitMillis + "}";
    }
}

/*
 * Value class naming a backend, optional extras bytes and a c6.c_2 priority. builder starts an
 * f.e_2 with DEFAULT passed to y, and withPriority uses it to produce a copy that differs only in
 * priority. equals and hashCode compare extras by content, and toString returns describe.
 */
package metrics.encoding;

import android.util.Base64;

import java.util.Arrays;

public final class TransportContext {

    public final String backendName;
    public final byte[] extras;
    public final c6.c_2 priority;

    public TransportContext(String backendName, byte[] extras, c6.c_2 priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public static f.e_2 builder() {
        f.e_2 builder = new f.e_2(22);
        builder.y(c6.c_2.DEFAULT);
        return builder;
    }

    public final String describe() {
        byte[] extras = this.extras;
        // Extras are Base64-encoded with flag 2 (NO_WRAP), so the output has no line breaks; bytes
        // 1, 2, 3 print as AQID, and null extras print as an empty string.
        return String.format("TransportContext(%s, %s, %s)", this.backendName, this.priority, extras == null ? "" : Base64.encodeToString(extras, 2));
    }

    public final TransportContext withPriority(c6.c_2 priority) {
        f.e_2 builder = builder();
        builder.x(this.backendName);
        builder.y(priority);
        // The extras array is assigned by reference, so the copy shares the same array with this
        // instance.
        builder.C = this.extras;
        return builder.h();
    }


    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof TransportContext) {
            TransportContext other = (TransportContext) object;
            // Arrays.equals compares extras element by element and treats two null arrays as
            // equal, and Arrays.hashCode below matches it.
            return this.backendName.equals(other.backendName) && Arrays.equals(this.extras, other.extras) && this.priority.equals(other.priority);
        }
        return false;
    }


    public int hashCode() {
        return ((((this.backendName.hashCode() ^ 1000003) * 1000003) ^ Arrays.hashCode(this.extras)) * 1000003) ^ this.priority.hashCode();
    }


    public String toString() {
        return describe();
    }
}

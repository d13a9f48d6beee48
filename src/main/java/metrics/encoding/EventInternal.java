/*
 * Value class holding one event: a transport name, an optional integer code, an f6.m_2 payload,
 * two millisecond values and a metadata map read as strings. getString and getInt read that map
 * with defaults, and toBuilder copies everything into a ga.b_2. equals, hashCode and toString
 * cover all six fields.
 */
package metrics.encoding;

import java.util.HashMap;
import java.util.Map;

public final class EventInternal {

    public final String transportName;
    public final Integer code;
    public final f6.m_2 encodedPayload;
    public final long eventMillis;
    public final long uptimeMillis;
    public final Map autoMetadata;

    public EventInternal(String transportName, Integer code, f6.m_2 encodedPayload, long eventMillis, long uptimeMillis, Map autoMetadata) {
        this.transportName = transportName;
        this.code = code;
        this.encodedPayload = encodedPayload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.autoMetadata = autoMetadata;
    }


    /**
     * Returns an empty string when the key is absent or mapped to null; a value that is not a
     * String throws ClassCastException.
     */
    public final String getString(String key) {
        String result = (String) this.autoMetadata.get(key);
        return result == null ? "" : result;
    }


    /**
     * Parses the stored string with Integer.valueOf, so "42" gives 42; a missing key gives 0, and
     * non-numeric text throws NumberFormatException.
     */
    public final int getInt(String key) {
        String result = (String) this.autoMetadata.get(key);
        return result == null ? 0 : Integer.valueOf(result).intValue();
    }

    public final ga.b_2 toBuilder() {
        ga.b_2 builder = new ga.b_2(4);
        builder.s(this.transportName);
        builder.C = this.code;
        builder.p(this.encodedPayload);
        builder.E = this.eventMillis;
        builder.F = this.uptimeMillis;
        // The metadata is copied into a new HashMap, so edits made through the builder do not
        // change this event's map.
        builder.G = new HashMap(this.autoMetadata);
        return builder;
    }


    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof EventInternal) {
            EventInternal other = (EventInternal) object;
            // code is compared null-safely; transportName, encodedPayload and autoMetadata must be
            // non-null or equals throws.
            if (this.transportName.equals(other.transportName) &&
                    (this.code == null ? other.code == null :
                    this.code.equals(other.code)) && this.encodedPayload.equals(other.encodedPayload) && this.eventMillis == other.eventMillis && this.uptimeMillis == other.uptimeMillis && this.autoMetadata.equals(other.autoMetadata)) {
                return true;
            }
        }
        return false;
    }


    public int hashCode() {
        int hash = (this.transportName.hashCode() ^ 1000003) * 1000003;
        Integer code = this.code;
        int hash2 = (hash ^ (code == null ? 0 : code.hashCode())) * 1000003;
        long eventMillis = this.eventMillis;
        long uptimeMillis = this.uptimeMillis;
        // Each long is folded to an int as x ^ (x >>> 32); for example, eventMillis 4294967301
        // gives 4294967301 ^ 1, whose low 32 bits are 4. Between fields the hash is multiplied by
        // 1000003, and it covers the same fields equals compares.
        return ((((((((hash2 ^ this.encodedPayload.hashCode()) * 1000003) ^ ((int) (eventMillis ^ (eventMillis >>> 32)))) * 1000003) ^ ((int) (uptimeMillis ^ (uptimeMillis >>> 32)))) * 1000003) ^ this.autoMetadata.hashCode()));
    }


    public String toString() {
        String name = this.transportName;
        return "EventInternal{transportName=" + name + ", code=" + this.code + ", encodedPayload=" + this.encodedPayload + ", eventMillis=" + this.eventMillis + ", uptimeMillis=" + this.uptimeMillis + ", autoMetadata=" + this.autoMetadata + "}";
    }
}

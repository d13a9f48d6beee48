/*
 * A stateless key whose shared singleton instance adds nothing to a message digest, so hashing it
 * leaves the digest unchanged.
 */
package cache.key;

import java.security.MessageDigest;

import load.Key;

public final class EmptySignature implements Key {
    public static final EmptySignature EMPTY = new EmptySignature();

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        // Do nothing.
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }
}

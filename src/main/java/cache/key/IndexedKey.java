/*
 * Pairs another key with an integer order so that equal keys at different positions stay distinct;
 * the digest, equality and hash each combine both parts.
 */
package cache.key;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import util.HashUtil;

import load.Key;

public final class IndexedKey implements Key {
    public final Key key;
    public final int order;

    public IndexedKey(int index, Key key) {
        this.order = index;
        this.key = key;
    }

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        key.updateDigest(messageDigest);
        // The order is added after the wrapped key's bytes as four big-endian bytes, so an order
        // of 1 adds 00 00 00 01.
        messageDigest.update(ByteBuffer.allocate(4).putInt(order).array());
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof IndexedKey) {
            IndexedKey other = (IndexedKey) o;
            return order == other.order && key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return HashUtil.hash(order, key);
    }
}

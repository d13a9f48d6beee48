/*
 * Holds a list of items with a symbol, key, label and weight, each field set once in the
 * constructor. The hash combines the key's hash with a value built from the label and the symbol,
 * so weight and items never affect it.
 */
package app.data;

import com.google.android.gms.internal.ads.sk0;

import java.util.ArrayList;
import java.util.List;

public final class ResultGroup {
    public final char symbol;
    public final String key;
    public final String label;
    public final List items;
    public final double weight;

    public ResultGroup(ArrayList items, char symbol, double weight, String key, String label) {
        this.items = items;
        this.symbol = symbol;
        this.weight = weight;
        this.key = key;
        this.label = label;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode() + sk0.h(this.label, this.symbol * 31, 31);
    }
}

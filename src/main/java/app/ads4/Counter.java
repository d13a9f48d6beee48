/*
 * Mutable record of counters and flags. It is made with defaults, copied field by field from
 * another Counter, or wrapped around a tq1 source kept as its payload.
 */
package app.ads4;

import com.google.android.gms.internal.ads.tq1;

public final class Counter {
    public int first;
    public boolean fourth;
    public boolean second;
    public int third;
    public Object payload;
    public boolean changed;
    public int level;

    public Counter() {
        this.second = false;
        this.first = -1;
        this.third = 0;
        this.changed = false;
        this.level = 1;
        this.fourth = false;
    }

    /**
     * Adds count to first, and sets second only when count is 1, or when count is 0 and second was
     * already set. For example, count 2 gives 2|1 = 3, which clears second.
     */
    public final void accumulate(int count) {
        boolean result = false;
        if ((count | (this.second ? 1 : 0)) == 1) {
            result = true;
        }
        this.second = result;
        this.first += count;
    }

    public Counter(Counter counter) {
        this.second = counter.second;
        this.first = counter.first;
        this.third = counter.third;
        this.changed = counter.changed;
        this.level = counter.level;
        this.payload = counter.payload;
        this.fourth = counter.fourth;
    }

    /**
     * Fields other than payload stay at Java defaults here, so first and level are 0, not -1 and 1
     * as in the no-argument constructor.
     */
    public Counter(tq1 source) {
        this.payload = source;
    }
}

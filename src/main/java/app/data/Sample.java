/*
 * Indexed record, built from a pid, holding one mutable long value.
 */
package app.data;

import records.IndexedRecord;

public final class Sample extends IndexedRecord {
    public long value;

    public Sample(int pid) {
        super(pid);
    }
}

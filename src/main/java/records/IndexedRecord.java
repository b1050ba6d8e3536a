package records;

/**
 * Base of the records that carry the index they were made with.
 */
public abstract class IndexedRecord {
    public final int index;

    protected IndexedRecord(int index) {
        this.index = index;
    }
}

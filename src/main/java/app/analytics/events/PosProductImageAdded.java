/*
 * Analytics event keyed pos_product_image_added, shared through INSTANCE, with the key passed to
 * AnalyticsEvent.
 */
package app.analytics.events;

public final class PosProductImageAdded extends AnalyticsEvent {
    public static final PosProductImageAdded INSTANCE = new PosProductImageAdded("pos_product_image_added");

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PosProductImageAdded)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1617263474;
    }

    @Override
    public final String toString() {
        return "POSProductImageAdded";
    }

    public PosProductImageAdded(String key) {
        super(key);
    }
}

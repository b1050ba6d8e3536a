/*
 * Holds an event payload, a transport Priority and optional ProductData in final fields, with
 * equals, hashCode and toString built over all three. Priority is required at construction,
 * productData may be null, and payload is compared and hashed directly.
 */
package app.transport.encoding;

import com.google.android.datatransport.Priority;

import payload.EventPayload;

public final class EventEnvelope {

  /**
   * Typed as Object, though the constructor accepts only EventPayload. It must be non-null,
   * because equals and hashCode call methods on it.
   */
  public final Object payload;
  public final Priority priority;
  public final ProductData productData;

  public EventEnvelope(EventPayload payload, Priority priority, ProductData productData) {
    this.payload = payload;
    // A null priority stops construction with the message "Null priority", before the remaining
    // fields are assigned.
    if (priority == null) {
      throw new NullPointerException("Null priority");
    } else {
      this.priority = priority;
      this.productData = productData;
    }
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof EventEnvelope) {
      EventEnvelope eventEnvelope = (EventEnvelope) obj;
      if (payload.equals(eventEnvelope.payload)
          && priority.equals(eventEnvelope.priority)) {
        ProductData productData = eventEnvelope.productData;
        ProductData productData2 = this.productData;
        // Only productData is null-tolerant: two null values match, but one null and one non-null
        // value do not.
        return productData2 == null ? productData == null : productData2.equals(productData);
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Fields are mixed in a fixed order by multiplying by 1000003 and XORing in each hash, all in
    // wrapping int arithmetic. The leading 1000003 squared already overflows and wraps.
    int hashCode =
        (((((1000003 * 1000003) ^ payload.hashCode()) * 1000003) ^ priority.hashCode())) * 1000003;
    ProductData productData = this.productData;
    // A null productData contributes 0, which leaves just the mixed payload and priority value.
    return ((productData == null ? 0 : productData.hashCode()) ^ hashCode);
  }

  public final String toString() {
    // The text is labelled "Event" and always prints code=null as a literal, not taken from any
    // field.
    return "Event{code=null, payload="
        + payload
        + ", priority="
        + priority
        + ", productData="
        + productData
        + "}";
  }
}

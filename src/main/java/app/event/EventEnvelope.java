/*
 * Value object pairing an event payload with a datatransport Priority and an optional ProductData,
 * compared and hashed over all three fields.
 */
package app.event;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.ProductData;

public final class EventEnvelope {
    public final Object payload;
    public final Priority priority;
    public final ProductData productData;

    public EventEnvelope(Object payload, Priority priority, ProductData productData) {
        this.payload = payload;
        this.priority = priority;
        this.productData = productData;
    }

    /**
     * payload and priority are dereferenced without checks, so both must be non-null. A null
     * productData equals only another null.
     */
    @Override
    public final boolean equals(Object other) {
        if (other == this) return true;
        if (other instanceof EventEnvelope) {
            EventEnvelope o = (EventEnvelope) other;
            ProductData otherProductData = o.productData;
            if (payload.equals(o.payload) && priority.equals(o.priority)) {
                if (productData == null ? otherProductData == null : productData.equals(otherProductData)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in by XOR and then multiplied by 1000003, with int overflow
        // wrapping. A null productData contributes 0, matching equals.
        int h = ((1000003 * 1000003 ^ payload.hashCode()) * 1000003 ^ priority.hashCode()) * 1000003;
        return (h ^ (productData == null ? 0 : productData.hashCode())) * 1000003;
    }

    @Override
    public final String toString() {
        // code and eventContext are always printed as the fixed text null.
        return "Event{code=null, payload=" + payload + ", priority=" + priority
                + ", productData=" + productData + ", eventContext=null}";
    }
}

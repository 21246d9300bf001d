package holders;

/** A value handed to EventHub's constructor, which keeps the value itself as its store. */
public class Holder {
    public final Object value;

    public Holder(Object value) {
        this.value = value;
    }
}

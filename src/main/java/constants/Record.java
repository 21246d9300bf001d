package constants;

/** A record passed to AttributedTextForGroupState.onRecord. */
public interface Record {
}

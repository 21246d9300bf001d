package binary;

/** A descriptor found for a scope by AttributedTextForGroupState.findDescriptor. */
public interface AttributedTextState {
}

package names;

/** A member reported together with its scope to AttributedTextForGroupState.onFilter. */
public interface Member {
}

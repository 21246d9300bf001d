package names;

/** The scope a descriptor is looked up in (AttributedTextForGroupState.findDescriptor, onFilter). */
public interface Scope {
}

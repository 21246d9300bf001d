/*
 * Value pair of a library name and its version, with equality, hashing and text form defined by
 * both fields.
 */
package app.libraries;

public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        this.libraryName = libraryName;
        // A null version is rejected with NullPointerException. The name is stored without a
        // check, although equals and hashCode both call methods on it.
        if (version != null) {
            this.version = version;
            return;
        }
        throw new NullPointerException("Null version");
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof LibraryVersion) {
            LibraryVersion that = (LibraryVersion) other;
            if (this.libraryName.equals(that.libraryName) && this.version.equals(that.version)) {
                return true;
            }
        }
        return false;
    }

    public int hashCode() {
        // Mixes the two field hashes with the constant 1000003, so objects that are equal under
        // equals hash equally.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    public String toString() {
        return "LibraryVersion{libraryName=" + this.libraryName + ", version=" + this.version + "}";
    }
}

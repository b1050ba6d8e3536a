/*
 * Immutable pair of a library name and a version string, compared and hashed on both fields. The
 * version must be non-null, while a null name is accepted but makes equals and hashCode throw
 * NullPointerException.
 */
package app.libraries;

public final class LibraryVersion {

    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        this.libraryName = libraryName;
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof LibraryVersion) {
            LibraryVersion that = (LibraryVersion) other;
            if (!libraryName.equals(that.libraryName)) {
                return false;
            }

            return !this.version.equals(that.version) ? false : true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int nameHash = libraryName.hashCode();
        int prime = 1000003;
        // Example: a name hash of 1 gives 1 ^ 1000003 = 1000002, which is multiplied by 1000003
        // and then XORed with the version hash; int overflow wraps silently.
        return (nameHash ^ 1000003) * prime ^ version.hashCode();
    }

    @Override
    public final String toString() {
        return "LibraryVersion{libraryName=" + libraryName + ", version=" + version + "}";
    }

}

/*
 * Carries a file position as a FileAction value; two DeleteFile objects are equal exactly when
 * their positions match.
 */
package app.filebrowser;

public final class DeleteFile extends FileAction {
    /**
     * Stored as given; the constructor applies no range check, so negative positions are accepted.
     */
    public final int filePosition;

    public DeleteFile(int filePosition) {
        this.filePosition = filePosition;
    }

    /**
     * Integer.hashCode returns the int itself, so DeleteFile(3) hashes to 3.
     */
    public int hashCode() {
        return Integer.hashCode(this.filePosition);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // A ViewFile with the same position is not equal, since this type check fails first.
            if (!(obj instanceof DeleteFile)) {
                return false;
            }
            return this.filePosition == ((DeleteFile) obj).filePosition;
        }
        return true;
    }

    @Override
    public String toString() {
        return androidx.compose.material.a_2.h(this.filePosition, ")", new StringBuilder("DeleteFile(filePosition="));
    }
}

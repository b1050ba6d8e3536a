/*
 * Wraps a file position as a FileAction value, compared and hashed by that position alone.
 */
package app.filebrowser;

public final class ViewFile extends FileAction {
    /**
     * Accepted as given; the constructor applies no bounds.
     */
    public final int filePosition;

    public ViewFile(int filePosition) {
        this.filePosition = filePosition;
    }

    /**
     * Integer.hashCode yields the position itself: ViewFile(7) hashes to 7, matching any other
     * ViewFile(7).
     */
    public int hashCode() {
        return Integer.hashCode(this.filePosition);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Null and a DeleteFile with the same position both return false here.
            if (!(obj instanceof ViewFile)) {
                return false;
            }
            return this.filePosition == ((ViewFile) obj).filePosition;
        }
        return true;
    }

    @Override
    public String toString() {
        return androidx.compose.material.a_2.h(this.filePosition, ")", new StringBuilder("ViewFile(filePosition="));
    }
}

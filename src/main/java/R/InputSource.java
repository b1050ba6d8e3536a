package R;

/**
 * Represents the input method used during user interaction.
 * Tracks whether the user is interacting via touch or keyboard.
 */
public final class InputSource {

    /** Source identifier indicating the input came from a touch event. */
    public static final int SourceTouch = 1;

    /** Source identifier indicating the input came from a keyboard event. */
    public static final int SourceKeyboard = 2;

    /** Internal representation of the input source. */
    public final int kind;

    /**
     * Creates an [InputSource] with the given raw source value.
     *
     * @param kind The raw int identifying the source. Use [SourceTouch] or [SourceKeyboard].
     */
    public InputSource(int kind) {
        // Any int is accepted here; values other than SourceTouch and SourceKeyboard print as
        // Error.
        this.kind = kind;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality depends only on kind, matching hashCode below.
        return obj instanceof InputSource && this.kind == ((InputSource)obj).kind;
    }

    @Override
    public int hashCode() {
        return Integer.valueOf(this.kind).hashCode();
    }

    @Override
    public String toString() {
        int value = this.kind;
        return value == SourceTouch ? "Touch" : (value == SourceKeyboard ? "Keyboard" : "Error");
    }
}

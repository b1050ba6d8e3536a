/*
 * Mutable holder for two untyped bounds and their float offsets, with no behavior.
 */
package app.carousel;

public final class ScrollAnchor {

    public Object startBound;
    public Object endBound;
    public float startOffset;
    public float endOffset;
}

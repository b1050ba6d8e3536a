/*
 * Holds one TTML style, in which -1, null, a false has-flag or Float.MAX_VALUE mark an attribute
 * as unset. inheritFrom fills only this style's unset attributes from another style, so values
 * already present win, and a null source changes nothing. Calling it once for each source in order
 * gives the earlier sources priority.
 */
package ttml;

import android.text.Layout;

public final class TtmlStyle
{
	public String id;

	public boolean hasFontColor;
	public int fontColor;
	public boolean hasBackgroundColor;
	public int backgroundColor;
	public String fontFamily;
	public float fontSize;
	public int fontSizeUnit = -1;

	public int bold = -1;
	public int italic = -1;
	public int textCombine = -1;
	public int underline = -1;
	public int linethrough = -1;
	public int textEmphasisStyle = -1;

	public int rubyTextPosition = -1;

	public InheritedStyle inheritedStyle;
	public Layout.Alignment textAlign;
	public Layout.Alignment textAlignLast;
	/**
	 * Float.MAX_VALUE, rather than 0, is the unset marker for line height.
	 */
	public float lineHeight = Float.MAX_VALUE;

	public final void inheritFrom(TtmlStyle ttmlStyle)
	{
		if (ttmlStyle == null) {
			return;

		}

		// Colors use a separate has-flag instead of a sentinel and are copied only when the source
		// actually has a color.
		if (!this.hasFontColor && ttmlStyle.hasFontColor) {
			this.fontColor = ttmlStyle.fontColor;
			this.hasFontColor = true;
		}

		// For the -1 fields, the source value is copied even when it is also -1, which just leaves
		// the field unset.
		if (this.underline == -1) {
			this.underline = ttmlStyle.underline;

		}

		if (this.linethrough == -1) {
			this.linethrough = ttmlStyle.linethrough;

		}

		if ((this.fontFamily == null) && (ttmlStyle.fontFamily != null)) {
			this.fontFamily = ttmlStyle.fontFamily;
		}

		if (this.bold == -1) {
			this.bold = ttmlStyle.bold;
		}

		if (this.italic == -1) {
			this.italic = ttmlStyle.italic;

		}

		if (this.textCombine == -1) {
			this.textCombine = ttmlStyle.textCombine;

		}

		if ((this.textAlign == null) && (ttmlStyle.textAlign != null)) {
			this.textAlign = ttmlStyle.textAlign;

		}

		if ((this.textAlignLast == null) && (ttmlStyle.textAlignLast != null)) {
			this.textAlignLast = ttmlStyle.textAlignLast;

		}

		if (this.textEmphasisStyle == -1) {
			this.textEmphasisStyle = ttmlStyle.textEmphasisStyle;

		}

		// Size and unit are copied together, keyed on the unit alone, so a fontSize already set
		// while the unit is -1 still gets replaced.
		if (this.fontSizeUnit == -1) {
			this.fontSizeUnit = ttmlStyle.fontSizeUnit;

			this.fontSize = ttmlStyle.fontSize;
		}

		if (this.inheritedStyle == null) {
			this.inheritedStyle = ttmlStyle.inheritedStyle;

		}

		if (this.lineHeight == Float.MAX_VALUE) {
			this.lineHeight = ttmlStyle.lineHeight;

		}

		if (!this.hasBackgroundColor && ttmlStyle.hasBackgroundColor) {
			this.backgroundColor = ttmlStyle.backgroundColor;
			this.hasBackgroundColor = true;

		}

		// Unlike the other -1 fields, ruby position is copied only when the source sets it, though
		// the result is the same either way.
		if ((this.rubyTextPosition == -1) && (ttmlStyle.rubyTextPosition != -1)) {
			this.rubyTextPosition = ttmlStyle.rubyTextPosition;

		}
	}
}

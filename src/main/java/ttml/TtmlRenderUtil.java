/*
 * Merges a style with the styles that styleIds names in the map, using inheritFrom, so the
 * attributes set first win.
 */
package ttml;

import java.util.Map;

public abstract class TtmlRenderUtil
{
	private static final String TAG = "TtmlRenderUtil";

	public static TtmlStyle resolveStyles(
		TtmlStyle style,
		String[] styleIds,
		Map map
	)
	{
		int idx = 0;
		TtmlStyle out = style;

		// With no base style, null ids give null, and a single id returns the mapped style itself,
		// which may be null.
		if (out == null) {
			if (styleIds == null) {
				return null;

			}
			if (styleIds.length != 1) {
				// Several ids merge into a fresh style, while an empty array leaves the result
				// null.
				if (styleIds.length > 1) {
					out = new TtmlStyle();
					int count = styleIds.length;

					while (idx < count) {
						out.inheritFrom((TtmlStyle)map.get(styleIds[idx]));
						idx++;
					}
				}
			} else {
				out = (TtmlStyle)map.get(styleIds[0]);
			}
		} else if ((styleIds != null) && (styleIds.length == 1)) {
			out.inheritFrom((TtmlStyle)map.get(styleIds[0]));
		} else if ((styleIds != null) && (styleIds.length > 1)) {
			int count = styleIds.length;

			while (idx < count) {
				out.inheritFrom((TtmlStyle)map.get(styleIds[idx]));
				idx++;
			}

		}

		return out;
	}
}

/*
 * Moves an XML resource parser forward to its first start tag, and rethrows any failure along the
 * way, checked or not, without wrapping or declaring it.
 */
package graphics.vector;

import android.content.res.XmlResourceParser;

import org.jetbrains.annotations.NotNull;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class VectorXmlParser {

    @NotNull
    private static final String SHAPE_GROUP = "group";
    @NotNull
    private static final String SHAPE_PATH = "path";
    @NotNull
    private static final String SHAPE_CLIP_PATH = "clip-path";

    /**
     * On return, the parser sits on the first START_TAG after its current position. If
     * END_DOCUMENT comes first, an XmlPullParserException is raised instead.
     */
    public static void skipToStartTag(XmlResourceParser parser) {
        try {
            int type;
            do {
                type = parser.next();
            } while (type != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT);
            if (type != XmlPullParser.START_TAG) {
                throw new XmlPullParserException("No start tag found");
            }
        } catch (Throwable thrown) {
            // sneakyThrow throws before this throw is reached; writing it lets the compiler treat
            // the branch as ending here.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so the cast checks nothing and the caught exception propagates
        // unchanged.
        throw (T) thrown;
    }
}

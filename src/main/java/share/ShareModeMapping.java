/*
 * Maps each ShareDialog.Mode ordinal to a switch key: AUTOMATIC to 1, WEB to 2 and NATIVE to 3,
 * while any other mode stays 0.
 */
package share;

import com.facebook.share.widget.ShareDialog;

public abstract class ShareModeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ShareDialog.Mode.values().length];
        // Each assignment is guarded, so a constant absent at run time just leaves its slot at 0.
        try {
            mapping[ShareDialog.Mode.AUTOMATIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ShareDialog.Mode.WEB.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ShareDialog.Mode.NATIVE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}

// Stand-in for the Facebook share SDK's ShareDialog (facebook-share is not served): only the modes a
// share dialog can be shown in, which the app's share code maps by ordinal.
package com.facebook.share.widget;

public final class ShareDialog {
    private ShareDialog() {}

    public enum Mode {
        AUTOMATIC,
        NATIVE,
        WEB
    }
}

package androidx.browser.customtabs;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

/**
 * The app's class under a library short name: the custom-tab builder the sign-in screens open the
 * Google sign-in page with. [c] is the tab's intent, which callers add extras to; c() marks it as a
 * custom tab without a session; b() gives the tab to launch.
 */
public final class i_2 {
    public final Intent c = new Intent(Intent.ACTION_VIEW);

    public void c() {
        Bundle extras = new Bundle();
        extras.putBinder(CustomTabsIntent.EXTRA_SESSION, null);
        c.putExtras(extras);
    }

    public Tab b() {
        return new Tab(c);
    }

    /** A built custom tab: [a] is its intent, a(context, url) opens the url in it. */
    public static final class Tab {
        public final Intent a;

        Tab(Intent intent) {
            a = intent;
        }

        public void a(Context context, Uri url) {
            a.setData(url);
            ContextCompat.startActivity(context, a, null);
        }
    }
}

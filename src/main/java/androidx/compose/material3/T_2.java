package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import java.lang.reflect.Method;

/** The app's icon call: material3 Icon for a vector, tinted with a packed colour, as composed code passes it. */
public final class T_2 {
    private static Method vectorIcon;

    private T_2() {
    }

    public static void b(ImageVector imageVector, String contentDescription, Modifier modifier, long tint,
                         Composer composer, int changed, int defaults) {
        if (vectorIcon == null) vectorIcon = h1_2.find(IconKt.class, "Icon", ImageVector.class, 7);
        h1_2.call(vectorIcon, imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }
}

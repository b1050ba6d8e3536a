package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The app's progress indicator calls: material3's circular and linear indicators, as composed code passes them. */
public final class s0_2 {
    private static Method circularProgress;
    private static Method circular;
    private static Method linearProgress;

    private s0_2() {
    }

    /** A circular indicator filled to progress(). */
    public static void a(Function0 progress, Modifier modifier, long color, float strokeWidth, long trackColor,
                         int strokeCap, float gapSize, Composer composer, int changed, int defaults) {
        if (circularProgress == null) circularProgress = h1_2.find(ProgressIndicatorKt.class, "CircularProgressIndicator", Function0.class, 10);
        h1_2.call(circularProgress, progress, modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults);
    }

    /** A circular indicator that spins for as long as it is shown. */
    public static void b(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap,
                         Composer composer, int changed, int defaults) {
        if (circular == null) circular = h1_2.find(ProgressIndicatorKt.class, "CircularProgressIndicator", Modifier.class, 8);
        h1_2.call(circular, modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, defaults);
    }

    /** A linear indicator filled to progress(). */
    public static void c(Function0 progress, Modifier modifier, long color, long trackColor, int strokeCap,
                         float gapSize, Function1 drawStopIndicator, Composer composer, int changed, int defaults) {
        if (linearProgress == null) linearProgress = h1_2.find(ProgressIndicatorKt.class, "LinearProgressIndicator", Function0.class, 10);
        h1_2.call(linearProgress, progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator, composer, changed, defaults);
    }
}

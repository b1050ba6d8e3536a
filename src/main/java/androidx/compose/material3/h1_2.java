package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.jvm.functions.Function1;

/**
 * The app's text calls: material3 Text with every argument spelt out, as composed code passes them
 * (colours and text units as packed longs, the last Int marking the arguments left at default).
 * The library's Text takes value-class arguments, so its JVM name carries a suffix that Java can't
 * spell; it is found once by its parameters.
 */
public final class h1_2 {
    private static Method plainText;
    private static Method annotatedText;

    private h1_2() {
    }

    /** The library function named name (plus its value-class suffix) in owner whose parameters start with first and number count. */
    static Method find(Class<?> owner, String name, Class<?> first, int count) {
        for (Method method : owner.getMethods()) {
            if (method.getName().startsWith(name + "-") && method.getParameterCount() == count
                    && method.getParameterTypes()[0] == first) {
                return method;
            }
        }
        throw new IllegalStateException(name + "(" + first.getSimpleName() + ", " + count + ")");
    }

    static void call(Method method, Object... args) {
        try {
            method.invoke(null, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void b(String text, Modifier modifier, long color, long fontSize, Object fontStyle,
                         Object fontWeight, Object fontFamily, long letterSpacing, Object textDecoration,
                         Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
                         int minLines, Function1 onTextLayout, TextStyle style, Composer composer,
                         int changed, int changed1, int defaults) {
        if (plainText == null) plainText = find(TextKt.class, "Text", String.class, 21);
        call(plainText, text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
                textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout,
                style, composer, changed, changed1, defaults);
    }

    public static void c(AnnotatedString text, Modifier modifier, long color, long fontSize, Object fontStyle,
                         Object fontWeight, Object fontFamily, long letterSpacing, Object textDecoration,
                         Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
                         int minLines, java.util.Map inlineContent, Function1 onTextLayout, TextStyle style,
                         Composer composer, int changed, int changed1, int defaults) {
        if (annotatedText == null) annotatedText = find(TextKt.class, "Text", AnnotatedString.class, 22);
        call(annotatedText, text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
                textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, inlineContent,
                onTextLayout, style, composer, changed, changed1, defaults);
    }
}

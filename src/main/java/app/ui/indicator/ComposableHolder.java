/*
 * Builds one static Compose content object at class load, wrapping the shared ContentLambda
 * instance.
 */
package app.ui.indicator;

public abstract class ComposableHolder {
    public static final androidx.compose.runtime.internal.a_2 content;

    static {
        ContentLambda contentLambda = ContentLambda.instance;
        content = new androidx.compose.runtime.internal.a_2(false, 87096009, contentLambda);
    }
}

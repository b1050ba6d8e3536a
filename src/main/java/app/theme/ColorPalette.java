package app.theme;

import androidx.compose.ui.graphics.I_2;

/**
 * Shared colour constants. Each literal is passed through I_2.e once, when the class loads.
 */
public abstract class ColorPalette {
    public static final long primaryTone = I_2.e(4285627580L);

    public static final long lightPrimary = I_2.e(4289680094L);
    /**
     * Differs by one in its literal from darkOnSecondary, so the two are distinct values.
     */
    public static final long darkPrimary = I_2.e(4281675577L);

    /**
     * Same literal as darkBackground, but the two are separate constants, so changing one leaves
     * the other as it is.
     */
    public static final long darkSecondary = I_2.e(4280689194L);
    public static final long lightSecondary = I_2.e(4293914865L);
    public static final long lightOnSecondary = I_2.e(4290034369L);
    public static final long darkOnSecondary = I_2.e(4281675578L);

    public static final long lightSurface = I_2.e(4293454573L);
    public static final long darkSurface = I_2.e(4280030496L);

    public static final long lightBackground = I_2.e(4294441209L);
    public static final long darkBackground = I_2.e(4280689194L);

    public static final long lightOnBackground = I_2.e(2162682347L);
    public static final long darkOnBackground = I_2.e(2149324064L);

    public static final long errorTone = I_2.e(4292235358L);
    public static final long lightOnError = I_2.e(4290982450L);
    public static final long darkOnError = I_2.e(4278221567L);

    public static final long lightErrorContainer = I_2.e(4294030877L);
    public static final long darkErrorContainer = I_2.e(4282416127L);

    public static final long tertiary = I_2.e(4292566828L);
    public static final long darkTertiary = I_2.e(4294916911L);
    public static final long lightOnTertiary = I_2.e(4294937142L);
    public static final long tertiaryContainer = I_2.e(4278429865L);

    public static final long neutralOnSurface = I_2.e(4279242768L);
    public static final long neutralInverseSurface = I_2.e(4294375158L);

    public static final long outline = I_2.e(4292684587L);
    public static final long outlineVariant = I_2.e(4288850614L);

    public static final long lightPrimaryContainer = I_2.e(4285362566L);
    public static final long darkPrimaryContainer = I_2.e(4283778674L);

    public static long getTertiaryContainer() {
        return tertiaryContainer;
    }

    public ColorPalette() {
    }
}

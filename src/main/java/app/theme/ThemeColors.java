package app.theme;

import static app.theme.ColorPalette.*;

import androidx.compose.runtime.A;
import androidx.compose.runtime.v_2;
import androidx.compose.ui.graphics.x_2;

import com.domain.data.local.DefaultValueSupplier;

// Объект для хранения и получения цветов темы в LocalColorScheme
public abstract class ThemeColors {
    public static final ColorScheme lightColorScheme;
    public static final ColorScheme darkColorScheme;
    public static final A LocalColorScheme;

    static {
        // Arguments follow ColorScheme's order: primary, surface, secondary, onError, error,
        // onSurface, inverseOnSurface, onSecondary, background, onBackground.
        lightColorScheme = new ColorScheme(
                primaryTone, // Основной цвет
                lightSurface, // Цвет поверхностей в светлой теме
                lightSecondary, // Вторичный акцентный цвет

                x_2.f,
                errorTone,

                neutralOnSurface,

                neutralInverseSurface, // Инвертированный тон поверхности
                lightOnSecondary,
                lightBackground,
                lightOnBackground
        );

        // Compared with the light scheme, neutralOnSurface and neutralInverseSurface swap places.
        // Primary, onError and error are the same in both schemes.
        darkColorScheme = new ColorScheme(
                primaryTone,
                darkSurface, // Цвет поверхностей в темной теме
                darkSecondary,

                x_2.f,
                errorTone,

                neutralInverseSurface,

                neutralOnSurface,
                darkOnSecondary,
                darkBackground,
                darkOnBackground
        );

        // Its default comes from DefaultValueSupplier(7), not from either scheme built above.
        LocalColorScheme = v_2.s(new DefaultValueSupplier(7));
    }

    public static final A getLocalColorScheme() {
        return LocalColorScheme;
    }
}

package app.theme;

import androidx.compose.runtime.A;
import androidx.compose.runtime.v_2;
import androidx.compose.ui.text.font.C;
import androidx.compose.ui.text.font.i_2;
import androidx.compose.ui.text.font.n_2;
import androidx.compose.ui.text.font.u_2;

import app.resources.FontResources;

import com.domain.data.local.DefaultValueSupplier;

import kotlin.collections.ArraysKt;

public abstract class AppTypography {
    public static final n_2 fontFamily;

    public static final A LocalTypography;

    public static final A getLocalTypography() {
        return LocalTypography;
    }

    static {
        // Each font resource is paired with its own u_2 constant. The trailing 0 and 12 are the
        // same for every entry; keep the pairs aligned when adding a weight.
        i_2[] fonts = new i_2[]{C.a(FontResources.poppins_light,
                u_2.l, 0, 12),
                C.a(FontResources.poppins_regular,
                u_2.m, 0, 12),
                C.a(FontResources.poppins_semi_bold,
                u_2.o, 0, 12),
                C.a(FontResources.poppins_bold,
                u_2.p, 0, 12)};

        // The family keeps the array order of the fonts above.
        fontFamily = new n_2(ArraysKt.asList(fonts));
        LocalTypography = v_2.s(new DefaultValueSupplier(10));
    }
}

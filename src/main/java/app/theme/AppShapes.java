package app.theme;

import androidx.compose.material3.A0_2;
import androidx.compose.runtime.A;
import androidx.compose.runtime.v_2;

import com.domain.data.local.DefaultValueSupplier;

import shape.RoundShape;
import shape.RoundShapes;

public abstract class AppShapes {
    public static final A0_2 shapes;
    public static final A LocalShapes;

    static {
        // Corner sizes rise from 4 to 24 and are passed to A0_2 smallest first; keep that order
        // when changing sizes.
        RoundShape extraLarge = RoundShapes.of(24);
        RoundShape large = RoundShapes.of(22);
        RoundShape medium = RoundShapes.of(15);
        RoundShape small = RoundShapes.of(10);
        RoundShape extraSmall = RoundShapes.of(4);
        shapes = new A0_2(extraSmall, small, medium, large, extraLarge);
        LocalShapes = v_2.s(new DefaultValueSupplier(8));
    }
}

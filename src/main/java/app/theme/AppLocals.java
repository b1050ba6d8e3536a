package app.theme;

import androidx.compose.runtime.A;
import androidx.compose.runtime.v_2;

import com.domain.data.local.DefaultValueSupplier;

public abstract class AppLocals {
    public static final A LocalDimens;

    static {
        // Created once at class load, with DefaultValueSupplier(9) as its default.
        LocalDimens = v_2.s(new DefaultValueSupplier(9));
    }
}

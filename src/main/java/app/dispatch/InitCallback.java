package app.dispatch;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.CheckCircleKt;
import androidx.compose.material.icons.outlined.FilterListKt;
import androidx.compose.material.icons.outlined.InfoKt;
import androidx.compose.material.icons.outlined.MenuKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.solsavan.core.base.UseCaseKt;

/**
 * Abstract base with no members of its own; NoNavigation, ToIntro, ToPinScreen and the other navigation results extend it.
 * It also holds the icons the rows and models take by default.
 */
public abstract class InitCallback extends UseCaseKt {
    public static ImageVector getActiveIcon() {
        return CheckCircleKt.getCheckCircle(Icons.Outlined.INSTANCE);
    }

    public static ImageVector getFilterListIcon() {
        return FilterListKt.getFilterList(Icons.Outlined.INSTANCE);
    }

    public static ImageVector infoIcon() {
        return InfoKt.getInfo(Icons.Outlined.INSTANCE);
    }

    public static ImageVector getMenuIcon() {
        return MenuKt.getMenu(Icons.Outlined.INSTANCE);
    }
}

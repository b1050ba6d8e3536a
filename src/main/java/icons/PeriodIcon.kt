package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.DateRange
import androidx.compose.ui.graphics.vector.ImageVector

/** The icon beside a date period's header. */
val PeriodIcon: ImageVector
    get() = Icons.Outlined.DateRange

package com.solsavan.lopaymerchant.presentation.ui.orderS700.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.resources.DrawableResources
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.sybevex.core.ui.composables.text.TextComposables
import com.sybevex.core.ui.composables.uiList.StandardItemData
import com.sybevex.core.ui.composables.uiList.StandardListItem

/** The app's resources, as the order sheet names them. */
internal object SybeVex {
    object drawables {
        const val icInfo = DrawableResources.ic_info
    }
}

/** The sheet's warning row: the order's body text beside a warning icon. */
@Composable
internal fun OrderS700BottomSheet.WarningBanner() = StandardListItem(
    Modifier.fillMaxWidth(),
    StandardItemData(
        itemTitle = localisationService.orderS700Body,
        uiRowType = UIRowType.Single,
        uiRowOptions = listOf(UIRowOption.ShowImage, UIRowOption.SmallWrappedText),
        imageVector = Icons.Outlined.Warning,
    ),
)

/** The terminal's payment terms: the order's feature text. */
@Composable
internal fun OrderS700BottomSheet.PaymentInfo() =
    TextComposables.ConditionalText(modifier = Modifier.fillMaxWidth(), text = localisationService.orderS700Features)

/** An outlined button: the icon, then the text; a tap runs [onClick]. */
@Composable
internal fun BorderedButton(text: String, @DrawableRes icon: Int, onClick: () -> Unit) =
    OutlinedButton(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
        Icon(painterResource(icon), contentDescription = null, modifier = Modifier.size(18.dp))
        Spacer(Modifier.width(8.dp))
        Text(text)
    }

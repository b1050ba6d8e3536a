package com.solsavan.lopaymerchant.presentation.ui.accountType.composable

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.*
import androidx.constraintlayout.compose.l_2

/** The account type card's image: across the top of the card. */
class ImageConstraints : Function1<Any?, Unit> {
    override fun invoke(obj: Any?) {
        val scope = obj as ConstrainScope
        l_2.b(scope.e, scope.c.c, 0.0f, 6)
        l_2.c(scope.d, scope.c.b, 0.0f, 6)
        l_2.c(scope.f, scope.c.d, 0.0f, 6)
    }

    companion object {
        @JvmField val instance = ImageConstraints()
    }
}

/** One feature of an account type, for callers that hand in their composer: a tick in [iconTint], the feature and its detail. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun AccountTypeFeatureRow(
    modifier: Modifier, feature: String, background: Long, textColor: Long, iconTint: Long, detail: String,
    composer: Composer, changed: Int,
) {
    val content: @Composable () -> Unit = {
        Row(modifier, verticalAlignment = Alignment.CenterVertically) {
            Icon(Icons.Filled.Check, null, tint = Color(iconTint.toULong()))
            Text(feature, Modifier.padding(start = 8.dp), color = Color(textColor.toULong()))
            if (detail.isNotEmpty()) Text(detail, Modifier.padding(start = 4.dp), color = Color(textColor.toULong()))
        }
    }
    (content as (Composer, Int) -> Unit)(composer, 0)
}

/** The account type card's button, for callers that hand in their composer: [text], its spinner while [isLoading], [onClick]. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun AccountTypeCtaButton(
    modifier: Modifier, text: String, icon: Int?, isSecondary: Boolean, height: Float, textColor: Long, background: Long,
    borderColor: Long, style: Any?, iconTint: Any?, enabled: Boolean, isLoading: Boolean, onClick: () -> Unit, tag: String,
    composer: Composer, changed: Int, changed1: Int, defaults: Int,
) {
    val content: @Composable () -> Unit = {
        ButtonView(modifier.testTag(tag), text = text, enabled = enabled, isLoading = isLoading, color = Color(background.toULong()), onClick = onClick)
    }
    (content as (Composer, Int) -> Unit)(composer, 0)
}

package com.solsavan.lopaymerchant.presentation.ui.payouts.detail.ui

import android.app.Activity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import com.solsavan.core.enums.PayoutStatus
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardUiHelpers
import com.solsavan.lopaymerchant.presentation.ui.webView.ui.WebViewActivity
import com.domain.domain.model.common.asUIText
import com.domain.domain.model.transactions.TransactionLightDomainModel
import com.sybevex.core.ui.extensions.startActivityNewTask
import theme.LocalAppTypography
import theme.LocalDimens

/** The payout detail's text sizes. */
enum class TextType { SubTitle1, Title28, SmallBody }

/** One line of the payout detail in the style its [textType] names. */
@Composable
fun ContentText(text: String, textType: TextType) {
    val typography = LocalAppTypography.current
    Text(
        text = text,
        style = when (textType) {
            TextType.SubTitle1 -> typography.titleMedium
            TextType.Title28 -> typography.displayLarge
            TextType.SmallBody -> typography.bodySmall
        },
    )
}

@Composable
fun ContentItemTitle(text: String) = Text(text = text, style = LocalAppTypography.current.titleMedium)

@Composable
fun ContentItemSubtitle(text: String) = Text(text = text, style = LocalAppTypography.current.bodySmall)

/** The payout's status, as its own item; nothing while the payout is not loaded. */
fun LazyListScope.itemContentItem(status: PayoutStatus?) {
    if (status != null) item { ContentText(text = status.name, textType = TextType.SubTitle1) }
}

/** The payout's transactions in one card: each one's description over its reference, beside its total. */
@Composable
fun ContentItemCard(contentList: List<TransactionLightDomainModel>) {
    if (contentList.isEmpty()) return
    Card(modifier = Modifier.fillMaxWidth().padding(vertical = LocalDimens.current.small)) {
        contentList.forEach { transaction ->
            Row(modifier = Modifier.fillMaxWidth().padding(LocalDimens.current.small)) {
                Column(modifier = Modifier.weight(1f)) {
                    ContentItemTitle(transaction.description)
                    ContentItemSubtitle(transaction.shortRef)
                }
                ContentItemTitle(transaction.total.asUIText())
            }
        }
    }
}

/** Opens [url] in the app's web view screen. */
fun CardUiHelpers.Companion.openWebView(activity: Activity, url: String) =
    activity.startActivityNewTask(WebViewActivity::class.java, bundle = bundleOf("WEB_VIEW_URL" to url))

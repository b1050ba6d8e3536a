/*
 * Composes one offer row inside a ConstraintLayout: a 60 dp image, a packed vertical chain of
 * title, subtitle and optional description, an optional share button, an optional action icon and,
 * for some row types, a divider scrim. Each call reads the scope's helpers hash, resets the scope,
 * creates seven references and composes each child with a constraint block that is remembered
 * against the inputs it uses. It then compares the hash again and calls onHelpersChanged only if
 * the hash moved. The row data, spacing and flags are fixed per instance, so the same instance
 * always produces the same set of children.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.sybevex.core.ui.composables.uiList

import androidx.compose.foundation.clickable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material.icons.outlined.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.a_2
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoConstraintBlock
import com.solsavan.lopaymerchant.presentation.ui.cart.cart.ui.CartConstraintBlock
import com.solsavan.lopaymerchant.presentation.ui.subscription.create.ui.CreateSubConstraintBlock
import com.solsavan.lopaymerchant.presentation.ui.upsell.composables.UpsellConstraintBlock
import com.sybevex.core.ui.composables.others.Scrim
import com.sybevex.core.ui.composables.pos.ConstrainAsBlock
import com.sybevex.core.ui.composables.text.ConstraintBlock
import com.sybevex.core.ui.composables.text.Highlight
import com.sybevex.core.ui.composables.text.StyledText
import icons.actionIcon
import theme.LocalAppColors
import theme.LocalAppTypography
import app.theme.Spacing

/**
 * Content of the ConstraintLayout in OfferListItem.
 *
 * Places the row image, the chained title, subtitle and optional description, the optional
 * share button, the optional action icon and, for some row types, a [Scrim] below the title.
 * When the layout helpers change while composing, [onHelpersChanged] is invoked.
 */
internal class OfferListItemContentLambda(
    private val scope: ConstraintLayoutScope,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val data: OfferItemData,
    private val spacing: Spacing,
    private val isActionable: Boolean,
    private val isLarge: Boolean
) {

    /**
     * Must run inside composition, since it reads composition locals and uses remember. The order
     * matters: read the hash, reset the scope, compose the children, then compare the hash.
     */
    @Composable
    operator fun invoke() {
        // Capture the helpers' hash before composing to detect changes made by the content.
        val previousHelpersHashCode = scope.helpersHashCode
        // Runs after the hash is read and before createRefs, so the references and the chain below
        // start from a cleared scope on every recomposition.
        scope.reset()
        with(scope) {
            // All seven references are created every time, even for children that are not
            // composed. Only the chain and the constraint blocks decide which references are
            // actually used.
            val (image, title, subtitle, description, share, action, divider) = createRefs()
            // This one flag controls two things: whether the share button is composed, and how the
            // title is constrained.
            val isClickableInfo = data.uiRowOptions.contains(UIRowOption.ClickableInfo)

            // The image gets the row's surface colour and is clipped, with a crop scale applied to
            // whichever image source it uses.
            itemMedia(
                modifier = Modifier.constrainAs(image, remember(spacing) { UpsellConstraintBlock(spacing, 29) }),
                size = 60.dp,
                color = LocalAppColors.current.surface,
                drawable = data.drawableId,
                imageUrl = data.imageUrl,
                imageVector = Icons.Outlined.Settings,
                clipped = true,
                contentScale = androidx.compose.ui.layout.ContentScale.Crop
            )

            // Title, subtitle and, if present, description form one packed chain.
            val hasDescription = data.categoryText != null
            // Subtitle and description join the chain only when they are composed, so the chain
            // never includes a reference without content (the solver fails on one).
            val textChain = createVerticalChain(
                *listOfNotNull(title, subtitle.takeIf { data.subtitleHighlights != null }, description.takeIf { hasDescription }).toTypedArray(),
                chainStyle = ChainStyle.Packed
            )
            // The chain's block is remembered by spacing only, so it is rebuilt only when spacing
            // changes.
            constrain(textChain, remember(spacing) { UpsellConstraintBlock(spacing, 26) })

            // Read once and reused for the title, and for the subtitle when the row is not large.
            val bodyStyle = LocalAppTypography.current.body
            Text(
                text = data.itemTitle,
                modifier = Modifier.constrainAs(
                    title,
                    remember(image, spacing, isClickableInfo, share, isActionable, action) {
                        // Gets the share and action references together with the flags that say
                        // whether those children exist. Those children are composed only when
                        // isClickableInfo or isActionable is true.
                        ConstrainAsBlock(image, spacing, isClickableInfo, share, isActionable, action)
                    }
                ),
                color = LocalAppColors.current.onSurface,
                overflow = TextOverflow.Ellipsis,
                style = bodyStyle
            )

            // For example, a row whose options include BoldSubtitle gets a bold subtitle, in
            // either text style.
            val subtitleWeight =
                if (data.uiRowOptions.contains(UIRowOption.BoldSubtitle)) FontWeight.Bold else FontWeight.Normal
            val offerSubtitle = data.subtitleHighlights
            // The subtitle is composed only when highlights exist, which is the same test the
            // chain uses. With null highlights, itemSubtitle is not shown at all.
            if (offerSubtitle != null) {
                val subtitleText = data.itemSubtitle
                // A large row uses the title typography for the subtitle. Otherwise the subtitle
                // uses the body style, and the same weight is applied either way.
                val subtitleStyle = if (isLarge) {
                    LocalAppTypography.current.title.copy(fontWeight = subtitleWeight)
                } else {
                    bodyStyle.copy(fontWeight = subtitleWeight)
                }
                // Only the entries that are Highlight instances are passed on. Any other entries
                // in subtitleHighlights are dropped.
                StyledText(
                    modifier = Modifier.constrainAs(
                        subtitle,
                        remember(title, hasDescription, description) {
                            // hasDescription is passed along with the description reference,
                            // because that reference is laid out only when categoryText is
                            // non-null.
                            CardInfoConstraintBlock(title, hasDescription, description)
                        }
                    ),
                    text = subtitleText,
                    highlights = offerSubtitle.filterIsInstance<Highlight>(),
                    textStyle = subtitleStyle
                )
            }

            val descriptionText = data.categoryText
            // Uses the same null test as hasDescription, so the chain and the composed children
            // always agree.
            if (descriptionText != null) {
                Text(
                    text = descriptionText,
                    modifier = Modifier.constrainAs(
                        description,
                        remember(subtitle, title) { CreateSubConstraintBlock(subtitle, title, 22) }
                    ),
                    color = LocalAppColors.current.onSurface,
                    style = LocalAppTypography.current.caption.copy(fontWeight = FontWeight.Light)
                )
            }

            if (isClickableInfo) {
                // The click handler is an ActionDispatcher remembered per data. A new data
                // instance creates a new handler, while recompositions with the same data reuse
                // the old one.
                itemMedia(
                    modifier = a_2.a(Modifier, 0.7f)
                        .constrainAs(
                            share,
                            remember(isActionable, action, spacing) {
                                CartConstraintBlock(isActionable, action, spacing, 8)
                            }
                        )
                        .clickable(onClick = remember(data) { ActionDispatcher(data, 1) } as () -> Unit),
                    color = LocalAppColors.current.surface,
                    imageVector = Icons.Outlined.Share,
                    shape = androidx.compose.foundation.shape.CircleShape,
                    iconTint = LocalAppColors.current.onSurface
                )
            }

            // Matches the isActionable flag given to the title and share blocks, so the action
            // reference is constrained only when it is composed.
            if (isActionable) {
                Icon(
                    actionIcon,
                    "Action",
                    Modifier.constrainAs(action, remember(spacing) { UpsellConstraintBlock(spacing, 27) }),
                    LocalAppColors.current.onSurface
                )
            }

            val rowType = data.rowType
            // Only these three row types get a divider under the title. Any other row type has
            // none.
            if (rowType == UIRowType.Between || rowType == UIRowType.First || rowType == UIRowType.None) {
                Scrim(
                    Modifier.constrainAs(divider, remember(title) { ConstraintBlock(title, 10) }),
                    true
                )
            }
        }
        // The callback fires only when composing the content left a different helpers hash than
        // the one read before reset. An unchanged layout therefore signals nothing.
        if (scope.helpersHashCode != previousHelpersHashCode) {
            onHelpersChanged()
        }
    }
}

package com.solsavan.core.utils.extensions

import androidx.compose.runtime.inComposer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.ui.Alignment
import com.solsavan.lopaymerchant.presentation.ui.config.settings.ui.SettingsListContent
import com.sybevex.core.ui.composables.others.SybeVexComposables
import ui.action.RefreshSettings
import androidx.compose.ui.Modifier
import app.analytics.events.KeyedEvent
import app.theme.Spacing
import com.domain.data.local.LocalisationService
import com.solsavan.lopaymerchant.presentation.ui.config.settings.viewModel.SettingsViewModel
import app.analytics.events.ParamName
import com.solsavan.core.enums.AnalyticsPlatform
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.sybevex.core.ui.base.BaseMarker

/**
 * Base of the navigation and actions that screen states carry (OpenUrl, NavigateBack, NoAction...),
 * with the analytics and error helpers that callers reach as ComposeUiHelpers.X.
 */
abstract class ComposeUiHelpers {
    /** The welcome-to-offers sheet's navigation: open the offers, or stay. */
    object OpenOffers : ComposeUiHelpers()
    object Pending : ComposeUiHelpers()

    companion object {
        @JvmStatic
        fun dpSize(width: androidx.compose.ui.unit.Dp, height: androidx.compose.ui.unit.Dp) =
            androidx.compose.ui.unit.DpSize(width, height)

        /** The settings sheet as it calls it: the header, the menu list and, while offline, the offline pill. */
        @JvmStatic
        @Composable
        fun SettingsContent(spacing: Spacing, isConnected: Boolean, viewModel: SettingsViewModel, modifier: Modifier?, localisationService: LocalisationService) =
            androidx.compose.foundation.layout.Column(modifier ?: Modifier.fillMaxSize()) {
                SybeVexComposables.BottomSheetHeader(Modifier.padding(spacing.defaultSpacing), localisationService.moreScreenTitle, onClose = { viewModel.onEvent(RefreshSettings) })
                LazyColumn(contentPadding = PaddingValues(horizontal = spacing.defaultSpacing), horizontalAlignment = Alignment.CenterHorizontally,
                    content = SettingsListContent(0, viewModel, localisationService, spacing, isConnected))
            }

        /** The dropdown's rows, as the menus call them. */
        @JvmStatic
        @Composable
        fun renderRowItems(items: List<app.ui.dropdown.DropdownMenuItemData>) = items.renderRowItems()

        /** The account setup progress row ([OnboardingRow]), for the lists that hand in their composer. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
        fun AccountSetupProgress(
            modifier: Modifier?, data: com.sybevex.core.ui.composables.onboarding.AccountSetupProgressData,
            composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
        ) {
            inComposer(composer) { OnboardingRow(modifier ?: Modifier, data) }
        }

        /** The titled row section ([com.solsavan.core.utils.extensions.TitledRowSection]) in the compiler's form: runs it in the handed composer. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
        fun TitledRowSection(
            modifier: Modifier, title: String, seeAllTitle: String, rowItems: List<com.sybevex.core.ui.composables.rows.TitledRowInterface>,
            showSeeAll: Boolean, onSeeAllClicked: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
        ) {
            inComposer(composer) {
                com.solsavan.core.utils.extensions.TitledRowSection(modifier, title, seeAllTitle, rowItems, if (defaults and 16 != 0) true else showSeeAll, onSeeAllClicked)
            }
        }

        @JvmStatic
        fun trackMixpanelEvent(analytics: BaseMarker, event: KeyedEvent, vararg data: Pair<ParamName, Any>) =
            analytics.trackMixpanelEvent(event, *data)

        @JvmStatic
        fun trackEvent(analytics: BaseMarker, event: KeyedEvent, vararg data: Pair<ParamName, Any>) =
            analytics.trackMixpanelEvent(event, *data)

        @JvmStatic
        fun trackEventWithProperties(analytics: BaseMarker, event: KeyedEvent, vararg data: Pair<ParamName, Any>) =
            analytics.trackMixpanelEvent(event, *data)

        @JvmStatic
        fun logEvent(analytics: BaseMarker, event: KeyedEvent, vararg data: Pair<ParamName, Any>) =
            analytics.trackMixpanelEvent(event, *data)

        @JvmStatic
        fun rethrowIfFatal(throwable: Throwable?) {
            // Only these three error types are rethrown. Any other throwable, or null, returns
            // normally so the caller can go on handling it.
            when (throwable) {
                is VirtualMachineError -> throw throwable
                is ThreadDeath -> throw throwable
                is LinkageError -> throw throwable
            }
        }
    }
}

/**
 * Tracks [event] on Mixpanel through the analytics service.
 */
fun BaseMarker.trackMixpanelEvent(event: KeyedEvent, vararg data: Pair<ParamName, Any>) {
    (this as AnalyticsService).trackEvent(event, arrayOf(*data), AnalyticsPlatform.MixPanel)
}

@JvmName("trackMixpanelEventOn")
fun trackMixpanelEvent(analytics: BaseMarker, event: KeyedEvent, vararg data: Pair<ParamName, Any>) =
    analytics.trackMixpanelEvent(event, *data)

fun BaseMarker.trackEvent(event: KeyedEvent, vararg data: Pair<ParamName, Any>) = trackMixpanelEvent(event, *data)

@JvmName("trackEventOn")
fun trackEvent(analytics: BaseMarker, event: KeyedEvent, vararg data: Pair<ParamName, Any>) = analytics.trackEvent(event, *data)

/** The same with the event and its properties named as the input rows pass them. */
@JvmName("trackMixpanelEventWith")
fun BaseMarker.trackMixpanelEvent(entry: KeyedEvent, keyValueProperty: Array<out Pair<ParamName, Any>>) =
    trackMixpanelEvent(entry, *keyValueProperty)

fun BaseMarker.logEvent(event: KeyedEvent, vararg data: Pair<ParamName, Any>) = trackMixpanelEvent(event, *data)

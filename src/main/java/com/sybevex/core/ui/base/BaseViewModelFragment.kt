package com.sybevex.core.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.solsavan.core.base.BaseViewModel2
import com.solsavan.core.base.UseCaseKt
import com.solsavan.core.network.monitor.NetworkMonitor
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.domain.data.local.LocalisationService
import com.domain.utils.DialogUtils
import app.error.ErrorSource
import app.error.NoError
import app.theme.ColorScheme
import app.theme.CoreTheme
import app.theme.CustomShapes
import app.theme.CustomThemeExtras
import app.theme.CustomTypography
import app.theme.Spacing
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * This is a fragment that renders STATE from VIEW_MODEL in Compose. Subclasses supply the view
 * model, analytics, initViews and error handling.
 */
abstract class BaseViewModelFragment<STATE : BaseViewModel2, EVENT : UseCaseKt, VIEW_MODEL : BaseViewModel<STATE, EVENT>> : Fragment() {

    abstract val viewModel: VIEW_MODEL

    fun viewModel(): VIEW_MODEL = viewModel
    abstract val analytics: AnalyticsService

    @Inject
    lateinit var localisationService: LocalisationService

    /** The localised strings, under the names the screens read them by. */
    val strings: LocalisationService
        get() = localisationService

    fun strings(): LocalisationService = localisationService

    val translations: LocalisationService
        get() = localisationService

    fun translations(): LocalisationService = localisationService

    fun localizedStrings(): LocalisationService = localisationService

    /** The screens' other names for the strings. */
    val localisation: LocalisationService
        get() = localisationService

    fun localisation(): LocalisationService = localisationService

    @JvmName("localizationOf")
    fun getLocalization(): LocalisationService = localisationService

    fun localization(): LocalisationService = localisationService

    val stringsLocal: LocalisationService
        get() = localisationService

    val uiText: LocalisationService
        get() = localisationService

    @Inject
    lateinit var dialogUtils: DialogUtils

    /** Kotlin callers that name the getter; the JVM name keeps it apart from the property's. */
    @JvmName("dialogUtilsOf")
    fun getDialogUtils(): DialogUtils = dialogUtils

    @Inject
    lateinit var networkMonitor: NetworkMonitor

    /** The last state the screen handled, kept while its view is made again. */
    private var handledState: Any? = null

    @Inject
    lateinit var dispatcher: CoroutineDispatcher

    @Composable
    open fun MainContent(state: STATE) {}

    @Composable
    open fun MainContent(
        state: STATE,
        spacing: Spacing,
        isLoading: Boolean,
    shapes: CustomShapes,
        colorScheme: ColorScheme,
        typography: CustomTypography
    ) {
        MainContent(state)
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Both calls run on every view creation, before any content is composed.
        viewModel.collectNetworkStatus()
        initViews()
        return ComposeView(requireContext()).apply {
            // The composition is tied to the view tree's lifecycle, so a recreated view starts a
            // fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                CoreTheme {
                    val spacing = CustomThemeExtras.spacing
                    val shapes = CustomThemeExtras.shapes
                    val colorScheme = CustomThemeExtras.colorScheme
                    val typography = CustomThemeExtras.typography
                    val state by viewModel.stateFlow.collectAsStateWithLifecycle(viewModel.currentState)

                    // This reruns for each new state value. An error takes precedence, and the
                    // network error dialog appears only when there is no error. It shows again for
                    // every new state that still has isOffline set.
                    LaunchedEffect(state) {
                        // A view made again (back from the screen this one opened) gets the state it already handled: its
                        // navigation isn't followed again.
                        if (state === handledState) return@LaunchedEffect
                        handledState = state
                        onBeforeStateChange(state)
                        if (state.state.error != NoError) {
                            onError(state.state.error!!)
                        } else {
                            if (state.state.isOffline) {
                                dialogUtils.showNetworkErrorDialog(requireContext(), localisationService)
                            }
                        }
                        onAfterStateChange(state)
                    }

                    MainContent(state, spacing, state.state.loading, shapes, colorScheme, typography)
                }
            }
        }
    }

    abstract fun initViews()

    abstract fun onError(error: ErrorSource)

    fun triggerDelayedAction(
        action: () -> Unit
    ) {
        // The action runs 500 ms later on dispatcher in the fragment's lifecycle scope, so it is
        // dropped once the fragment is destroyed.
        lifecycleScope.launch(dispatcher) {
            delay(500)
            action.invoke()
        }
    }

    open fun onBeforeStateChange(viewModelState: STATE) {
        // Default implementation does nothing
    }

    open fun onAfterStateChange(state: STATE) {
        // Default implementation does nothing
    }

}

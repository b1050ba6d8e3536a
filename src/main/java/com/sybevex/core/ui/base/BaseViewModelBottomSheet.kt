/*
 * A bottom sheet fragment that draws a view model's state with Compose inside CoreTheme.
 * onCreateDialog stores the dialog in bottomSheetDialog, which configureBottomSheet and
 * isSlideUpAnimationEnabled read, so those calls must come after it. onCreateView starts network
 * status collection and calls initViews. It then returns a ComposeView that collects stateFlow.
 * For each state it runs onBeforeStateChange, onError for a non-NoError error, and
 * onAfterStateChange, then draws MainContent. The many strings-style properties and functions all
 * return the one injected localisationService.
 */
package com.sybevex.core.ui.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.solsavan.core.base.BaseViewModel2
import com.solsavan.core.base.UseCaseKt
import com.solsavan.core.network.monitor.NetworkMonitor
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.domain.data.local.LocalisationService
import com.domain.utils.DialogUtils
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.error.ErrorSource
import app.error.NoError
import app.theme.ColorScheme
import app.theme.CoreTheme
import app.theme.CustomShapes
import app.theme.CustomThemeExtras
import app.theme.CustomTypography
import app.theme.Spacing
import javax.inject.Inject

/**
 * Subclasses supply viewModel, analytics, onError and initViews, and override a MainContent
 * overload to draw anything.
 */
abstract class BaseViewModelBottomSheet<
    STATE : BaseViewModel2,
    EVENT : UseCaseKt,
    VIEW_MODEL : BaseViewModel<STATE, EVENT>> : BottomSheetDialogFragment() {

    abstract val viewModel: VIEW_MODEL

    fun viewModel(): VIEW_MODEL = viewModel
    abstract val analytics: AnalyticsService

    /**
     * Being lateinit, reading it or any of its aliases before injection throws
     * UninitializedPropertyAccessException.
     */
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

    fun getConfig(): LocalisationService = localisationService

    val localizedStrings: LocalisationService
        get() = localisationService

    /** Sets the sheet up as configureBottomSheet does by default. */
    fun setupSheetBehavior() = configureBottomSheet()

    /** The screens' other names for the strings. */
    val localisation: LocalisationService
        get() = localisationService

    fun localisation(): LocalisationService = localisationService

    val localizations: LocalisationService
        get() = localisationService

    /** The sheets' other name for configureBottomSheet. */
    fun setupBottomSheet(skipCollapsed: Boolean = false) = configureBottomSheet(skipCollapsed)

    /** Turned off, the sheet's window shows and hides without its slide animation. */
    fun isSlideUpAnimationEnabled(enabled: Boolean) {
        // Passing true does nothing, so it does not restore an animation that was turned off.
        if (!enabled) bottomSheetDialog.window?.setWindowAnimations(0)
    }

    @Inject
    lateinit var dialogUtils: DialogUtils

    @Inject
    lateinit var networkMonitor: NetworkMonitor

    /**
     * Assigned only in onCreateDialog; reading it earlier throws.
     */
    lateinit var bottomSheetDialog: BottomSheetDialog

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
        // onCreateView calls this six-argument overload, and by default it forwards to the
        // one-argument form, so a subclass may override either.
        MainContent(state)
    }

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A BottomSheetDialogFragment's dialog is a BottomSheetDialog, and the cast stores it for
        // the sheet configuration methods.
        return super.onCreateDialog(savedInstanceState).also { bottomSheetDialog = it as BottomSheetDialog }
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Both steps run each time the view is created, before any composition.
        viewModel.collectNetworkStatus()
        initViews()
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, not
            // when the view detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                CoreTheme {
                    val spacing = CustomThemeExtras.spacing
                    val shapes = CustomThemeExtras.shapes
                    val colorScheme = CustomThemeExtras.colorScheme
                    val typography = CustomThemeExtras.typography
                    // currentState is shown until the flow emits, and collection runs only while
                    // the lifecycle is at least STARTED.
                    val state by viewModel.stateFlow.collectAsStateWithLifecycle(viewModel.currentState)

                    // This restarts for each new state value. Any error other than NoError goes to
                    // onError between the two hooks. No network error dialog is shown here.
                    LaunchedEffect(state) {
                        onBeforeStateChange(state)
                        if (state.state.error != NoError) {
                            onError(state.state.error!!)
                        }
                        onAfterStateChange(state)
                    }

                    // The state's loading flag is passed in as isLoading.
                    MainContent(state, spacing, state.state.loading, shapes, colorScheme, typography)
                }
            }
        }
    }

    open fun onBeforeStateChange(viewModelState: STATE) {}

    open fun onAfterStateChange(state: STATE) {}

    fun configureBottomSheet(skipCollapsed: Boolean = false, fullScreen: Boolean = true, isDraggable: Boolean = true) {
        // The !! throws if the dialog has no design_bottom_sheet view.
        val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)

        // Width always becomes MATCH_PARENT. Height becomes MATCH_PARENT only when fullScreen is
        // set, and otherwise keeps its value.
        val layoutParams = bottomSheet.layoutParams?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            if (fullScreen) {
                this.height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
        bottomSheet.layoutParams = layoutParams
        // The sheet always opens expanded; skipCollapsed and isDraggable are then taken from the
        // arguments, whose defaults are false and true.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetBehavior.skipCollapsed = skipCollapsed
        bottomSheetBehavior.isDraggable = isDraggable
    }

    /**
     * The state effect calls this for each new state whose error is not NoError, between the two
     * state hooks.
     */
    abstract fun onError(error: ErrorSource)

    /**
     * Called from onCreateView before the ComposeView is built.
     */
    abstract fun initViews()
}

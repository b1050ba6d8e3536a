package state

import app.velvelix.base.CollectionAction
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import java.io.File
import brandingstate.BrandingActionState
import brandingstate.BrandingEffect

/** The branding screen's state: where the upload stands, whether the overview shows, and the base state. */
data class BrandingUiState(
    val step: BrandingStep,
    val overview: CashAdvanceOverviewState,
    val baseState: BaseState,
) : BaseViewModel2() {
    override fun getState(): BaseState = baseState

    // What the screen reads: the overview means the screen is done and closes; choosing an image
    // opens the camera; Done is enabled while nothing is loading.
    val effect get() = if (overview == CashAdvanceOverviewState.Visible) BrandingEffect.Close else BrandingEffect.Idle
    val actionState get() = if (step == BrandingStep.SelectImage) BrandingActionState.GoToCamera else BrandingActionState.Idle
    val brandingData get() = this
    val isDoneEnabled get() = !baseState.isLoading
}

/** Nothing picked yet, or the user is choosing the logo image. */
enum class BrandingStep { Initial, SelectImage }

/** Whether the overview is shown. */
enum class CashAdvanceOverviewState { Visible, Hidden }

/** The branding screen's taps. */
sealed class BrandingEvent : CollectionAction() {
    object ShowOverview : BrandingEvent()
    object UploadSelected : BrandingEvent()
}

/** Upload the cropped logo image. */
data class UploadLogoEvent(val file: File) : CollectionAction()

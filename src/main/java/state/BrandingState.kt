package state

import app.velvelix.base.CollectionAction
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import java.io.File

/** The branding screen's state: where the upload stands, whether the overview shows, and the base state. */
data class BrandingUiState(
    val step: BrandingStep,
    val overview: CashAdvanceOverviewState,
    val baseState: BaseState,
) : BaseViewModel2() {
    override fun getState(): BaseState = baseState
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

package events

import android.os.Bundle

/** The manage-member screen's buttons. */
sealed class ManageMemberAction {
    object ManagePermission : ManageMemberAction()
    object ViewPinClicked : ManageMemberAction()
    object ViewActivity : ManageMemberAction()
    object DeleteClicked : ManageMemberAction()
    object OnSave : ManageMemberAction()
    object OnCancel : ManageMemberAction()
}

/** The manage-member screen's dialogs and sheets, as they close. */
sealed class ManageMemberUiAction {
    data class DeleteAlert(val confirmed: Boolean) : ManageMemberUiAction()
    class FreezeAlert : ManageMemberUiAction()
    class PinOnly : ManageMemberUiAction()
    class StandardAlert : ManageMemberUiAction()
    object DeleteSuccess : ManageMemberUiAction()
    data class OnViewPinResult(val bundle: Bundle) : ManageMemberUiAction()
}

/** Closes the member screen. */
object DismissMember : UiEvent()

/** A member form field was edited. */
object FieldEdited : UiEvent()

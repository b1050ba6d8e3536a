package mainevents

import com.solsavan.core.base.UiEvent

/** The main screen's requests; MainActivityViewModel.handleEvent refreshes the merchant on each. */
object CheckUpdate : UiEvent()
object ResumeSession : UiEvent()
object RefreshData : UiEvent()
object LoadAnnouncements : UiEvent()
object LogoutClicked : UiEvent()
object OpenTerms : UiEvent()
object DismissBanner : UiEvent()
object OpenHelpClicked : UiEvent()
object OpenNotificationsClicked : UiEvent()
object OpenSettingsClicked : UiEvent()

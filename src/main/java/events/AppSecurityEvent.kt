package events

/** Base of the events the app-security sheet hands to AppSecurityViewModel. */
abstract class AppSecurityEvent : UiEvent()

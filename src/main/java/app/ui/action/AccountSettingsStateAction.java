package app.ui.action;

/**
 * Base of the account screen's state events that change a setting (SettingsUpdated, UpdatePayoutStatus).
 */
public abstract class AccountSettingsStateAction extends BaseScreenState {
}

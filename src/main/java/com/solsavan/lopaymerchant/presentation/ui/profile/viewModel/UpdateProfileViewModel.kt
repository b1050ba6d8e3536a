/*
 * Drives the profile edit screen: it holds the editable first name, last name and email as Compose
 * state seeded from the current user, checks them on each edit, and turns screen events into
 * network calls, dialogs and navigation. Every UiEvent goes through onEvent, and onAction,
 * onIntent and handleEvent are other names for it. Saving, confirming an email change and deleting
 * the account first pass proceedWithSecurityCheck, which either runs the action at once, opens a
 * setup dialog, or waits on a biometric prompt and then re-enters onEvent with
 * AuthenticationSuccess. Results are published as fresh copies of defaultState that carry one
 * navigation, dialog action or error, so nothing from an earlier emission carries over.
 */
package com.solsavan.lopaymerchant.presentation.ui.profile.viewModel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import app.error.AppError
import app.error.NoError
import app.analytics.events.DeleteAccountFailedEvent
import app.analytics.events.DeleteAccountMajorFailureEvent
import app.analytics.events.DeleteAccountStarted
import app.analytics.events.ParamName
import app.analytics.events.ProfileDeletedEvent
import app.analytics.events.ProfileEditStarted
import app.analytics.events.ReasonEvent
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.DispatcherProvider
import com.solsavan.core.base.Failure
import com.solsavan.core.base.Success
import com.solsavan.core.utils.extensions.centsToDouble
import com.solsavan.core.utils.extensions.isValidEmail
import com.solsavan.core.utils.extensions.matchesPattern
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.presentation.ui.profile.state.UpdateProfileActionType
import com.solsavan.lopaymerchant.services.AuthenticationService
import com.solsavan.lopaymerchant.services.IntercomSupportService
import com.solsavan.lopaymerchant.services.MemberPermissionsService
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.SessionService
import com.solsavan.lopaymerchant.services.TwoFAStateService
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.domain.data.local.LocalisationService
import com.domain.data.params.UserParams
import com.domain.domain.model.user.UserResponseDomainModel
import com.domain.domain.model.security.BiometricStatus
import com.domain.domain.model.security.BiometricUserAction
import com.solsavan.lopaymerchant.services.PasscodeEvent
import kotlinx.coroutines.cancel
import kotlinx.coroutines.currentCoroutineContext
import com.domain.domain.model.security.SecurityStatus
import com.domain.domain.useCase.GetUserUseCase
import com.domain.domain.useCase.RequestDeletionUseCase
import com.domain.domain.useCase.UpdateUserEmailUseCase
import com.domain.domain.useCase.UpdateUserUseCase
import com.domain.domain.useCase.VerifyUserEmail2FAUseCase
import com.domain.domain.useCase.VerifyUserEmailOtpUseCase
import com.domain.utils.RequestBodyUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import dialog.Action
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import profile.AuthenticationSuccess
import profile.BiometricPromptAction
import profile.CancelIntent
import profile.CloseIntent
import profile.CloseNavigation
import profile.ConfirmEmailChangeNavigation
import profile.DeleteAccountAction
import profile.DeleteAccountIntent
import profile.EmailUpdateSuccessNavigation
import profile.EmailVerificationNavigation
import profile.EmailVerificationRequest
import profile.EmailVerifiedNavigation
import countryselection.NoAction
import profile.NoNavigation
import profile.PasscodeSetupAction
import profile.ProgressAction
import profile.ResendEmailIntent
import profile.SaveProfileIntent
import profile.ShowProgressIntent
import profile.ShowSuccessIntent
import profile.SetupPasscodeIntent
import profile.SetupPasscodeRequired
import profile.SetupTwoFAIntent
import profile.AppSecuritySheet
import profile.SuccessAction
import profile.TwoFASetupAction
import profile.UpdateEmail
import profile.UpdateFirstName
import profile.UpdateLastName
import profile.UpdateProfileState
import profile.VerificationCancelledIntent
import profile.VerifyCode
import profile.VerifyCodeFromDeeplink
import profile.VerifyEmail
import profile.VerifyEmail2FAIntent
import ui.UiEvent

/**
 * Of the constructor's collaborators, teamsService is read only once, for isManagedByTeams, and
 * dispatcher is the one handed to every launch helper in the class.
 */
@HiltViewModel
class UpdateProfileViewModel @Inject constructor(
    teamsService: MemberPermissionsService,
    private val twoFAService: TwoFAStateService,
    val sessionService: SessionService,
    private val getUserUseCase: GetUserUseCase,
    private val supportService: IntercomSupportService,
    val analyticsService: AnalyticsService,
    val merchantServices: MerchantServices,
    private val requestBodyUtils: RequestBodyUtils,
    private val updateUserUseCase: UpdateUserUseCase,
    private val localisationService: LocalisationService,
    private val authenticationService: AuthenticationService,
    private val updateUserEmailUseCase: UpdateUserEmailUseCase,
    private val verifyUserEmailOtpUseCase: VerifyUserEmailOtpUseCase,
    private val verifyUserEmail2FAUseCase: VerifyUserEmail2FAUseCase,
    private val requestDeletionUseCase: RequestDeletionUseCase,
    private val dispatcher: CoroutineDispatcher,
) : BaseViewModel<UpdateProfileState, UiEvent>() {

    /**
     * Read once, at construction. When true, email edits never count as unsaved changes, and
     * SaveProfileIntent skips the email confirmation route and goes straight to the profile
     * update.
     */
    val isManagedByTeams = teamsService.isPinOnly
    /**
     * The starting state has no navigation, no dialog action and a fresh BaseState, the same as
     * defaultState.
     */
    override fun initialState(): UpdateProfileState =
        defaultState()

    /**
     * Set to the current epoch millis when the first edit of this screen begins, in
     * updateHasUnsavedChanges.
     */
    var startTimeMillis: Long = 0L
    /**
     * Holds two kinds of value in turn. It is set to epoch millis when deletion passes the
     * security check, and on failure or cancel it is overwritten with the elapsed time for
     * time_taken. For example, a start at 1,000,000 and a cancel at 1,004,500 leave 4,500. It goes
     * back to 0 after success or cancel.
     */
    var deleteStartTimeMillis: Long = 0L
    /**
     * Recomputed after every name or email edit, and exposed to the screen as isSaveEnabled.
     */
    val hasUnsavedChanges: MutableState<Boolean> = mutableStateOf(false)
    /**
     * The three form fields start from merchantServices.currentUser. Later checks compare the
     * fields against that same user to decide whether anything has changed.
     */
    val emailState: MutableState<String> = mutableStateOf(
        merchantServices.currentUser.email
    )
    val lastNameState: MutableState<String> = mutableStateOf(
        merchantServices.currentUser.lastName
    )
    val firstNameState: MutableState<String> = mutableStateOf(
        merchantServices.currentUser.firstName
    )
    /**
     * Holds the last message set by the alias check or by the email mismatch check.
     */
    val emailErrorState: MutableState<String> = mutableStateOf("")
    /**
     * Starts true because the seeded email comes from the saved user. Every UpdateEmail recomputes
     * it, and both VerifyEmail and the unsaved-change check read it.
     */
    val isEmailValidState: MutableState<Boolean> = mutableStateOf(true)
    /**
     * Holds the address typed by the VerifyEmail event. VerifyCode reads it back as the confirmed
     * email.
     */
    val verificationCodeState: MutableState<String> = mutableStateOf("")
    /**
     * True only when the edited email is valid, the typed address is a valid email, and the two
     * match. The screen reads it as isConfirmEnabled.
     */
    val isVerificationCodeValidState: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Becomes true on the first edit and nothing here sets it back to false.
     */
    val isEditingState: MutableState<Boolean> = mutableStateOf(false)

    /** The form's fields and flags, under the names the screens read them by. */
    val isInputHidden get() = isManagedByTeams
    val emailError get() = emailErrorState
    /**
     * derivedStateOf makes this recompute whenever isEmailValidState changes, so the screen sees a
     * fresh inverted flag.
     */
    val hasEmailError: State<Boolean> = derivedStateOf { !isEmailValidState.value }
    val isConfirmEnabled get() = isVerificationCodeValidState
    val isSaveEnabled get() = hasUnsavedChanges

    /** The keyboard actions' name for [onEvent]. */
    fun onAction(event: UiEvent) = onEvent(event)

    /**
     * Returns the current value of emailState, through the email property.
     */
    fun email() = email.value

    /** The verification sheet's Continue: the code mailed to the new address confirms the change. */
    fun updateEmail(code: String) = onEvent(VerifyCode(code))

    /** Confirms the changed email: the security check runs, then the change request is sent. */
    fun confirmEmail() = proceedWithSecurityCheck(UpdateProfileActionType.EmailConfirmed)

    /**
     * Builds a new state on every call. Callers copy it instead of the current state, so each
     * emission drops any earlier navigation, action or error.
     */
    fun defaultState() = UpdateProfileState(
        navigation = NoNavigation,
        action = NoAction,
        baseState = BaseState()
    )

    /**
     * A fresh BaseState put into its loading form, with no navigation or action.
     */
    override fun loadingState(): UpdateProfileState {
        return defaultState().copy(baseState = defaultState().baseState.loading())
    }

    /**
     * A fresh state whose BaseState is built with NoError and explicit flags, used as the extra
     * lambda that launchWithLoading receives for deletion and profile updates.
     */
    override fun idleState(): UpdateProfileState {
        return defaultState().copy(baseState = BaseState(NoError, false, true))
    }

    /** The compiled screen callbacks' name for [onEvent]. */
    fun onIntent(event: UiEvent) = onEvent(event)
    /**
     * Another name for onEvent, so callers can use whichever name they expect.
     */
    fun handleEvent(event: UiEvent) = onEvent(event)

    /**
     * Kotlin mangles the JVM names of internal members. This annotation keeps the JVM name plain
     * onEvent.
     */
    @JvmName("onEvent")
    internal fun onEvent(event: UiEvent) {
        // One branch per event. Some edit the form state in place, some emit a state with
        // navigation or an error, and some launch a use case whose callback does the emitting.
        when (event) {
            is UpdateFirstName -> {
                firstNameState.value = event.firstName
                // Recomputing the flag after each keystroke keeps the Save button in step with the
                // form.
                updateHasUnsavedChanges()
            }

            is UpdateLastName -> {
                lastNameState.value = event.lastName
                updateHasUnsavedChanges()
            }

            // Emits navigation only, so the screen closes without saving what was typed.
            CloseIntent -> {
                emitState(defaultState().copy(navigation = CloseNavigation))
            }

            // Cancel starts account deletion. After the security check passes, the DeleteAccount
            // branch starts the timer and shows the delete confirmation dialog.
            CancelIntent -> {
                proceedWithSecurityCheck(UpdateProfileActionType.DeleteAccount)
            }

            is UpdateEmail -> {
                // The field is updated first, so the checks below read the new value through
                // email.
                val emailToSet = event.email
                emailState.value = emailToSet
                if (email.value.isValidEmail()) {
                    isEmailValidState.value = true
                    if (email.value.contains("+") && !email.value.endsWith("company.example") && !email.value.endsWith("partner.example")) {
                        isEmailValidState.value = false
                        emailErrorState.value = "Emails can not be aliases"
                    }
                } else {
                    // A malformed address clears the flag but leaves emailErrorState unchanged.
                    isEmailValidState.value = false
                }
                // Runs in every case, so an invalid email also turns off a save that only the
                // email change had enabled.
                updateHasUnsavedChanges()
            }

            // Sends the deletion request with a fixed reason. The collector handles both outcomes,
            // and the extra lambda emits idleState.
            DeleteAccountIntent -> {
                launchWithLoading(
                    dispatcher,
                    { emitState(idleState()) },
                    block = {
                        val body = UserParams.UpdateUser(
                            requestBodyUtils.getSingleValueBody(
                                "reason",
                                "I want to remove my account"
                            )
                        )
                        requestDeletionUseCase.invoke(
                            request = body,
                            options = DispatcherProvider,
                            collector = {
                                when (it) {
                                    is Failure<*> -> {
                                        // The stored start time is replaced by the elapsed millis,
                                        // and that value is sent as time_taken after centsToDouble
                                        // converts it.
                                        deleteStartTimeMillis =
                                            Calendar.getInstance().timeInMillis - deleteStartTimeMillis
                                        trackMixpanelEvent(
                                            analyticsService,
                                            DeleteAccountMajorFailureEvent,
                                            ReasonEvent to "backend_error",
                                            ParamName("time_taken") to deleteStartTimeMillis.centsToDouble()
                                        )
                                        // The backend error is put on a fresh state, so the screen
                                        // shows it with no navigation.
                                        emitState(
                                            defaultState().copy(
                                                baseState = defaultState().baseState.copy(
                                                    error = it.error
                                                )
                                            )
                                        )
                                    }

                                    is Success<*> -> {
                                        trackMixpanelEvent(
                                            analyticsService,
                                            ProfileDeletedEvent
                                        )
                                        // The timer is reset before the session is cleared, so a
                                        // later cancel event measures from zero.
                                        deleteStartTimeMillis = 0
                                        // The account is gone: its session is cleared on this
                                        // device, as the first commit's ProfileResultMapper kind 1 does.
                                        sessionService.clearSession()
                                        // After the session is cleared, the success dialog is
                                        // shown through updateState instead of emitState.
                                        updateDialog(SuccessAction)
                                    }
                                }

                            }
                        )
                    }
                )
            }

            is VerifyEmail -> {
                verificationCodeState.value = event.email
                isVerificationCodeValidState.value = isEmailValidState.value
                    .takeIf { it }
                    ?.takeIf {
                        verificationCodeState.value.isValidEmail()
                    }
                    ?.let {
                        // The mismatch message is set before the equality check, whichever way
                        // that check turns out.
                        emailErrorState.value = localisationService.emailMismatchError
                        email.value == verificationCodeState.value
                    } ?: false
            }

            is VerifyCode -> {
                // The address is read before the launch, so the request and the navigation both
                // use the value from the time of the event, even if the field changes while the
                // call runs.
                val confirmedEmail = verificationCodeState.value
                launchWithLoading(
                    dispatcher,
                    block = {
                        val body = UserParams.VerifyEmailOtp(
                            requestBodyUtils.getVerifyEmailOtp(confirmedEmail, event.verificationCode)
                        )
                        verifyUserEmailOtpUseCase.invoke(body, DispatcherProvider) {
                            // A failure shows the localized verification message, not the
                            // backend's error.
                            when (it) {
                                is Success -> {
                                    emitState(
                                        defaultState().copy(navigation = EmailVerifiedNavigation(confirmedEmail))
                                    )
                                }

                                is Failure -> {
                                    emitState(
                                        defaultState().copy(
                                            baseState = defaultState().baseState.copy(
                                                error = AppError.MessageError(
                                                    message = localisationService.emailVerificationError
                                                )
                                            )
                                        )
                                    )
                                }
                            }
                        }
                    }
                )
            }

            is VerifyCodeFromDeeplink -> launchWithLoading(
                dispatcher,
                block = {
                    val body = UserParams.VerifyEmailOtp(
                        requestBodyUtils.getVerifyEmailOtp(event.email, event.verificationCode)
                    )
                    verifyUserEmailOtpUseCase.invoke(body, DispatcherProvider) {
                        // Same as VerifyCode, but the email comes from the event, not from form
                        // state, so a deeplink can verify without the form being filled in.
                        when (it) {
                            is Success -> {
                                emitState(
                                    defaultState().copy(
                                        navigation = EmailVerifiedNavigation(
                                            event.email

                                        )
                                    )
                                )
                            }

                            is Failure -> {
                                emitState(
                                    defaultState().copy(
                                        baseState = defaultState().baseState.copy(
                                            error = AppError.MessageError(
                                                message = localisationService.emailVerificationError
                                            )
                                        )
                                    )
                                )
                            }
                        }
                    }
                }
            )

            // Sending again reruns the whole EmailConfirmed path: first the security check, then
            // the email update request.
            ResendEmailIntent -> proceedWithSecurityCheck(UpdateProfileActionType.EmailConfirmed)
            // Navigation only; no request is made here.
            EmailVerificationRequest -> {
                emitState(defaultState().copy(navigation = EmailVerificationNavigation))
            }

            // A changed email, when not managed by teams, first goes to the confirm-change screen.
            // Every other save goes through the security check to updateUser.
            SaveProfileIntent -> when {
                // Compares the field with the saved user's email. It does not check whether the
                // field is valid.
                !isManagedByTeams && email.value != merchantServices.currentUser.email -> {
                    emitState(defaultState().copy(navigation = ConfirmEmailChangeNavigation))
                }

                else -> proceedWithSecurityCheck(UpdateProfileActionType.UpdateProfile)
            }

            is AuthenticationSuccess -> when (event.actionType) {
                // Requests the email change using the current field and an empty twoFactorToken.
                // On success the screen moves to email verification, and on failure it shows the
                // backend error.
                UpdateProfileActionType.EmailConfirmed -> launchWithLoading(
                    dispatcher,
                    block = {
                        val body = UserParams.UpdateEmail(
                            twoFactorToken = "",
                            requestBody = requestBodyUtils.getSingleValueBody("email", email.value)
                        )
                        updateUserEmailUseCase.invoke(
                            body,
                            DispatcherProvider
                        ) {
                            when (it) {
                                is Success -> emitState(
                                    defaultState().copy(
                                        navigation = EmailVerificationNavigation
                                    )
                                )

                                is Failure -> {
                                    emitState(
                                        defaultState().copy(
                                            baseState = defaultState().baseState.copy(
                                                error = it.error
                                            )
                                        )
                                    )
                                }
                            }
                        }
                    }
                )

                // Runs updateUser, which saves the names and the email together and then refreshes
                // the user.
                UpdateProfileActionType.UpdateProfile -> updateUser()
                // This is where deletion really starts. The timer and the DeleteAccountStarted
                // event come before the confirmation dialog.
                UpdateProfileActionType.DeleteAccount -> {
                    deleteStartTimeMillis = Calendar.getInstance().timeInMillis
                    trackMixpanelEvent(analyticsService, DeleteAccountStarted)
                    updateDialog(DeleteAccountAction)
                }
            }

            // Records a cancelled deletion with the time since deleteStartTimeMillis, then resets
            // the timer.
            VerificationCancelledIntent -> {
                deleteStartTimeMillis =
                    Calendar.getInstance().timeInMillis - deleteStartTimeMillis
                trackMixpanelEvent(
                    analyticsService,
                    DeleteAccountFailedEvent,
                    ReasonEvent to "user_cancelled",
                    ParamName("time_taken") to deleteStartTimeMillis.centsToDouble()
                )
                deleteStartTimeMillis = 0
            }

            // Each of these four events only swaps in a dialog action on a fresh state.
            ShowSuccessIntent -> updateDialog(SuccessAction)
            SetupPasscodeIntent -> updateDialog(SetupPasscodeRequired)
            SetupTwoFAIntent -> updateDialog(AppSecuritySheet)
            ShowProgressIntent -> updateDialog(ProgressAction)
            // The email is read before the launch, so the request and the success navigation use
            // the same address.
            VerifyEmail2FAIntent -> {
                val currentEmail = email.value
                launchWithLoading(
                    dispatcher,
                    block = {
                        val body = UserParams.VerifyEmail2FA(
                            requestBodyUtils.getSingleValueBody("email", currentEmail)
                        )
                        verifyUserEmail2FAUseCase.invoke(body, DispatcherProvider) {
                            // On success the screen navigates with the captured email. On failure
                            // it shows the same localized verification message as the OTP paths.
                            when (it) {
                                is Success -> {
                                    emitState(
                                        defaultState().copy(
                                            navigation = EmailUpdateSuccessNavigation(currentEmail)
                                        )
                                    )
                                }

                                is Failure -> {
                                    emitState(
                                        defaultState().copy(
                                            baseState = defaultState().baseState.copy(
                                                error = AppError.MessageError(
                                                    message = localisationService.emailVerificationError
                                                )
                                            )
                                        )
                                    )
                                }
                            }
                        }
                    }
                )
            }
        }
    }

    /**
     * Decides how an action is authorised. It either drops the action, runs it now, asks for
     * setup, or waits for the biometric result. In every case the action itself runs only through
     * onEvent(AuthenticationSuccess).
     */
    private fun proceedWithSecurityCheck(actionType: UpdateProfileActionType) {
        when (authenticationService.getSecurityStatus(false)) {
            // Nothing happens: no dialog opens and the action is dropped.
            SecurityStatus.Forbidden -> {}

            // The prompt dialog is shown first. The collector then waits on biometricState until a
            // success arrives.
            SecurityStatus.HasPasscodeAndTwoFA -> {
                updateDialog(BiometricPromptAction)
                launchWithoutLoading(
                    dispatcher,
                    block = {
                        authenticationService.biometricState.collect {
                            // The prompt's success arrives as PasscodeEvent (BiometricAction.Success); the action then runs once.
                            if (it is PasscodeEvent) { onEvent(AuthenticationSuccess(actionType)); currentCoroutineContext().cancel() }
                            // Status updates from the prompt are handled here, apart from the
                            // PasscodeEvent success above.
                            if (it is BiometricUserAction.BiometricStatusUpdate) {
                                when (it.status) {
                                    // Cancelling this coroutine stops the collection, so a later
                                    // success emission cannot run the same action again.
                                    BiometricStatus.Success -> {
                                        onEvent(AuthenticationSuccess(actionType))
                                        currentCoroutineContext().cancel()
                                    }

                                    // These show a toast with the status text. Collection keeps
                                    // going, so the user can try again without restarting the
                                    // action.
                                    BiometricStatus.Cancelled,
                                    BiometricStatus.UsePIN,
                                    is BiometricStatus.Error -> launchToast(it.status.toString())

                                    // Ignored; the collection keeps waiting.
                                    BiometricStatus.NotSetup -> {}
                                }
                            }
                        }
                    }
                )
            }

            // No prompt is needed, so the action runs at once by re-entering onEvent on the same
            // call.
            SecurityStatus.InGracePeriod, SecurityStatus.None -> onEvent(AuthenticationSuccess(actionType))
            // A setup dialog is shown and the requested action does not run. The user has to
            // trigger it again after setup.
            SecurityStatus.RequiresPasscodeSetup -> updateDialog(PasscodeSetupAction)
            SecurityStatus.RequiresTwoFASetup -> updateDialog(TwoFASetupAction)
        }
    }

    /**
     * Sends both names and the current email in one update body. On success it goes on to
     * refreshUser; on failure it emits the backend error on a fresh state.
     */
    fun updateUser() {
        launchWithLoading(
            dispatcher,
            { emitState(idleState()) },
            block = {
                val body = requestBodyUtils.getUpdateUserBody(
                    firstName = firstNameState.value,
                    lastName = lastNameState.value,
                    email = email.value
                )
                val request = UserParams.UpdateUser(requestBody = body)
                updateUserUseCase(request, DispatcherProvider) {
                    when (it) {
                        is Success -> refreshUser()
                        is Failure -> emitState(
                            defaultState().copy(
                                baseState = defaultState().baseState.copy(
                                    error = it.error
                                )
                            )
                        )
                    }
                }
            }
        )
    }

    /**
     * Closes the screen once the fetch returns, whatever the result; a fetched user is saved first
     * (as the first commit's ProfileResultMapper kind 2 does), so the profile reopens with it.
     */
    fun refreshUser() {
        // Emits close navigation however the fetch ends. Only a Success also saves the fetched
        // user.
        launchWithLoading(
            dispatcher,
            block = {
                getUserUseCase(UserParams.GetUser(), DispatcherProvider) {
                    // Assumes a successful fetch carries a UserResponseDomainModel. Any other
                    // payload type would throw at this cast.
                    if (it is Success) merchantServices.saveUser(it.data as UserResponseDomainModel, false)
                    emitState(defaultState().copy(navigation = CloseNavigation))
                }
            }
        )
    }

    /**
     * Every emission of the two-factor state, including any value the flow replays, triggers
     * refreshUser, which closes the screen.
     */
    fun collectTwoFAState() {
        launchWithoutLoading(
            dispatcher,
            block = {
                twoFAService.state.collect { refreshUser() }
            }
        )
    }

    /** Shows [message] briefly, on the main thread. */
    private fun launchToast(message: String) {
        // Toast must be shown on the main thread, so this launch pins Dispatchers.Main whatever
        // dispatcher the caller used. It uses the context that analyticsService holds.
        viewModelScope.launch(Dispatchers.Main) {
            Toast.makeText(analyticsService.context, message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Sets only a dialog action on a fresh state, so any navigation or error shown before is
     * cleared.
     */
    private fun updateDialog(action: Action) {
        updateState(defaultState().copy(action = action))
    }

    /**
     * The same MutableState object as emailState, so writes through either name reach the same
     * field.
     */
    val email: MutableState<String>
        get() = emailState
    /**
     * Reads and writes go through isEditingState, so the screen sees the editing flag change.
     */
    private var isEditing: Boolean
        get() = isEditingState.value
        set(value) {
            isEditingState.value = value
        }

    /**
     * Called after every name or email edit, so Save stays enabled only while the form differs
     * from the saved user in a way that counts.
     */
    private fun updateHasUnsavedChanges() {
        // Only the first edit records the start time and the ProfileEditStarted event, because
        // isEditing then stays true.
        if (!isEditing) {
            startTimeMillis = Calendar.getInstance().timeInMillis
            trackMixpanelEvent(analyticsService, ProfileEditStarted)
        }
        isEditing = true
        // With teams management only name changes count; otherwise a valid changed email counts too
        hasUnsavedChanges.value = validateName()
                || !isManagedByTeams && isEmailValidState.value && email.value != merchantServices.currentUser.email
    }

    /**
     * Both names must match the pattern before a change counts. For example, "Ann" changed to
     * "Anna" returns true if both names match the pattern, but a name that fails the pattern
     * returns false even if it changed.
     */
    private fun validateName(): Boolean {
        return if (!firstNameState.value.matchesPattern() || !lastNameState.value.matchesPattern()
        ) false
        else firstNameState.value != merchantServices.currentUser.firstName ||
                lastNameState.value != merchantServices.currentUser.lastName
    }
}

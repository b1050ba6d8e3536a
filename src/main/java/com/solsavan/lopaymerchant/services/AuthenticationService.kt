/*
 * Chooses and drives how a user unlocks the app. getSecurityStatus turns the merchant's role and
 * security settings into a SecurityStatus. requestAuthentication shows the biometric prompt when
 * isBiometricAvailable allows it, and the passcode bottom sheet otherwise. Prompt outcomes reach
 * the biometric service's state through BiometricPromptCallback, and a coroutine held in authJob
 * collects that state and falls back to passcode entry. Only one collector is kept at a time: each
 * new prompt replaces it and clearSession cancels it.
 */
package com.solsavan.lopaymerchant.services

import android.content.Context
import android.content.Intent
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.blockScreen.BlockScreenActivity
import com.solsavan.lopaymerchant.presentation.ui.security.passcode.ui.PasscodeEntryBottomSheet
import com.domain.domain.model.common.TeamMemberType
import com.domain.domain.model.security.SecurityStatus
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AuthenticationService @Inject constructor(
    @ApplicationContext private val context: Context,
    val userService: UserService,
    private val teamsService: MemberPermissionsService,
    val dispatcher: CoroutineDispatcher,
    val biometricService: BiometricService,
    private val merchantServices: MerchantServices,
) {
    /**
     * The collector started by the latest biometric prompt; it is null before any prompt and after
     * clearSession.
     */
    private var authJob: Job? = null
    val biometricState = biometricService.state

    /** The results of [biometricState], under the name its other callers read. */
    val biometricResult = biometricState
    /**
     * Branches are checked top to bottom and the first match wins. For example, passcode on, SMS
     * off, no OAuth sign-in and no grace period gives RequiresTwoFASetup. SMS on, passcode off and
     * no grace period gives RequiresPasscodeSetup.
     */
    fun getSecurityStatus(checkAdminSecurityStatus: Boolean): SecurityStatus {
        val merchant = merchantServices.currentMerchant
        val merchantSecurity = merchant.security
        return when {
            // Forbidden comes only when the caller asks for the admin check and the member is not
            // an admin. This check runs before the PinOnly rule.
            checkAdminSecurityStatus && !teamsService.isAdmin() -> SecurityStatus.Forbidden
            // PinOnly members count as fully secured even when the merchant has no security
            // settings.
            merchantServices.getMerchantConfig().permissions.role == TeamMemberType.PinOnly -> SecurityStatus.HasPasscodeAndTwoFA
            merchantSecurity == null -> SecurityStatus.None
            merchantSecurity.passcodeEnabled && (merchantSecurity.smsEnabled || merchantSecurity.signedInWithOAuth != null) -> SecurityStatus.HasPasscodeAndTwoFA
            merchantSecurity.isInGracePeriod -> SecurityStatus.InGracePeriod
            !merchantSecurity.smsEnabled && merchantSecurity.signedInWithOAuth == null -> SecurityStatus.RequiresTwoFASetup
            !merchantSecurity.passcodeEnabled -> SecurityStatus.RequiresPasscodeSetup
            else -> SecurityStatus.RequiresTwoFASetup
        }
    }

    /**
     * All three conditions must hold and are checked left to right. PinOnly members are excluded
     * here, so they always get the passcode path.
     */
    fun isBiometricAvailable() = with(biometricService) {
        deviceLDS.useBiometrics() && canAuthenticate() &&
            merchantServices.getMerchantConfig().permissions.role != TeamMemberType.PinOnly
    }

    fun requestAuthentication(activity: FragmentActivity) {
        when {
            isBiometricAvailable() -> activity.showBiometricPrompt(isFromCreatePasscode = false)
            else -> activity.showPasscodeEntry(isFromCreatePasscode = false)
        }
    }

    fun authenticate(activity: FragmentActivity) = requestAuthentication(activity)

    /** On logout: the prompt's collector stops and the lock state goes back to its start. */
    fun clearSession() {
        // Cancel before dropping the reference; otherwise the collector keeps running with no
        // handle left to stop it.
        authJob?.cancel()
        authJob = null
        biometricService.updateAuthenticationState(InitialLockState)
    }

    /**
     * This is a member extension, so it can only be called where this service is in scope. Each
     * call builds a new prompt and callback that carry isFromCreatePasscode.
     */
    fun FragmentActivity.showBiometricPrompt(isFromCreatePasscode: Boolean){
        val executor = ContextCompat.getMainExecutor(biometricService.context)
        val callback = BiometricPromptCallback(biometricService, isFromCreatePasscode)
        val biometricPrompt = BiometricPrompt(this, executor, callback)
        val localisation = biometricService.localisationService
        val title = if (isFromCreatePasscode) {
            localisation.appSecurityUnlockWithFingerPrint
        } else {
            localisation.appSecurityAllowWithFingerPrint
        }
        // The negative button shows the use-passcode text. Pressing it reaches the callback's
        // onAuthenticationError, which then asks for the passcode.
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(title)
            .setNegativeButtonText(localisation.appSecurityUsePasscode)
            .build()
        biometricPrompt.authenticate(promptInfo)

        // Restart collecting the biometric state for this prompt
        authJob?.cancel()
        // The collector runs in a fresh scope on the injected dispatcher that is not tied to the
        // activity. It lasts until the next prompt or clearSession cancels it, and it reacts only
        // to PasscodeRequired.
        authJob = CoroutineScope(dispatcher).launch {
            biometricState.collect { state ->
                if (state is PasscodeRequired) {
                    // state.isDeviceLocked becomes isFromCreatePasscode: true opens the block
                    // screen, false opens the bottom sheet.
                    showPasscodeEntry(state.isDeviceLocked)
                }
            }
        }
    }

    internal fun FragmentActivity.showPasscodeEntry(isFromCreatePasscode: Boolean){
        if(isFromCreatePasscode){
            val intent = Intent(context, BlockScreenActivity::class.java).apply {
                // NEW_TASK is required because the application context, not an activity, starts
                // it. CLEAR_TASK makes the block screen the only activity in its task.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                putExtra("intent_bundle_extra", bundleOf("start_destination_id" to R.id.passcodeFragment))
            }
            context.startActivity(intent)
        } else if (!isFinishing) {
            val bottomSheet = PasscodeEntryBottomSheet()
            bottomSheet.show(supportFragmentManager, bottomSheet.tag)
            // The listener is keyed PASSCODE_ENTRY_LISTENER and bound to this activity's
            // lifecycle. Registering the same key again replaces the earlier listener.
            supportFragmentManager.setFragmentResultListener(
                "PASSCODE_ENTRY_LISTENER",
                this,
                TaskResultHandler(this@AuthenticationService, 0)
            )
        }

    }

}

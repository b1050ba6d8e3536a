/*
 * Carries an untyped recovery-code list and its TwoFASourceScreens origin as a g_2, so
 * VerifyMobileState can hold it as navigation.
 */
package app.alerts

import com.solsavan.lopaymerchant.utils.TwoFASourceScreens
import org.slf4j.helpers.g_2

data class ToRecoveryCodes(val recoveryCodes: ArrayList<*>, val sourceScreen: TwoFASourceScreens): g_2()

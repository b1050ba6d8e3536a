/*
 * Carries a voucher URL string as a ComposeUiHelpers subtype; the URL is not checked.
 */
package app.presentation.rewards

import com.solsavan.core.utils.extensions.ComposeUiHelpers

data class ShowVoucherDetails(val voucherUrl:String): ComposeUiHelpers()

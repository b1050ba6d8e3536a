/*
 * Action asking to confirm a firmware update, showing the given message.
 */
package app.home.event

import com.solsavan.core.utils.extensions.ComposeLayouts

data class ShowUpdateFirmwareConfirmation(val message: String): ComposeLayouts()

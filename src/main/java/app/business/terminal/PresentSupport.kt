/*
 * Holds a support target that defaults to the ConnectingTerminalFaq object.
 */
package app.business.terminal

import app.shop.target.ConnectingTerminalFaq
import io.ktor.util.pipeline.h_2

data class PresentSupport(
    val target: ConnectingTerminalFaq = ConnectingTerminalFaq,
) : h_2()

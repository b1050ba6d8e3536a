/*
 * InitCallback subtype carrying a HardwareDomainModel that may be null.
 */
package app.hardware

import app.dispatch.InitCallback
import com.domain.domain.model.hardware.HardwareDomainModel

data class ShowS700PaymentTerms(
    val hardware: HardwareDomainModel?
) : InitCallback()

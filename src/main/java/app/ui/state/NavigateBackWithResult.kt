/*
 * Immutable value carrying one SolvoTroDomainModel person, typed as a z_2 subclass.
 */
package app.ui.state

import androidx.work.z_2
import com.domain.domain.model.cashAdvance.SolvoTroDomainModel

internal data class NavigateBackWithResult(val person: SolvoTroDomainModel) : z_2()

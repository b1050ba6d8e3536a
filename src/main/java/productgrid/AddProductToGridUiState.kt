package productgrid

import androidx.work.z_2
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2

/** The add-to-grid sheet's state: its current phase and the shared base state. */
data class AddProductToGridUiState(
    val phase: z_2 = ProceedAction,
    val baseState: BaseState = BaseState()
) : BaseViewModel2() {

    override fun getState(): BaseState = baseState

    /** The phase under the name the sheet reads. */
    val action: z_2 get() = phase
}

/** The grid was saved: the sheet reports it and closes. */
object CompletedAction : z_2()

/** Back was pressed: the sheet closes. */
object DismissAction : z_2()

/** Nothing to do yet: the sheet stays open. */
object ProceedAction : z_2()

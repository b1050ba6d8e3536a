package contracts

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/** Starts the intent it is given for a result; the ActivityResult comes back untyped to the screens' shared callbacks. */
@Suppress("UNCHECKED_CAST")
class IntentResultContract : ActivityResultContract<Any?, Any?>() {
    private val contract = ActivityResultContracts.StartActivityForResult()

    override fun createIntent(context: Context, input: Any?): Intent = contract.createIntent(context, input as Intent)

    override fun parseResult(resultCode: Int, intent: Intent?): Any? = contract.parseResult(resultCode, intent)
}

package contracts

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import com.canhub.cropper.CropImageContract

/**
 * The screens' activity-result contract by [kind]: 4 asks for a permission (its name in, whether it
 * was granted out); any other kind crops an image (crop options in, the crop result out).
 */
@Suppress("UNCHECKED_CAST")
class AppResultContract(private val kind: Int) : ActivityResultContract<Any?, Any>() {
    private val contract = (if (kind == 4) ActivityResultContracts.RequestPermission() else CropImageContract())
        as ActivityResultContract<Any?, Any>

    override fun createIntent(context: Context, input: Any?): Intent = contract.createIntent(context, input)

    override fun getSynchronousResult(context: Context, input: Any?): SynchronousResult<Any>? =
        contract.getSynchronousResult(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Any = contract.parseResult(resultCode, intent)
}

package activity.result

import androidx.activity.result.ActivityResultCallback

/** A launcher's result callback that takes whatever its contract delivers. */
interface ActivityResultListener : ActivityResultCallback<Any?>

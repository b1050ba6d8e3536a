package callback

/** The activity-result callbacks the screens hand to registerForActivityResult. */
typealias ResultCallback<O> = androidx.activity.result.ActivityResultCallback<O>

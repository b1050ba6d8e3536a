package app.analytics.ml

import com.facebook.appevents.internal.FileDownloadTask
import com.facebook.appevents.ml.Model
import com.facebook.appevents.ml.Utils
import java.io.File

/** The on-device model manager of the analytics SDK. */
typealias ModelManager = com.facebook.appevents.ml.ModelManager

/** One model task as the server describes it (use case, asset, rules, version, thresholds). */
typealias ModelSpec = com.facebook.appevents.ml.ModelManager.TaskHandler

/** Where the model files are kept. */
object ModelStorage {
    @JvmStatic
    fun modelDir(): File? = Utils.getMlDir()
}

/** Runs once a model file is in place (kind 0): the model is built from it and given to each subscribed task. */
class ModelCallback(private val subscribers: List<*>, private val kind: Int) : FileDownloadTask.Callback {
    override fun onComplete(file: File) = onReady(file)

    fun onReady(file: File) {
        if (kind != 0) return
        val model = Model.build(file) ?: return
        subscribers.forEach { (it as ModelSpec).model = model }
    }
}

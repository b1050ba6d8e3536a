package androidx.core.app

import android.app.AppOpsManager
import android.content.Context

/** App-op calls of API 23: the service by its class, and the proxy note of an op for a package. */
object n_2 {
    @JvmStatic
    fun <T> a(context: Context, klass: Class<T>): T = context.getSystemService(klass)!!

    @JvmStatic
    fun c(appOpsManager: AppOpsManager, op: String, packageName: String): Int =
        appOpsManager.noteProxyOpNoThrow(op, packageName)
}

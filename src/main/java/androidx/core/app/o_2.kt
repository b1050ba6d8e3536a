package androidx.core.app

import android.app.AppOpsManager
import android.content.Context

/** App-op calls of API 29: the service, the check of an op for a uid and package, the op package name. */
object o_2 {
    @JvmStatic
    fun c(context: Context): AppOpsManager = context.getSystemService(AppOpsManager::class.java)!!

    @JvmStatic
    fun a(appOpsManager: AppOpsManager, op: String, uid: Int, packageName: String): Int =
        appOpsManager.checkOpNoThrow(op, uid, packageName)

    @JvmStatic
    fun b(context: Context): String = context.opPackageName
}

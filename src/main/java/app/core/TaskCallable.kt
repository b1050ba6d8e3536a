/*
 * Holds one value and a type code, and runs different work per code when called. Code 0 renders a
 * weakly held View to a low-quality Base64 JPEG. Code 1 works on an e_2 object while holding its
 * lock. Code 2 returns the value. Any other code runs an AsyncLoader2 background load. apply
 * ignores its input and returns the wrapped value, and the View constructor selects code 0.
 */
package app.core

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Binder
import android.os.Process
import android.util.Base64
import android.view.View
import androidx.core.os.OperationCanceledException
import com.jakewharton.disklrucache.e_2
import functions.Function7
import tasks.AsyncLoader
import tasks.AsyncLoader2
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.concurrent.Callable

class TaskCallable(val value: Any?, val type: Int) : Callable<Any?>, Function7 {
    constructor(view: View) : this (WeakReference(view), 0)

    @Throws(IOException::class)
    override fun call(): Any? {
        when (type) {
            0 -> {
                val view = (this.value as WeakReference<*>).get() as View?
                return if (view == null || view.width == 0 || view.height == 0) "" else {
                    val bmp = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.RGB_565)
                    val canvas = Canvas(bmp)
                    view.draw(canvas)
                    val baos = ByteArrayOutputStream()
                    bmp.compress(Bitmap.CompressFormat.JPEG, 10, baos)
                    val b = baos.toByteArray()
                    Base64.encodeToString(b, Base64.NO_WRAP)
                }
            }

            1 -> {
                val cache = this.value as e_2
                synchronized(cache) {
                    if (cache.i != null) {
                        cache.s()
                        if (cache.e()) {
                            cache.m()
                            cache.k = 0
                        }
                    }
                }
                return null
            }

            2 -> {
                return value
            }

            else -> {
                val loader = this.value as AsyncLoader2
                var result: Any? = null
                // Sets invoked before loading. A cancellation exception is swallowed only if
                // task.cancelled is already set; otherwise it is rethrown. Any Throwable sets
                // cancelled and is rethrown. finish(result) always runs, and result is null when
                // the load failed.
                loader.invoked.set(true)
                try {
                    Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)
                    val task = loader as AsyncLoader
                    try {
                        result = task.source.onLoadInBackground()
                    } catch (ex: OperationCanceledException) {
                        if (!task.cancelled.get()) {
                            throw ex
                        }
                    }
                    Binder.flushPendingCommands()
                } catch (t: Throwable) {
                    loader.cancelled.set(true)
                    throw t
                } finally {
                    loader.finish(result)
                }
                return result
            }
        }
    }

    override fun apply(input: Any?): Any? {
        return value
    }
}

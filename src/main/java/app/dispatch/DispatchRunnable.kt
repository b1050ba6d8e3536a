@file:Suppress("INVISIBLE_REFERENCE")

package app.dispatch

import androidx.compose.runtime.*
import android.app.Activity
import android.os.Build
import android.os.Trace
import android.util.Log
import android.view.View
import androidx.appcompat.widget.Y0_2
import androidx.compose.material.ripple.RippleHostView
import androidx.compose.ui.platform.A0_2
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.z0_2
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView
import androidx.media3.exoplayer.x_2
import androidx.media3.ui.DefaultTimeBar
import androidx.media3.ui.PlayerControlView
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.facebook.appevents.FlushReason
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.sidesheet.SideSheetBehavior
import com.s.e.Connect
import java.io.InputStream
import kotlinx.coroutines.Job
import app.core.EventProcessor
import app.core.LoggerBridge
import app.crash.CrashReporter
import app.dispatch2.ReferenceCounter
import app.holder.AuthAction
import app.task.TaskRunnable
import concurrent.RunnableTask
import emoji.EmojiCompatLoader
import emoji.EmojiMetadataHolder
import executor.WorkTaskExecutor
import futures.DelegatingWorkerMarker
import recording.ContentRecorder
import sdk.internal.ActionRunner
import sdk.internal.ProcessingTask
import sdk.internal.ResultHandler
import sdk.internal.ScheduledAction
import sheet.SheetStateHolder
import sync.ExecutionLock
import tasks.ResultListener
import tasks.ResultTask
import typeface.FontFileReader
import typeface.TypefaceBuilder
import ui.inputcheck.SensitiveFieldDetector
import utils.LogWriter
import utils.StreamCloser
import views.ActivityViewFinder
import viewtree.ViewCollector
import viewtree.ViewTreeScanner
import worklog.WorkerLogTags

class DispatchRunnable(
    val target: Any,
    val type: Int
) : Runnable {
    override fun run() {
        when(type) {
            0 -> { // DateFilterState.flush
                val reason = target as FlushReason
                // The flush runs only while CrashReporter does not track the class. A throw is
                // reported under that class rather than propagated.
                if (!CrashReporter.isTracked(DateFilterState::class.java)) {
                    try {
                        DateFilterState.flush(reason)
                    } catch (e: Throwable) {
                        CrashReporter.reportCrash(DateFilterState::class.java, e)
                    }
                }
            }
            1 -> { // LoggerBridge.log
                val message = target as String
                LoggerBridge.log(message)
            }
            2 -> { // EventProcessor.process
                val eventProcessor = target as EventProcessor
                if (!CrashReporter.isTracked(EventProcessor::class.java)) {
                    try {
                        eventProcessor.process()
                    } catch (e: Throwable) {
                        CrashReporter.reportCrash(EventProcessor::class.java, e)
                    }
                }
            }
            // The decremented count is stored before the check, so a release past zero leaves
            // count at -1 and throws with "-1" as its message. Going from 1 to 0 calls onReleased
            // exactly once.
            3 -> { // releases one reference and notifies once none are left
                val counter = target as ReferenceCounter
                val k = counter.count - 1
                counter.count = k
                if (k <= 0) {
                    if (k < 0) {
                        val s = counter.count.toString()
                        throw IllegalStateException(s)
                    }
                    counter.releaseListener.onReleased()
                }
            }
            4 -> { // releases the surface of the SphericalGLSurfaceView
                val view = target as SphericalGLSurfaceView
                val spherical = view.h
                if (spherical != null) {
                    // Each listed x_2 gets U0(null) only when h is set. This happens before the
                    // surfaces are released, so nothing is left holding a released surface.
                    val it = view.a.iterator();
                    while (it.hasNext()) {
                        (it.next() as x_2).a.U0(null);
                    }
                }

                val surface = view.g;
                if (surface != null) {
                    surface.release();
                }
                if (spherical != null) {
                    spherical.release();
                }
                // Both fields are cleared after release, so a second run finds nulls and releases
                // nothing.
                view.g = null;
                view.h = null;
            }
            5 -> { // CarouselLayoutManager.c1
                val manager = target as CarouselLayoutManager
                manager.c1()
            }
            6 -> { // ConstraintTrackingWorker: starts the delegate worker once its constraints are met
                val worker = target as ConstraintTrackingWorker
                // The whole block is skipped when d.a is a DelegatingWorkerMarker.
                if (worker.d.a !is DelegatingWorkerMarker) {
                    val z = worker.inputData.a["androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME"] as? String
                    val e = androidx.work.q_2.d()
                    // A null or empty class name ends with the k_2 result, the same as a factory
                    // that returns no delegate.
                    if (z != null && z.length != 0) {
                        val delegate = worker.workerFactory.a(
                            worker.applicationContext,
                            z,
                            worker.a
                        )
                        worker.e = delegate
                        if (delegate == null) {
                            e.a(WorkerLogTags.tag(), "No worker to delegate to.")
                            val future2 = worker.d
                            future2.j(androidx.work.k_2())
                        } else {
                            val instance = androidx.work.impl.u_2.C(worker.applicationContext)
                            val q = instance.h.h().getWorkSpec(
                                worker.id.toString()
                            )
                            if (q == null) {
                                val future3 = worker.d
                                future3.j(androidx.work.k_2())
                            } else {
                                val trackers = instance.o
                                val constraintsTracker = androidx.work.impl.constraints.f_2(trackers)
                                val dispatcher = (instance.i as WorkTaskExecutor).taskCoroutineDispatcher
                                val job = androidx.work.impl.constraints.g_2.b(
                                    constraintsTracker,
                                    q,
                                    dispatcher,
                                    worker
                                )

                                // The job cancel is added as a listener on the future before the
                                // delegate starts. Every outcome below, including the exception
                                // path, then cancels the constraint tracking.
                                worker.d.a(DispatchRunnable(job, 7), androidx.appcompat.app.r_2(1))
                                // Constraints are checked once here. If they are unmet, the l_2
                                // result is set, which goes with the retry messages. k_2 is set on
                                // the other failure paths.
                                if (constraintsTracker.a(q)) {
                                    e.a(WorkerLogTags.tag(), "Constraints met for delegate " + z)
                                    try {
                                        val b = worker.e!!
                                        val c = b.startWork()
                                        c.addListener(TaskRunnable(13, worker, c), worker.backgroundExecutor)
                                    } catch (throwable: Throwable) {
                                        val a = WorkerLogTags.tag()
                                        val s = Y0_2.q("Delegated worker ", z, " threw exception in startWork.")
                                        // Logs the exception only when the level c is 3 or lower,
                                        // which is Log.DEBUG.
                                        if ((e as androidx.work.p_2).c <= 3) {
                                            Log.d(a, s, throwable)
                                        }
                                        val b = worker.b

                                        // Under lock b, the flag c picks between the retry result
                                        // (l_2) and k_2.
                                        synchronized(b) {
                                            if (worker.c) {
                                                e.a(WorkerLogTags.tag(), "Constraints were unmet, Retrying.")
                                                val a2 = worker.d
                                                a2.j(androidx.work.l_2())
                                            } else {
                                                val a3 = worker.d
                                                a3.j(androidx.work.k_2())
                                            }
                                        }
                                    }

                                } else {

                                    e.a(
                                        WorkerLogTags.tag(),
                                        "Constraints not met for delegate $z. Requesting retry.",
                                    )
                                    val future4 = worker.d
                                    future4.j(androidx.work.l_2())
                                }

                            }
                        }
                    } else {
                        e.b(WorkerLogTags.tag(), "No worker to delegate to.")
                        val future = worker.d
                        future.j(androidx.work.k_2())
                    }
                }
            }
            7 -> { // Job.cancel
                val job = target as Job
                job.cancel(null)
            }
            8 -> { // runs the task while holding ExecutionLock.monitor
                val runnable = target as Runnable
                // Every task dispatched this way is serialized on the same monitor.
                synchronized(ExecutionLock.monitor) {
                    runnable.run()
                }
            }
            9 -> { // scans the activity's view tree
                val scanner = target as ViewTreeScanner
                if (!CrashReporter.isTracked(ViewTreeScanner::class.java)) {
                    try {
                        // Exceptions from the scan are dropped. Only other Throwables reach the
                        // outer catch and are reported.
                        try {
                            val rootView = ActivityViewFinder.getRootView(scanner.activityRef.get() as Activity?)
                            val activity = scanner.activityRef.get() as Activity?
                            if (rootView != null && activity != null) {
                                val views = ViewCollector.collectViews(rootView) as List<View>
                                for (view in views) {
                                    // Views flagged as sensitive input are never passed on,
                                    // whatever their text.
                                    if (SensitiveFieldDetector.isSensitiveInputView(view)) {
                                        continue
                                    }
                                    val text = ViewCollector.getText(view)
                                    // Only text of 1 to 300 characters is passed on. An empty text
                                    // or one of 301 or more characters is skipped.
                                    if (text.isNotEmpty() && text.length <= 300) {
                                        io.sentry.hints.h_2.r(view, rootView, activity.localClassName)
                                    }
                                }
                                return
                            }
                        } catch (e: Exception) {
                            // failures while scanning are ignored
                        }
                    } catch (e: Throwable) {
                        CrashReporter.reportCrash(ViewTreeScanner::class.java, e)
                    }
                }
            }
            10 -> { // Connect.connect
                val connect = target as Connect
                Connect.connect(connect)
            }
            11 -> { // ResultHandler.handle
                val handler = target as ResultHandler
                ResultHandler.handle(handler)
            }
            12 -> { // passes the check result to the scheduled action's listener
                val scheduled = target as ScheduledAction
                val result = ActionRunner.check(scheduled.subject)
                scheduled.listener.onChecked(result)
            }
            13 -> { // ProcessingTask.process
                val task = target as ProcessingTask
                ProcessingTask.process(task)
            }
            14 -> { // StreamCloser.close
                val input = target as InputStream
                StreamCloser.close(input)
            }
            15 -> { // updates the drawable's layer while holding its semaphore
                val drawable = target as com.airbnb.lottie.b
                val semaphore = drawable.J
                val lottieValueAnimator = drawable.p
                if (lottieValueAnimator != null) {
                    try {
                        // The update runs while one permit of J is held. The permit is released in
                        // finally, also after an interrupt.
                        semaphore.acquire()
                        lottieValueAnimator.update(drawable.b_2.a())
                    } catch (e: java.lang.InterruptedException) {
                        // Do nothing.
                    } finally {
                        semaphore.release()
                    }
                }
            }
            16 -> { // delivers the task result to its listeners
                val task = target as ResultTask
                val lottieResult = task.result
                // When there is no result at all, no listener is called.
                if (lottieResult != null) {
                    val result = lottieResult.value
                    if (result != null) {
                        synchronized(task) {
                            // Listeners are copied before iteration, so a listener that changes
                            // the list while being called does not disturb the loop.
                            val it = ArrayList(task.successListeners).iterator()
                            while (it.hasNext()) {
                                (it.next() as ResultListener<Any>).onResult(result)
                            }
                        }
                    } else {
                        val throwable = lottieResult.exception
                        synchronized(task) {
                            val arrayList = ArrayList(task.failureListeners)
                            if (arrayList.isEmpty()) {
                                // A null value with no failure listener is only logged, so the
                                // throwable is not lost silently.
                                LogWriter.warn("Lottie encountered an error but no failure listener was added:", throwable)
                            } else {
                                val it = arrayList.iterator()
                                while (it.hasNext()) {
                                    (it.next() as ResultListener<Any?>).onResult(throwable)
                                }
                            }
                        }
                    }
                }
            }
            17 -> { // ContentRecorder.record
                val recorder = target as ContentRecorder
                recorder.record(true)
            }
            18 -> { // loads the emoji font and its metadata
                val loader = target as EmojiCompatLoader
                val synchronizedObject = loader.lock
                // Returns before fetching when no listener is set, so no font work is done for
                // nobody.
                synchronized(synchronizedObject) {
                    val listener = loader.listener
                    if (listener == null) {
                        return
                    }
                }

                try {
                    val result = loader.fetchFonts()
                    val resultCode = result.resultCode
                    // For result code 2, this only acquires and releases the lock, so it waits for
                    // any current holder. Then the non-zero check below still fails.
                    if (resultCode == 2) {
                        // waits until the lock is free
                        synchronized(synchronizedObject) {
                        }
                    }
                    if (resultCode != 0) {
                        // Thrown inside the try, so it reaches onFailed like any other load
                        // failure.
                        throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
                    }

                    // Each beginSection is closed in its own finally, so the trace sections stay
                    // paired when building or reading throws.
                    val emoji = try {
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        val context = loader.context
                        val typefaceResult = arrayOf(result)
                        val typeface = TypefaceBuilder.impl.buildTypeface(context, typefaceResult, 0)
                        val buffer = FontFileReader.mapFile(loader.context, result.uri)
                        if (buffer == null || typeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }

                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create")
                            EmojiMetadataHolder(typeface, AuthAction.readMetadata(buffer))
                        } finally {
                            Trace.endSection()
                        }
                    } finally {
                        Trace.endSection()
                    }

                    // success - save the emojiMetadata
                    synchronized(synchronizedObject) {
                        val listener = loader.listener
                        if (listener != null) {
                            listener.onLoaded(emoji)
                        }
                    }
                    loader.cleanUp()
                } catch (e: Throwable) {
                    synchronized(synchronizedObject) {
                        val listener = loader.listener
                        if (listener != null) {
                            listener.onFailed(e)
                        }
                    }
                    loader.cleanUp()
                }
            }
            19 -> { // continues settling the side sheet
                val holder = target as SheetStateHolder
                // Cleared first, so the holder can be scheduled again from within x or settle.
                holder.pending = false
                val timer = holder.behavior as SideSheetBehavior
                val hider = timer.i
                // When not settling, the target state is applied only if h is 2. While still
                // settling, another settle step is requested.
                if (hider == null || !hider.isSettling()) {
                    if (timer.h == 2) {
                        timer.x(holder.targetState)
                    }
                } else {
                    holder.settle(holder.targetState)
                }
            }
            20 -> { // runs the pending runnable once
                val o = target as androidx.activity.o_2
                val r = o.b
                // The runnable is cleared only after it returns. If run throws, b stays set.
                if (r != null) {
                    r.run()
                    o.b = null
                }
            }
            21 -> {
                val c = target as androidx.activity.r_2
                androidx.activity.r_2.a(c)
            }
            22 -> {
                val hostView = target as RippleHostView
                RippleHostView.a(hostView)
            }
            23 -> { // reports changed text of semantics nodes and stores the new snapshot
                val contentCaptureSessionCompat = target as androidx.compose.ui.contentcapture.b
                if (contentCaptureSessionCompat.d()) {
                    val composeView = contentCaptureSessionCompat.a
                    composeView.r(true)

                    contentCaptureSessionCompat.k(
                        composeView.semanticsOwner.a(),
                        contentCaptureSessionCompat.o
                    )
                    contentCaptureSessionCompat.i(
                        composeView.semanticsOwner.a(),
                        contentCaptureSessionCompat.o
                    )

                    val currentSemanticsNodes = contentCaptureSessionCompat.c()
                    val map = currentSemanticsNodes.b
                    val metadata = currentSemanticsNodes.a
                    // With fewer than two metadata words n is negative, and the scan is skipped.
                    val n = metadata.size - 2
                    val previousNodes = contentCaptureSessionCompat.n
                    if (n >= 0) {
                        var i = 0
                        while (true) {
                            var slot = metadata[i]
                            // A group of eight control bytes is skipped only when every byte has
                            // its high bit set and its low bit clear. In that case no byte passes
                            // the < 128 test below, so no slot in the group is full.
                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // The group index is i and n is the last one. If i < n, then i - n
                                // is negative, its inv() is non-negative and ushr 31 gives 0, so m
                                // = 8. If i == n, then inv() is -1 and ushr 31 gives 1, so m = 7.
                                // For example, with metadata.size = 3, n = 1: group 0 scans 8
                                // slots and group 1 scans 7.
                                val m = 8 - ((i - n).inv() ushr 31)
                                var j = 0
                                while (j < m) {
                                    if ((slot and 0xffL) < 128L) {
                                        // Slot index is group * 8 + byte position, so byte 3 of
                                        // group 2 is index 19.
                                        val entity = map[(i shl 3) + j]
                                        val previous = previousNodes.c(entity) as z0_2?
                                        val current = currentSemanticsNodes.c(entity) as A0_2?
                                        val semanticsNode = current?.a
                                        if (semanticsNode == null) {
                                            androidx.work.z_2.z("no value for specified key")
                                            throw NullPointerException()
                                        }
                                        val nodeId = semanticsNode.g
                                        val semanticsConfiguration = semanticsNode.d

                                        // With no previous entry, the node's text is always
                                        // reported. With one, it is reported only when the first
                                        // text value differs.
                                        if (previous == null) {
                                            for (entry in semanticsConfiguration as Iterable<Map.Entry<*, *>>) {
                                                val semanticsKey = entry.key
                                                val key = androidx.compose.ui.semantics.p_2.v
                                                if (semanticsKey == key) {
                                                    val list = androidx.compose.ui.semantics.k_2.c(semanticsConfiguration, key) as List<*>?
                                                    contentCaptureSessionCompat.j(
                                                        nodeId,
                                                        (if (list != null) list.firstOrNull() as androidx.compose.ui.text.g_2? else null).toString()
                                                    )
                                                }
                                            }
                                        } else {
                                            for (entry in semanticsConfiguration as Iterable<Map.Entry<*, *>>) {
                                                val semanticsKey = entry.key as androidx.compose.ui.semantics.t_2
                                                val key = androidx.compose.ui.semantics.p_2.v
                                                if (semanticsKey == key) {
                                                    val list = androidx.compose.ui.semantics.k_2.c(previous.a, key) as List<*>?
                                                    val oldText = if (list != null) list.firstOrNull() as androidx.compose.ui.text.g_2? else null
                                                    val list1 = androidx.compose.ui.semantics.k_2.c(semanticsConfiguration, key) as List<*>?
                                                    val newText = if (list1 != null) list1.firstOrNull() as androidx.compose.ui.text.g_2? else null
                                                    if (oldText != newText) {
                                                        contentCaptureSessionCompat.j(nodeId, newText.toString())
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Shifts the next slot's control byte into the low eight bits
                                    // tested above.
                                    slot = slot shr 8
                                    j++
                                }
                                // Only the last group has m != 8, so after it the scan ends
                                // without reaching the i == n check.
                                if (m != 8) break
                            }
                            if (i == n) break
                            i++
                        }
                    }

                    // The comparison above must finish reading previousNodes before this point.
                    // The loop below then fills previousNodes from the current nodes, so the next
                    // run compares against this one.
                    previousNodes.d()
                    val updatedSemanticsNodes = contentCaptureSessionCompat.c()
                    val map1 = updatedSemanticsNodes.b
                    val values = updatedSemanticsNodes.c
                    val metadata1 = updatedSemanticsNodes.a
                    // Same group scan as above, with m = 7 for the last group.
                    val l = metadata1.size - 2
                    if (l >= 0) {
                        var i = 0
                        while (true) {
                            var a = metadata1[i]
                            if (((a.inv() shl 7) and a and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val j = 8 - ((i - l).inv() ushr 31)
                                var k = 0
                                while (k < j) {
                                    if ((a and 0xffL) < 128L) {
                                        val index = (i shl 3) + k
                                        val entityId = map1[index]
                                        val otherList = (values[index] as A0_2).a
                                        val nodes = contentCaptureSessionCompat.c()
                                        previousNodes.i(entityId, z0_2(otherList, nodes))
                                    }
                                    a = a shr 8
                                    k++
                                }
                                if (j != 8) break
                            }
                            if (i == l) break
                            i++
                        }
                    }

                    val snapshot = composeView.semanticsOwner.a()
                    val virtualViewData = contentCaptureSessionCompat.c()
                    // Takes the new snapshot only after the text changes have been reported
                    // against the old one.
                    contentCaptureSessionCompat.o = z0_2(snapshot, virtualViewData)
                    contentCaptureSessionCompat.p = false
                }
            }
            24 -> { // sends the pending hover exit event
                val composeView = target as AndroidComposeView
                // The flag is cleared before the checks, so it is reset even when n0 is null or
                // the event is not an exit.
                composeView.t0 = false
                val event = composeView.n0!!
                // 10 is MotionEvent.ACTION_HOVER_EXIT. Any other pending event makes this throw
                // instead of being sent.
                if (event.actionMasked != 10) { // Exit event
                    val s = "The ACTION_HOVER_EXIT event was not cleared.".toString()
                    throw IllegalStateException(s)
                }

                composeView.G(event)
            }
            25 -> { // measures, lays out and checks for semantics changes
                val manager = target as androidx.compose.ui.platform.w_2
                // Each trace section is closed in finally. G is cleared only when both steps
                // return normally, so after a throw it stays true.
                Trace.beginSection("measureAndLayout")
                try {
                    manager.a.r(true)
                } finally {
                    Trace.endSection()
                }
                Trace.beginSection("checkForSemanticsChanges")
                try {
                    manager.e()
                } finally {
                    Trace.endSection()
                }
                manager.G = false
            }
            26 -> { // recreates the activity
                val activity = target as Activity
                if (!activity.isFinishing) {
                    val sdk = Build.VERSION.SDK_INT
                    // From API 28 a plain recreate is used. Below it, a reflective path is tried
                    // first, and any failure falls through to recreate.
                    if (sdk >= 28) {
                        val recreatorClass = androidx.core.app.l_2.a
                        activity.recreate()
                    } else {
                        val recreatorClass = androidx.core.app.l_2.a
                        // On API 26 and 27 the reflective path needs method f. If f is null, only
                        // a plain recreate is done.
                        val mResumeActivity = sdk == 26 || sdk == 27
                        val method = androidx.core.app.l_2.f
                        if ((!mResumeActivity || method != null)
                            && (androidx.core.app.l_2.e != null || androidx.core.app.l_2.d != null)) {
                            try {
                                val token = androidx.core.app.l_2.c.get(activity)
                                if (token != null) {
                                    val activityThread = androidx.core.app.l_2.b.get(activity)
                                    if (activityThread != null) {
                                        val application = activity.application
                                        val callbacks = androidx.core.app.k_2(activity)
                                        // The callbacks are registered before recreating. Their
                                        // removal is posted in finally, so they are not left
                                        // registered when the call throws.
                                        application.registerActivityLifecycleCallbacks(callbacks)
                                        val post = androidx.core.app.l_2.g
                                        post.post(RunnableTask(5, callbacks, token))
                                        try {
                                            if (mResumeActivity) {
                                                method!!.invoke(activityThread, token, null, null, 0, false, null, null, false, false)
                                            } else {
                                                activity.recreate()
                                            }
                                        } finally {
                                            post.post(RunnableTask(6, application, callbacks))
                                        }
                                        // Returns so that the fallback below does not recreate the
                                        // activity a second time.
                                        return
                                    }
                                }
                            } catch (throwable: Throwable) {
                                // falls back to a plain recreate below
                            }
                        }
                        activity.recreate()
                    }
                }
            }
            27 -> { // dispatches pause and stop for the process lifecycle
                val companion = ProcessLifecycleOwner.i
                val owner = target as ProcessLifecycleOwner
                val startCount = owner.b
                val registry = owner.f

                // c is set before the stop check. So when both counters read 0, ON_PAUSE is
                // dispatched before ON_STOP in the same run.
                if (startCount == 0) {
                    owner.c = true
                    registry.g(androidx.lifecycle.Lifecycle.Event.ON_PAUSE)
                }
                // ON_STOP needs a to be 0 and c to be set. d is set only after ON_STOP has been
                // dispatched.
                if (owner.a == 0 && owner.c) {
                    registry.g(androidx.lifecycle.Lifecycle.Event.ON_STOP)
                    owner.d = true
                }
            }
            28 -> { // DefaultTimeBar.d
                val timeBar = target as DefaultTimeBar
                val showScrubber = DefaultTimeBar.P
                timeBar.d(false)
            }
            else -> { // PlayerControlView.o
                val playerView = target as PlayerControlView
                val playbackSpeeds = PlayerControlView.R0
                playerView.o()
            }
        }
    }
}

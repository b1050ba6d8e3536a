/*
 * Runs one deferred action chosen by the integer type. target, arg and extra are plain payload
 * slots, and their meaning depends on that type. run() casts each slot to the type its branch
 * expects and forwards to one call. If the constructor arguments do not match the branch, those
 * casts throw ClassCastException, except where a branch catches Throwable and reports it. The
 * branches cover media analytics and load events, reflective billing queries guarded by
 * CrashReporter, emoji font loading, view and fragment transitions, login completion,
 * intent-service completion and several static helpers. Any type outside 0 to 21, including
 * negative values, falls into the else branch.
 */
package app.dispatch2

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.util.Pair
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.F0_2
import androidx.fragment.app.M0_2
import androidx.fragment.app.e_2
import androidx.fragment.app.m
import androidx.fragment.app.y0_2
import androidx.media3.exoplayer.A
import androidx.media3.exoplayer.O_2
import androidx.media3.exoplayer.Y_2
import androidx.media3.exoplayer.x_2
import com.facebook.FacebookException
import com.facebook.FacebookServiceException
import com.facebook.appevents.iap.InAppPurchaseUtils.BillingClientVersion
import com.facebook.appevents.iap.InAppPurchaseUtils.IAPProductType
import com.facebook.login.CustomTabLoginMethodHandler
import com.facebook.login.LoginClient
import com.facebook.login.NativeAppLoginMethodHandler
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.common.collect.ImmutableList
import com.google.common.collect.k0_2
import com.google.firebase.messaging.EnhancedIntentService
import com.stripe.bbpos.bbdevice.ota.BBDeviceOTAController
import com.stripe.stripeterminal.io.sentry.android.core.ActivityFramesTracker
import io.intercom.android.sdk.overlay.OverlayPresenter
import io.sentry.K0_2
import app.analytics.PlayerEvent
import app.capture.TypedHolder
import app.config.EmojiConfigFactory
import app.crash.CrashReporter
import app.dispatch.IndexedTask
import app.dispatch.InitCallback
import app.drm.DrmEventListener
import app.drm.DrmSessionHolder
import app.emoji.ExecutorLoaderCallback
import app.emoji.FontMetadataLoader
import app.emoji.MetadataLoader
import app.errors.ExceptionCallback
import app.events.EventHolder
import app.loader.FontLoaderTask
import app.queue.PeriodQueueTracker
import app.result2.ResultFuture
import app.shop.core.BillingCallback
import app.shop.core.BillingClientWrapper
import app.shop.core.BillingWrapper
import app.shop.core.InvocationHandlerImpl
import app.shop.core.ProxyCallbackInvoker
import app.shop.core.ProxyInvokeHandler
import app.shop.core.ProxyRequestHandler
import app.shop.core.ReflectionHelper
import app.source.LoadData
import app.source.MediaEventListener
import app.source.PeriodId
import app.util.Conditions
import app.util.Platform
import app.video.VideoEvent
import java.lang.reflect.Proxy
import java.util.concurrent.ThreadPoolExecutor
import kotlin.jvm.internal.Ref

/** Runs one of several deferred actions, selected by [type]. */
class TaskDispatcher(
    val target: Any?,
    val type: Int,
    val arg: Any?,
    val extra: Any?,
) : Runnable {

    /**
     * Always selects branch 4. message goes to arg and error goes to extra, and the ignored string
     * is dropped, so the callback later receives only the message and the error.
     */
    constructor(
        callback: ExceptionCallback?,
        message: String?,
        ignored: String?,
        error: Exception?,
    ) : this(callback, 4, message, error)

    /**
     * Each branch reads the four constructor values once. Nothing is kept between calls, so
     * running the same instance twice repeats the same action on the same objects.
     */
    override fun run() {
        when (type) {
            // Reads the current event time once and passes that same value as the sendEvent time
            // and inside the VideoEvent, so both carry one timestamp.
            0 -> {
                val holder = target as TypedHolder
                @Suppress("UNUSED_VARIABLE")
                val sdkInt = Platform.sdkInt
                val player = (holder.playerListener as x_2).a
                val collector = player.t
                val eventTime = collector.currentEventTime()
                collector.sendEvent(
                    eventTime,
                    1017,
                    VideoEvent(
                        eventTime,
                        arg as androidx.media3.common.p_2?,
                        extra as androidx.media3.exoplayer.f_2?,
                    ),
                )
            }

            // Queries subscription purchases through the client held in clientHolder.element. The
            // BillingCallback is built from the given version and context.
            1 -> {
                val clientHolder = target as Ref.ObjectRef<*>
                val clientVersion = arg as BillingClientVersion
                val context = extra as Context
                // While CrashReporter marks BillingWrapper as crashing, the whole query is
                // skipped. Otherwise any Throwable, including a failed cast of element, is
                // reported instead of escaping run().
                if (!CrashReporter.isCrashing(BillingWrapper::class.java)) {
                    try {
                        val helper    = clientHolder.element as BillingClientWrapper
                        val listener  = BillingCallback(clientVersion, context, 1)
                        helper.queryPurchases(IAPProductType.SUBS, listener)
                    } catch (t: Throwable) {
                        CrashReporter.reportCrash(BillingWrapper::class.java, t)
                    }
                }
            }

            // Builds a dynamic proxy that implements handler.listenerInterface and routes its
            // calls to InvocationHandlerImpl with the product type and listener. It then invokes
            // the query method reflectively with type.type and that proxy.
            2 -> {
                val handler  = target as ProxyRequestHandler
                val type     = arg as IAPProductType
                val listener = extra as Runnable
                if (!CrashReporter.isCrashing(ProxyRequestHandler::class.java)) {
                    try {
                        val proxy = Proxy.newProxyInstance(
                            handler.listenerInterface.classLoader,
                            arrayOf(handler.listenerInterface),
                            InvocationHandlerImpl(handler, type, listener)
                        )
                        // Stays null when the per-handler guard is set or reading billingClient
                        // throws. The query is still attempted, with a null receiver.
                        var billingClient: Any? = null
                        if (!CrashReporter.isCrashing(handler)) {
                            try {
                                billingClient = handler.billingClient
                            } catch (t: Throwable) {
                                CrashReporter.reportCrash(handler, t)
                            }
                        }
                        ReflectionHelper.invokeMethodSafely(
                            handler.queryMethod, handler.clientClass, billingClient, type.type, proxy
                        )
                    } catch (t: Throwable) {
                        // The outer guard is keyed on the ProxyRequestHandler class, while the
                        // inner one is keyed on this handler instance, so the two are tracked
                        // separately.
                        CrashReporter.reportCrash(ProxyRequestHandler::class.java, t)
                    }
                }
            }

            // Same guarded proxy pattern as branch 2, but the query receives a parameters object
            // built through a three-step reflective builder chain instead of the raw type string.
            3 -> {
                val handler  = target as ProxyInvokeHandler
                val type     = arg as IAPProductType
                val listener = extra as Runnable
                if (!CrashReporter.isCrashing(ProxyInvokeHandler::class.java)) {
                    try {
                        val cb = Proxy.newProxyInstance(
                            handler.listenerInterface.classLoader,
                            arrayOf(handler.listenerInterface),
                            ProxyCallbackInvoker(handler, arrayOf<Any?>(type, listener))
                        )
                        // Assigned on both paths: the client when it can be read, otherwise null
                        // after reporting or when the handler is guarded.
                        val app: Any?
                        if (!CrashReporter.isCrashing(handler)) {
                            app = try {
                                handler.billingClient
                            } catch (t: Throwable) {
                                CrashReporter.reportCrash(handler, t)
                                null
                            }
                        } else {
                            app = null
                        }
                        val builderClass = handler.builderClass
                        var prods: Any? = null
                        if (!CrashReporter.isCrashing(handler)) {
                            try {
                                val paramsClass = handler.paramsClass
                                // Builds the query parameters for the product type through reflection.
                                val skuObj = ReflectionHelper.invokeMethodSafely(handler.newBuilderMethod, paramsClass, null)
                                // Chained on the builder returned above, so a failure in either
                                // step skips the build step through the catch below.
                                val pkg    = ReflectionHelper.invokeMethodSafely(handler.setProductTypeMethod, builderClass, skuObj, type.type)
                                // If any of the three steps throws, prods remains null, yet the
                                // query on the line after the catch still runs with a null
                                // parameters argument.
                                prods      = ReflectionHelper.invokeMethodSafely(handler.buildMethod, builderClass, pkg)
                            } catch (t: Throwable) {
                                CrashReporter.reportCrash(handler, t)
                            }
                        }
                        // Runs regardless of whether the client or parameters could be obtained;
                        // nulls are passed as they stand.
                        ReflectionHelper.invokeMethodSafely(handler.queryMethod, handler.clientClass, app, prods, cb)
                    } catch (t: Throwable) {
                        CrashReporter.reportCrash(ProxyInvokeHandler::class.java, t)
                    }
                }
            }

            // Note the swap in order: onError takes the error first and the message second, the
            // reverse of how the constructor receives them.
            4 -> {
                val message = arg as String?
                val error = extra as Exception?
                (target as ExceptionCallback).onError(error, message)
            }

            // Sets up an emoji font loader on the supplied executor and starts loading, with
            // results reported through cb.
            5 -> {
                val loaderTask = target as FontLoaderTask
                val cb = arg as InitCallback
                val ex = extra as ThreadPoolExecutor
                try {
                    // A null provider throws, so the catch below handles it the same way as any
                    // other setup failure.
                    val provider = EmojiConfigFactory.create(loaderTask.context)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val initializer = provider.metadataLoader as FontMetadataLoader
                    // The executor is assigned under the loader's own lock before load() is
                    // called, so loading sees the executor already set. The same metadataLoader
                    // object is cast to two types here.
                    synchronized(initializer.lock) {
                        initializer.executor = ex
                    }
                    (provider.metadataLoader as MetadataLoader).load(ExecutorLoaderCallback(cb, ex))
                } catch (t: Throwable) {
                    // On failure the callback is told first, then the executor is shut down and
                    // accepts no new tasks. On success the executor is left running for
                    // ExecutorLoaderCallback.
                    cb.onFailed(t)
                    ex.shutdown()
                }
            }

            // Ends the pending transition of the child view on its parent before making the call
            // on the animation object.
            6 -> {
                val parent = target as ViewGroup
                val anim   = extra as e_2
                parent.endViewTransition(arg as View)
                anim.c.a.c(anim)
            }

            // Reads the entering fragment's enterTransitionCallback when anim.o is false and the
            // outgoing one's when it is true. The incoming fragment comes from target and the
            // outgoing one from arg.
            7 -> {
                val anim = extra as m
                val inFragment = (target as M0_2).c
                val outFragment = (arg as M0_2).c
                val isPop = anim.o
                @Suppress("UNUSED_VARIABLE")
                val transitionImpl = y0_2.a
                if (isPop) {
                    outFragment.enterTransitionCallback
                } else {
                    inFragment.enterTransitionCallback
                }
            }

            // The cast of target only checks its type; the work is done by the static call with
            // the view and the epicenter rectangle.
            8 -> {
                target as F0_2
                val epicenter = extra as Rect
                F0_2.j(arg as View, epicenter)
            }

            // Replaces the tracker's period queue with an immutable copy of the playlist. For
            // example, with [p0, p1] and extra p1, the playing period becomes p0 and the reading
            // period becomes p1.
            9 -> {
                val exo      = target as O_2
                val playlist = (arg as k0_2).Z()
                val collector = exo.c
                // The !! operators throw NullPointerException if the collector has no player or
                // queue tracker yet.
                val player   = collector.player!!
                val session  = collector.queueTracker!!
                session.periodQueue = ImmutableList.copyOf(playlist)
                // With an empty playlist the queue becomes empty, but the playing and reading
                // periods keep their previous values.
                if (!playlist.isEmpty()) {
                    session.playingPeriod = playlist[0] as PeriodId?
                    session.readingPeriod = extra as PeriodId
                }
                // The current period is resolved only when it is unset, so an existing value
                // survives a queue update.
                if (session.currentPeriod == null) {
                    @Suppress("UNCHECKED_CAST")
                    session.currentPeriod = PeriodQueueTracker.resolveCurrentPeriod(
                        player, session.periodQueue as ImmutableList<PeriodId>?,
                        session.playingPeriod as PeriodId?, session.period as androidx.media3.common.O_2?
                    )
                }
                // The timeline is refreshed last, after the queue fields are consistent.
                session.updateTimeline((player as A).B0())
            }

            // The Pair carries the window index first and the period id second. A null first
            // element fails the cast to Int.
            10 -> {
                val collector = ((target as K0_2).c as Y_2).h
                val pair = arg as Pair<*, *>
                collector.onLoadData(
                    pair.first as Int,
                    pair.second as PeriodId?,
                    extra as LoadData?
                )
            }

            // Same unpacking as branch 10, but it reports a load error, taking the exception from
            // extra.
            11 -> {
                val collector = ((target as K0_2).c as Y_2).h
                val pair = arg as Pair<*, *>
                collector.onLoadError(
                    pair.first as Int,
                    pair.second as PeriodId?,
                    extra as Exception?
                )
            }

            // Does nothing at all, not even running the extra Runnable, when the SurfaceView has
            // no root surface control.
            12 -> {
                val playerView = target as androidx.media3.ui.E_2
                val root = (arg as SurfaceView).rootSurfaceControl
                if (root != null) {
                    val syncGroup = androidx.compose.foundation.text.input.internal.i_2.r()
                    playerView.a = syncGroup
                    // checkState throws if adding the root to the new group fails, which stops the
                    // Runnable and the final call from running.
                    Conditions.checkState(syncGroup.add(root, IndexedTask(16)))
                    (extra as Runnable).run()
                    androidx.compose.ui.scrollcapture.e_2.v(root, androidx.coordinatorlayout.widget.a_2.f())
                }
            }

            // Forwards the nullable future and wrapper unchanged to the static helper, with target
            // as its first argument.
            13 -> {
                val future = arg as ResultFuture?
                val wrapper = extra as androidx.work.impl.y_2?
                androidx.work.impl.i_2.a(target as androidx.work.impl.i_2, future, wrapper)
            }

            // On success, v gets the extras and a null error. If o or that call throws
            // FacebookException, v runs again with null extras and the exception.
            14 -> {
                val handler = target as CustomTabLoginMethodHandler
                val request = arg as LoginClient.Request
                val extras = extra as Bundle
                try {
                    handler.o(request, extras)
                    handler.v(request, extras, null)
                } catch (ex: FacebookException) {
                    handler.v(request, null, ex)
                }
            }

            // The service-exception catch comes first, so request errors pass their details to v.
            // Any other FacebookException passes only its message.
            15 -> {
                val handler = target as NativeAppLoginMethodHandler
                val request = arg as LoginClient.Request
                val extras = extra as Bundle
                try {
                    handler.o(request, extras)
                    handler.x(request, extras)
                } catch (ex: FacebookServiceException) {
                    val requestError = ex.requestError
                    handler.v(
                        request,
                        requestError.d,
                        requestError.a(),
                        requestError.b.toString()
                    )
                } catch (ex: FacebookException) {
                    handler.v(request, null, ex.message, null)
                }
            }

            // The finally block completes the task with null even when handleIntent throws, so
            // waiters are released. The exception still leaves run().
            16 -> {
                val intent = arg as Intent
                @Suppress("UNCHECKED_CAST")
                val taskCompletionSource =
                    extra as TaskCompletionSource<Void?>
                @Suppress("UNUSED_VARIABLE")
                val serviceFlag = EnhancedIntentService.a
                val service = target as EnhancedIntentService
                try {
                    service.handleIntent(intent)
                } finally {
                    taskCompletionSource.setResult(null)
                }
            }

            // Passes the nullable file list and message unchanged to the static OTA helper.
            17 -> {
                @Suppress("UNCHECKED_CAST")
                val files = arg as List<String>?
                val message = extra as String?
                BBDeviceOTAController.p(target as BBDeviceOTAController.OTAResult, files, message)
            }

            // Passes the nullable Runnable and name unchanged to the static tracker helper.
            18 -> {
                val task = arg as Runnable?
                val name = extra as String?
                ActivityFramesTracker.b(target as ActivityFramesTracker, task, name)
            }

            // Passes the nullable container and index unchanged to the static overlay helper.
            19 -> {
                val container = arg as ViewGroup?
                val index = extra as Int?
                OverlayPresenter.e(target as OverlayPresenter, container, index)
            }

            // Same shape as branch 0, but it sends event code 1009 with a PlayerEvent built around
            // one shared event time.
            20 -> {
                val audioSessionManager = target as io.sentry.internal.debugmeta.c_2
                @Suppress("UNUSED_VARIABLE")
                val sdkInt = Platform.sdkInt
                val playerVersion = (audioSessionManager.c as x_2).a
                val session = playerVersion.t
                val sessionState = session.currentEventTime()
                session.sendEvent(
                    sessionState,
                    1009,
                    PlayerEvent(
                        sessionState,
                        arg as androidx.media3.common.p_2?,
                        extra as androidx.media3.exoplayer.f_2?,
                    )
                )
            }

            // The window index and period come from the holder, not from arg. The listener
            // receives them with the nullable exception from extra.
            21 -> {
                val holder = target as DrmSessionHolder
                val window = holder.windowIndex
                val mediaPeriod = holder.periodId
                val eventListener = arg as DrmEventListener
                eventListener.onDrmError(
                    window, mediaPeriod,
                    extra as Exception?
                )
            }

            else -> {
                // The window index and period come from the holder, and the listener receives them
                // with the nullable load data from extra.
                val holder = target as EventHolder
                val window = holder.windowIndex
                val mediaPeriod = holder.periodId as PeriodId?
                val eventListener = arg as MediaEventListener
                eventListener.onLoadData(
                    window, mediaPeriod,
                    extra as LoadData?
                )
            }
        }
    }
}

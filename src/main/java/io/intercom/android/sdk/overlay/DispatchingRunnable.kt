/*
 * Packs many unrelated deferred jobs into one Runnable: the constructor stores an integer selector
 * and two untyped inputs, and run() casts target and source to whatever types that branch expects
 * before doing the job. The branches include overlay view calls, cache file updates, span
 * finishing, thread setup and rebuilding an access token after a refresh. No state is shared
 * between branches, and each call to run() uses only the two stored inputs. If a kind is paired
 * with the wrong inputs, the job fails with ClassCastException when it runs, not when it is built.
 * Any kind outside 0 to 27 falls through to the token-refresh branch.
 */
package io.intercom.android.sdk.overlay

import androidx.compose.runtime.*
import F1.v_2
import android.content.Context
import android.os.Handler
import android.os.Process
import android.os.StrictMode
import android.util.Pair
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import androidx.media.h_2
import androidx.media3.common.p_2
import androidx.media3.exoplayer.x_2
import com.facebook.AccessToken
import io.sentry.C0_2
import io.sentry.D_2
import io.sentry.J_2
import io.sentry.K_2
import io.sentry.SentryLevel
import io.sentry.U0_2
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.android.core.l_2
import io.sentry.c1_2
import io.sentry.internal.debugmeta.c_2
import io.sentry.k_2
import io.sentry.protocol.o_2
import io.sentry.transport.f_2
import io.sentry.u0_2
import io.sentry.z_2
import java.util.Date
import java.util.Objects
import java.util.concurrent.Callable
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.rx3.SchedulerCoroutineDispatcher
import n1.w_2
import s1.H_2
import s1.n_2
import t9.j_2
import app.facebook.login.q_2
import app.facebook.login.u_2
import app.facebook.login.y_2

// Runs one of several deferred tasks; [kind] selects the task, [target] and [source] are its inputs.
public class DispatchingRunnable(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val source: Any?
) : Runnable {

    /**
     * Fixes the selector at 3 and the target at z_2.a, so run() calls flush on that object using
     * the timeout held in the given options.
     */
    constructor(options: U0_2) : this(3, z_2.a, options)

    override fun run() {
        when (kind) {
            0 -> OverlayPresenter.f(target as OverlayPresenter, source as View)
            1 -> OverlayPresenter.d(target as OverlayPresenter, source as ViewGroup)
            2 -> (target as k_2).b(source as K_2)
            // The timeout is read from the options when the job runs, not when the runnable is
            // built.
            3 -> (target as D_2).flush((source as U0_2).flushTimeoutMillis)
            4 -> {
                val tracker = target as io.sentry.android.core.a_2
                val timeProvider = source as f_2
                // Records the current time from the supplied provider in h, then clears flag i, so
                // a later reader sees both the timestamp and the cleared flag.
                tracker.h = timeProvider.getCurrentTimeMillis()
                tracker.i.set(false)
            }
            5 -> {
                val integration = target as l_2
                // Passes true and null as the last two arguments and stores the result on the same
                // integration object.
                integration.e = integration.d(source as K_2, true, null)
            }
            6 -> {
                val sender = target as u0_2
                try {
                    // Any Throwable from a() is logged at ERROR through the options' logger and
                    // goes no further, so the executing thread keeps running.
                    sender.a()
                } catch (th: Throwable) {
                    (source as SentryAndroidOptions).getLogger().c(SentryLevel.ERROR, "Failed trying to send cached events.", th)
                }
            }
            7 -> {
                try {
                    // Choreographer.getInstance() is per thread and throws when the executing
                    // thread has no Looper; its result is discarded, and a failure only produces
                    // the logged error.
                    Choreographer.getInstance()
                } catch (th: Throwable) {
                    (source as U0_2).getLogger().c(SentryLevel.ERROR, "Error retrieving Choreographer instance. Slow and frozen frames will not be reported.", th)
                }
            }
            8 -> {
                val event = target as io.sentry.android.okhttp.a_2
                val timestamp = source as C0_2
                // Does nothing once flag h is set; otherwise it scans the spans in map c for one
                // that is not finished.
                if (!event.h.get()) {
                    val iterable = (event.c.values)
                    var hasOpenSpan = false
                    // A non-Collection iterable is always walked, while an empty Collection skips
                    // the walk and leaves hasOpenSpan false. For example, with no child spans the
                    // code goes straight to a_2.b.
                    if (iterable !is Collection<*> || !iterable.isEmpty()) {
                        val iterator = iterable.iterator()
                        while (iterator.hasNext()) {
                            if (!(iterator.next() as J_2).isFinished()) {
                                hasOpenSpan = true
                                break
                            }
                        }
                    }
                    // An open span only holds back the finish when the call span is already finished.
                    if (hasOpenSpan) {
                        val callSpan = event.e
                        if (callSpan != null && callSpan.isFinished()) {
                            return
                        }
                    }
                    // Reached when no span is open, or when one is open but the call span e is
                    // null or still running; the timestamp is forwarded with null and 2.
                    io.sentry.android.okhttp.a_2.b(event, timestamp, null, 2)
                }
            }
            // Passes the tag map to b with a fixed file name; the map is not checked for null
            // here.
            9 -> (target as io.sentry.cache.e_2).b(source as Map<*, *>, "tags.json")
            10 -> {
                val observer = target as io.sentry.cache.e_2
                val obj = source as o_2?
                if (obj == null) {
                    // A null value selects a_2.a with only the options' cache folder and file
                    // name, while a non-null value goes to b together with the same file name.
                    io.sentry.cache.a_2.a(observer.a, ".options-cache", "sdk-version.json")
                } else {
                    observer.b(obj, "sdk-version.json")
                }
            }
            11 -> {
                val task = source as Runnable
                val observer = target as io.sentry.cache.e_2
                try {
                    // Wraps another task so that a failure is logged at ERROR instead of escaping
                    // run().
                    task.run()
                } catch (th: Throwable) {
                    observer.a.getLogger().c(SentryLevel.ERROR, "Serialization task failed", th)
                }
            }
            // Unlike kinds 13, 14 and 16, a null collection is not branched on here and goes
            // straight to a_2.c.
            12 -> io.sentry.cache.a_2.c(
                (target as io.sentry.cache.f_2).a,
                source as Collection<*>?,
                ".scope-cache",
                "breadcrumbs.json"
            )
            13 -> {
                val scopeObserver = target as io.sentry.cache.f_2
                val str = source as String?
                if (str == null) {
                    // Kinds 13, 14 and 16 follow one pattern: null calls a_2.a with folder and
                    // file only, and non-null calls a_2.c with the value. Only the file name
                    // differs.
                    io.sentry.cache.a_2.a(scopeObserver.a, ".scope-cache", "transaction.json")
                } else {
                    io.sentry.cache.a_2.c(scopeObserver.a, str, ".scope-cache", "transaction.json")
                }
            }
            14 -> {
                val scopeObserver = target as io.sentry.cache.f_2
                val obj2 = source as io.sentry.protocol.z_2?
                if (obj2 == null) {
                    io.sentry.cache.a_2.a(scopeObserver.a, ".scope-cache", "user.json")
                } else {
                    io.sentry.cache.a_2.c(scopeObserver.a, obj2, ".scope-cache", "user.json")
                }
            }
            15 -> {
                val task2 = source as Runnable
                val scopeObserver = target as io.sentry.cache.f_2
                try {
                    task2.run()
                } catch (th: Throwable) {
                    scopeObserver.a.getLogger().c(SentryLevel.ERROR, "Serialization task failed", th)
                }
            }
            16 -> {
                val scopeObserver = target as io.sentry.cache.f_2
                val obj3 = source as c1_2?
                if (obj3 == null) {
                    io.sentry.cache.a_2.a(scopeObserver.a, ".scope-cache", "trace.json")
                } else {
                    io.sentry.cache.a_2.c(scopeObserver.a, obj3, ".scope-cache", "trace.json")
                }
            }
            17 -> SchedulerCoroutineDispatcher.d(target as CancellableContinuation<*>, source as SchedulerCoroutineDispatcher)
            18 -> (source as C1.f_2).a((target as n1.o_2).d())
            19 -> {
                val holder = target as c_2
                // Evaluated only for its access; the value is discarded.
                w_2.a
                val analyticsCollector = (holder.c as x_2).a.t
                // The single event time from P() is used both for the Q call and inside the r1.c_2
                // argument, so both carry the same value.
                val eventTime = analyticsCollector.P()
                analyticsCollector.Q(eventTime, 1012, r1.c_2(eventTime, source as String, 28))
            }
            20 -> {
                val wrapper = target as h_2
                val eventDispatcher = (wrapper.b_2 as s1.J_2).X0
                val handler = eventDispatcher.b_2 as Handler?
                if (handler != null) {
                    handler.post(n_2(eventDispatcher, source as H_2, 1))
                }
            }
            21 -> {
                val reference = target as t1.e_2
                val manager = reference.d
                // Runs only when manager.p is nonzero and the reference's c flag is unset;
                // otherwise the format is ignored.
                if (manager.p != 0 && !reference.c) {
                    val format = source as p_2
                    val looper = manager.t
                    // Throws NullPointerException before f is called if the manager has no looper
                    // in t, so nothing is added to n.
                    Objects.requireNonNull(looper)
                    reference.b = manager.f(looper, reference.a, format, false)
                    manager.n.add(reference)
                }
            }
            22 -> {
                val provider = target as t9.k_2
                val delegate = source as E9.a_2
                // Acts once: b must still hold the sentinel t9.k_2.d. Inside the lock, the pending
                // value in a is taken out and cleared, and delegate replaces the sentinel. A
                // second call finds b changed and throws IllegalStateException.
                if (provider.b == t9.k_2.d) {
                    val handler = synchronized(provider) {
                        val pending = provider.a
                        provider.a = null
                        provider.b = delegate
                        pending
                    }
                    // A null pending value makes this throw NullPointerException after the swap
                    // has already been made.
                    Objects.requireNonNull(handler)
                } else {
                    throw IllegalStateException("provide() can be called only once.")
                }
            }
            23 -> {
                val lazySet = target as j_2
                val provider = source as E9.a_2
                synchronized(lazySet) {
                    // While b is null the provider is queued in a. Once b exists, provider.get()
                    // is called immediately under the lock and its result is added to b.
                    if (lazySet.b == null) {
                        lazySet.a.add(provider)
                    } else {
                        (lazySet.b as MutableCollection<Any?>).add(provider.get())
                    }
                }
            }
            24 -> {
                val factory = target as u9.a_2
                // Sets the priority and optional StrictMode policy on the executing thread before
                // running source, so the task runs under both.
                Process.setThreadPriority(factory.c)
                val threadPolicy = factory.d
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy)
                }
                (source as Runnable).run()
            }
            25 -> {
                val callable = target as Callable<*>
                val completion = source as h_2
                // A normal result goes to i and any Exception goes to j; an Error is caught by
                // neither and propagates out of run().
                try {
                    (completion.b_2 as u9.g_2).i(callable.call())
                } catch (e: Exception) {
                    (completion.b_2 as u9.g_2).j(e)
                }
            }
            26 -> {
                val period = target as z1.K_2
                val seekMap = source as F1.D_2
                // Uses seekMap as A only when s is null; otherwise A is a new v_2 built from the
                // fixed constant.
                period.A = if (period.s == null) seekMap else v_2(-9223372036854775807L.toLong())
                period.B = seekMap.l()
                // C is true only when H is false and l() returns that same constant. For example,
                // with H false and a matching l(), C is true and D becomes 7; any other duration
                // gives C false and D 1.
                period.C = !period.H && seekMap.l() == -9223372036854775807L.toLong()
                period.D = if (period.C) 7 else 1
                // When w is set, g is notified with g(), C and B; otherwise x() runs instead.
                if (period.w) {
                    period.g.t(seekMap.g(), period.C, period.B)
                } else {
                    period.x()
                }
            }
            27 -> q_2.a(target as Context, source as String)
            else -> {
                val callbacks = target as ArrayList<Pair<*, *>>
                val requests = source as y_2
                val callbackIterator = callbacks.iterator()
                // Delivers each stored response to its paired callback before any refresh request
                // is processed.
                while (callbackIterator.hasNext()) {
                    val pair = callbackIterator.next()
                    (pair.first as u_2).a(pair.second as com.facebook.GraphResponse)
                }
                val requestIterator = (requests.d as ArrayList<z7.c_2>).iterator()
                while (requestIterator.hasNext()) {
                    val refreshRequest = requestIterator.next()
                    val oldToken = refreshRequest.b
                    val refreshResult = refreshRequest.a
                    val permissionsCallSucceeded = refreshRequest.c
                    val permissions = refreshRequest.d
                    val declinedPermissions = refreshRequest.e
                    val expiredPermissions = refreshRequest.f
                    val owner = refreshRequest.g
                    val tokenString = refreshResult.c as String?
                    val expiresAt = refreshResult.a
                    val dataAccessExpiration = refreshResult.d as Long?
                    var extraString = refreshResult.e as String?
                    try {
                        val companion = com.facebook.AccessTokenManager.f
                        if (companion.u().c != null) {
                            // Rebuilds the token only when a current token exists and its i
                            // matches the old token's i; otherwise the request only reaches the
                            // finally block.
                            if (companion.u().c?.i == oldToken.i) {
                                if (!permissionsCallSucceeded.get()) {
                                    // Skips a request when the permissions call failed, no new
                                    // token string came back and the result's a is 0. The continue
                                    // still runs the finally block.
                                    if (tokenString == null) {
                                        if (expiresAt == 0) {
                                            continue
                                        }
                                    }
                                }
                                var date: Date? = oldToken.a
                                // An absolute expiry in seconds in a wins over a relative one in
                                // b. For example, a = 0 and b = 3600 give now plus 3,600,000 ms,
                                // and both at 0 keep the old date.
                                if (refreshResult.a != 0) {
                                    date = Date(refreshResult.a * 1000L)
                                } else if (refreshResult.b != 0) {
                                    date = Date(Date().time + (refreshResult.b * 1000L))
                                }
                                // Granted, declined and expired sets are taken from the new
                                // results only when the permissions call succeeded; otherwise the
                                // old token's sets are kept.
                                val granted = if (!permissionsCallSucceeded.get()) oldToken.b else permissions
                                val declined = if (!permissionsCallSucceeded.get()) oldToken.c else declinedPermissions
                                val expired = if (!permissionsCallSucceeded.get()) oldToken.d else expiredPermissions
                                val tokenValue = if (tokenString == null) oldToken.e else tokenString
                                val token = oldToken.h
                                val application = oldToken.i
                                val origin = oldToken.f
                                val now = Date()
                                // The data-access expiry arrives in seconds and is scaled to
                                // milliseconds; when it is null, the old token's value is kept.
                                val accessExpiration = if (dataAccessExpiration != null) Date(dataAccessExpiration.toLong() * 1000L) else oldToken.j
                                if (extraString == null) {
                                    extraString = oldToken.k
                                }
                                AccessToken(
                                    tokenValue,
                                    token,
                                    application,
                                    granted,
                                    declined,
                                    expired,
                                    origin,
                                    date,
                                    now,
                                    accessExpiration,
                                    extraString
                                ).also {
                                    // The rebuilt token is passed with true to c on the same
                                    // object whose c field was checked above.
                                    companion.u().c(it, true)
                                }
                            }
                        }
                    } finally {
                        // Resets owner.d to false for every request, whether it was skipped,
                        // rebuilt or interrupted by an exception.
                        owner.d.set(false)
                    }
                }
            }
        }
    }
}

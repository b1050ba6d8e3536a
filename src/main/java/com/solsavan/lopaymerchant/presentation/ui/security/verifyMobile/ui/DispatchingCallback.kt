/*
 * Implements many listener, callback and factory interfaces in one class, and an integer mode
 * picks the behaviour wherever a method has more than one. apply either turns stored transport
 * contexts read from SQLite into built objects (mode 3) or reports whether a cursor has any rows.
 * b clears or resets fields of a scope. construct and create pass the work to static factories
 * chosen by mode, and onComplete logs the config fetch result. Methods that never read mode behave
 * the same for every instance.
 */
package com.solsavan.lopaymerchant.presentation.ui.security.verifyMobile.ui

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.SystemClock
import android.util.Base64

import com.google.android.datatransport.runtime.scheduling.persistence.j_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.textfield.D_2
import com.google.gson.internal.ConstructorConstructor
import com.google.gson.internal.ObjectConstructor
import com.stripe.cots.activity.ContactlessPaymentActivity
import com.stripe.cots.aidlservice.CotsService
import com.stripe.monitorlogsystem.MonitorLogSystem
import com.stripe.monitorlogsystem.MonitorLogSystemFactory
import com.stripe.stripeterminal.TerminalSdkManager
import com.stripe.stripeterminal.io.sentry.Scope
import com.stripe.stripeterminal.io.sentry.ScopeCallback
import com.stripe.stripeterminal.io.sentry.util.HintUtils
import com.stripe.stripeterminal.io.sentry.util.TracingUtils
import com.stripe.time.Clock

import io.intercom.android.sdk.state.State
import io.intercom.android.sdk.store.Store
import io.sentry.C0_2
import io.sentry.T_2
import io.sentry.U0_2
import io.sentry.android.core.M_2
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.s0_2
import io.sentry.t0_2
import io.sentry.transport.f_2
import io.sentry.w0_2

import com.solsavan.core.utils.extensions.AppHelpers
import config.OptionsConfigurer
import priority.PriorityValues
import tracing.DiscoveryContext
import transport.ContextBuilders

class DispatchingCallback(
    // Selects which callback behaviour this instance provides
    private val mode: Int
) : OnCompleteListener<Any>, t0_2, j_2<Any, Any>, D_2, Continuation<Any, Any>, OptionsConfigurer, ObjectConstructor<Any>,
    MonitorLogSystemFactory, HintUtils.SentryConsumer<Any>, HintUtils.SentryHintFallback, ScopeCallback,
    Store.Selector<State, Any>, T_2, f_2, w0_2 {

    override fun accept(value: Any?) {
        HintUtils.a(value)
    }

    override fun accept(hint: Any?, clazz: Class<*>?) {
        HintUtils.b(hint, clazz)
    }

    override fun a(u0_: U0_2) {
        val options = u0_ as SentryAndroidOptions
        // Reads M_2's static field; the value itself is not used
        val value: C0_2 = M_2.a
    }

    override fun apply(input: Any): Any {
        when (mode) {
            3 -> {
                // The join keeps only contexts referenced by at least one event, and DISTINCT
                // collapses a context shared by several events into a single row.
                val cursor = (input as SQLiteDatabase)
                    .rawQuery(
                        "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        arrayOf<String>()
                    )
                val list = ArrayList<Any?>()
                try {
                    while (cursor.moveToNext()) {
                        val builder = ContextBuilders.newBuilder()
                        builder.K(cursor.getString(1))
                        // Priority is stored as an integer column and mapped back through
                        // PriorityValues.fromValue.
                        builder.d = PriorityValues.fromValue(cursor.getInt(2))
                        val extras = cursor.getString(3)
                        // A null extras column stays null; otherwise the stored Base64 text is
                        // decoded with flag 0 (DEFAULT) into bytes.
                        builder.c = if (extras == null) null else Base64.decode(extras, 0)
                        list.add(builder.y())
                    }
                } finally {
                    // Runs even when decoding or building throws, so the cursor is always closed
                    // before the exception propagates.
                    cursor.close()
                }
                return list
            }
            else -> return (input as Cursor).count > 0
        }
    }

    override fun b(scope: s0_2) {
        when (mode) {
            2 -> {
                // Mode 2 clears only d, then calls a(null) on every observer registered in scope.k
                // so they see the cleared value.
                scope.d = null
                for (observer in scope.k.scopeObservers) {
                    observer.a(null)
                }
            }
            25 -> {
                // Mode 25 resets many fields. Breadcrumbs are cleared in place, and that same
                // emptied collection is handed to each observer.
                scope.a = null
                scope.d = null
                scope.e = null
                scope.f.clear()
                val breadcrumbs = scope.g
                breadcrumbs.clear()
                for (observer in scope.k.scopeObservers) {
                    observer.setBreadcrumbs(breadcrumbs)
                }
                scope.h.clear()
                scope.i.clear()
                scope.j.clear()
                scope.a()
                scope.q.clear()
            }
            else -> synchronized(scope.o) {
                // Any mode other than 2 and 25 swaps in a new DiscoveryContext while holding
                // scope.o's lock, so code synchronizing on o never sees the swap half done.
                scope.r = DiscoveryContext()
            }
        }
    }

    override fun construct(): Any {
        return when (mode) {
            // Modes 9 through 16 each map to one factory method, and every other mode falls back
            // to a().
            9 -> ConstructorConstructor.c()
            10 -> ConstructorConstructor.i()
            11 -> ConstructorConstructor.o()
            12 -> ConstructorConstructor.s()
            13 -> ConstructorConstructor.b()
            14 -> ConstructorConstructor.r()
            15 -> ConstructorConstructor.h()
            16 -> ConstructorConstructor.f()
            else -> ConstructorConstructor.a()
        }
    }

    override fun create(clock: Clock): MonitorLogSystem {
        return when (mode) {
            // Mode 18 and mode 19 use their own factories, and every other mode uses
            // TerminalSdkManager.
            18 -> ContactlessPaymentActivity.h(clock)
            19 -> CotsService.f(clock)
            else -> TerminalSdkManager.b(clock)
        }
    }

    override fun getCurrentTimeMillis(): Long {
        // uptimeMillis counts from boot and stops during deep sleep, so it suits measuring
        // intervals but not wall-clock time.
        return SystemClock.uptimeMillis()
    }

    override fun nextValue(): Any? {
        return null
    }

    override fun onComplete(task: Task<Any>) {
        when (mode) {
            0 -> {
                // The result of the SMS user consent request is not acted on
            }
            else -> {
                // Every mode except 0 logs the outcome. On failure exception may be null, and the
                // safe call then prints "null" in the message.
                if (task.isSuccessful) {
                    AppHelpers.logDebugMessage("FirebaseConfig: Successful")
                } else {
                    val exception = task.exception
                    AppHelpers.logDebugMessage("FirebaseConfig: Failed - ${exception?.message}")
                }
            }
        }
    }

    override fun run(scope: Scope) {
        TracingUtils.b(scope)
    }

    override fun then(task: Task<Any>): Any {
        return when (mode) {
            // The task is never read: mode 6 yields 403 and all other modes yield -1.
            6 -> 403
            else -> -1
        }
    }

    override fun transform(state: State): Any {
        // Same for every mode: reads the programmatic carousel state out of the store state.
        return state.programmaticCarouselState()
    }
}

package androidx.work.impl

import android.app.job.JobParameters
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.strictmode.Violation
import com.pusher.client.channel.PusherEvent
import com.solsavan.core.utils.extensions.AppHelpers
import com.solsavan.lopaymerchant.services.ServiceDelegate
import com.facebook.appevents.cloudbridge.l_2
import com.facebook.login.t_2
import com.facebook.login.widget.LoginButton
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.R
import com.google.android.material.datepicker.d_2
import com.google.android.material.datepicker.z_2
import com.google.firebase.messaging.FirebaseMessaging
import com.pusher.client.channel.impl.a_2
import com.stripe.hcaptcha.HCaptchaError
import com.stripe.hcaptcha.webview.HCaptchaJSInterface
import com.stripe.stripeterminal.internal.common.terminalsession.Operation
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSession
import com.stripe.stripeterminal.io.sentry.ILogger
import com.stripe.stripeterminal.io.sentry.SentryLevel
import com.stripe.stripeterminal.io.sentry.SpanContext
import com.stripe.stripeterminal.io.sentry.android.core.internal.util.SentryFrameMetricsCollector
import com.stripe.stripeterminal.io.sentry.cache.PersistingOptionsObserver
import com.stripe.stripeterminal.io.sentry.cache.PersistingScopeObserver
import com.stripe.stripeterminal.io.sentry.protocol.Contexts
import com.stripe.stripeterminal.io.sentry.protocol.Request
import com.stripe.stripeterminal.io.sentry.protocol.SdkVersion
import com.stripe.stripeterminal.io.sentry.protocol.User
import crashshield.CrashShield
import io.intercom.android.sdk.databinding.IntercomFragmentHelpCenterArticleBinding
import io.intercom.android.sdk.helpcenter.articles.`ArticleFragment$renderContent$1$2`
import java.util.Date
import sdk.internal.AppSettingsFetcher
import sdk.internal.SessionSettings

/**
 * Runs one of several small deferred tasks, chosen by [kind], on [target] with [argument].
 */
class w_2(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) : Runnable {
    /**
     * Dispatches on kind: each branch casts target and argument to the types it expects, so a w_2
     * whose objects don't match its kind fails with ClassCastException only when run, not when
     * built. Any kind not matched by 0 to 28, negatives included, falls to the else branch.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val state = target as y_2
                val future = argument as k9.c_2<*>
                // The future is cancelled with interruption only when state.q.a is an E2.a_2
                // instance; in every other case the task does nothing.
                state.q.also { if (it.a is E2.a_2) future.cancel(true) }
            }

            1 -> {
                val scheduler = target as androidx.work.impl.background.greedy.e_2
                val token = argument as n_2
                scheduler.b.e(token, 3)
            }

            // Checks the same condition as kind 0, but on state.a.a. When it doesn't hold, the
            // future is handed state.d.foregroundInfoAsync through l instead, so each run either
            // cancels the future or passes that value to it.
            2 -> {
                val state = target as androidx.work.impl.utils.r_2
                val future = argument as androidx.work.impl.utils.futures.b<Any?>
                if (state.a.a is E2.a_2) future.cancel(true)
                else future.l(state.d.foregroundInfoAsync)
            }

            // The settings fetch for appId runs on whatever thread runs this task. Only the view
            // update moves to the activity's UI thread, through a kind 4 w_2 that carries the
            // button and the fetched settings.
            3 -> {
                LoginButton.y
                val appId = target as String
                val loginButton = argument as LoginButton
                val settings = AppSettingsFetcher.fetchSettings(appId, false)
                loginButton.activity.runOnUiThread(w_2(4, loginButton, settings))
            }

            4 -> {
                LoginButton.y
                val loginButton = target as LoginButton
                // If CrashShield flags the button, the task returns without touching it. Any
                // throwable from the update below goes to CrashShield instead of propagating, so
                // this UI-thread task doesn't throw from there.
                if (CrashShield.isObjectCrashing(loginButton)) return
                // A null result from the fetch ends the task without changing the button.
                val settings = argument as SessionSettings?
                settings ?: return
                try {
                    // The text is applied only when the settings mark it visible and the button is
                    // VISIBLE right now, so INVISIBLE or GONE buttons keep their current text.
                    if (settings.isVisible && loginButton.visibility == View.VISIBLE)
                        loginButton.h(settings.text)
                } catch (th: Throwable) {
                    CrashShield.handleThrowable(loginButton, th)
                }
            }

            5 -> {
                val violation = argument as Violation
                // Reporting must come before the rethrow, since throw ends the task. The thread
                // running it then fails with the violation itself. A null target shows up as
                // "null" in the message.
                AppHelpers.reportErrorWithThrowable(
                    tag = "FragmentStrictMode",
                    pMsg = "Policy violation with PENALTY_DEATH in ${target as String?}",
                    throwable = violation
                )
                throw violation
            }

            6 -> {
                val appEvents = argument as List<*>
                val cacheKey = target as Int?
                l_2.a.also { if (it.contains(cacheKey)) return }
                l_2.b.also { if (!it.contains(cacheKey)) return }
                if (l_2.e >= 5) {
                    l_2.b().clear()
                    l_2.e = 0
                } else {
                    l_2.b().addAll(0, appEvents)
                    l_2.e++
                }
            }

            7 -> {
                val loginHeartBeat = target as t_2
                val parameters = argument as Bundle
                // The crash check and the handler use the t_2 class, not the instance, so one flag
                // covers every instance. The Bundle is passed with the name
                // "fb_mobile_login_heartbeat" to b.G.
                if (CrashShield.isObjectCrashing(t_2::class.java)) return
                try {
                    loginHeartBeat.b.G(parameters, "fb_mobile_login_heartbeat")
                } catch (th: Throwable) {
                    CrashShield.handleThrowable(t_2::class.java, th)
                }
            }

            8 -> {
                JobInfoSchedulerService.a
                (target as JobInfoSchedulerService).jobFinished(argument as JobParameters, false)
            }

            9 -> {
                val validator = target as d_2
                val context = validator.a.context
                val invalidDateString = context.getString(R.string.mtrl_picker_invalid_format)
                val dateString = String.format(
                    context.getString(R.string.mtrl_picker_invalid_format_use),
                    (argument as String).replace(' ', '\u00a0')
                )
                val dateExample = context.getString(R.string.mtrl_picker_invalid_format_example)
                val example = String.format(
                    dateExample,
                    Date(z_2.f().timeInMillis).let {
                        validator.c.format(it).replace(' ', '\u00a0')
                    }
                )
                validator.a.error = invalidDateString + "\n" + dateString + "\n" + example
                validator.a()
            }

            10 -> {
                val src = argument as TaskCompletionSource<Any?>
                FirebaseMessaging.INSTANCE_ID_SCOPE
                val messaging = target as FirebaseMessaging
                try {
                    // The task source always ends with a result from a() or with the thrown
                    // Exception. A Throwable that isn't an Exception escapes run and leaves src
                    // incomplete.
                    src.setResult(messaging.a())
                } catch (exception: Exception) {
                    src.setException(exception)
                }
            }

            11 -> {
                val src = argument as TaskCompletionSource<Any?>
                val messenger = target as com.google.firebase.messaging.n_2
                try {
                    // Same completion rule as kind 10, using the value from messenger.a().
                    src.setResult(messenger.a())
                } catch (th: Exception) {
                    src.setException(th)
                }
            }

            // ServiceDelegate's handling of a channel event (ServiceDelegateEvents.kt, where its body moved).
            12 -> (target as ServiceDelegate).onEvent(argument as PusherEvent?)

            13 -> {
                (target as a_2).e.also {
                    (argument as Exception).message
                    it.javaClass
                }
            }

            // Kinds 14 to 27 forward target and argument unchanged to static helpers on the
            // target's class. The kind only picks the helper and the argument's type.
            14 -> HCaptchaJSInterface.c(target as HCaptchaJSInterface, argument as HCaptchaError)
            15 -> HCaptchaJSInterface.d(target as HCaptchaJSInterface, argument as String)
            16 -> TerminalSession.a(target as TerminalSession, argument as Operation)
            17 -> SentryFrameMetricsCollector.b(target as SentryFrameMetricsCollector, argument as ILogger)
            18 -> PersistingOptionsObserver.e(target as PersistingOptionsObserver, argument as Runnable)
            19 -> PersistingOptionsObserver.c(target as PersistingOptionsObserver, argument as Map<*, *>)
            20 -> PersistingOptionsObserver.f(target as PersistingOptionsObserver, argument as SdkVersion)
            21 -> PersistingScopeObserver.g(target as PersistingScopeObserver, argument as String)
            22 -> PersistingScopeObserver.a(target as PersistingScopeObserver, argument as Contexts)
            23 -> PersistingScopeObserver.f(target as PersistingScopeObserver, argument as Runnable)
            24 -> PersistingScopeObserver.e(target as PersistingScopeObserver, argument as User)
            25 -> PersistingScopeObserver.b(target as PersistingScopeObserver, argument as Request)
            26 -> PersistingScopeObserver.d(target as PersistingScopeObserver, argument as SpanContext)
            27 -> PersistingScopeObserver.i(target as PersistingScopeObserver, argument as SentryLevel)
            // Hands the TextView's current line count to the callback. TextView reports 0 before
            // it has a layout, so the value depends on when this runs.
            28 -> (target as Function1<Int, Unit>).invoke((argument as TextView).lineCount)
            else -> `ArticleFragment$renderContent$1$2`.a(
                target as IntercomFragmentHelpCenterArticleBinding,
                argument as `ArticleFragment$renderContent$1$2`
            )
        }
    }
}

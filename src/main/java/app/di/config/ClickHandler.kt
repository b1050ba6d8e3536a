/*
 * Routes a click to one of many actions, chosen by the integer type fixed at construction. Each
 * branch first casts target to the class it expects, so the pair of target and type must agree or
 * the cast throws ClassCastException before anything runs. Most branches forward straight to a
 * method on that target. Branches 6 and 8 rebuild the player's track parameters. Branch 10 and the
 * fallback branch run their work under CrashReporter guards, so errors are reported rather than
 * thrown out of onClick.
 */
package app.di.config

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import androidx.media3.exoplayer.A
import androidx.media3.ui.K_2
import androidx.media3.ui.O_2
import androidx.media3.ui.PlayerControlView
import androidx.media3.ui.g_2
import androidx.media3.ui.m
import androidx.media3.ui.x_2
import com.canhub.cropper.CropImageView
import com.solsavan.lopaymerchant.presentation.ui.cards.CardsActivity
import com.solsavan.lopaymerchant.presentation.ui.config.ConfigurationActivity
import com.solsavan.lopaymerchant.presentation.ui.devices.DevicesActivity
import com.solsavan.lopaymerchant.presentation.ui.products.ProductsActivity
import com.solsavan.lopaymerchant.services.IntercomSupportService
import com.facebook.FacebookButtonBase
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.play.core.appupdate.AppUpdateManager
import com.stripe.android.paymentsheet.ui.PrimaryButton
import com.stripe.cots.activity.ContactlessPaymentFragment
import app.crash.CrashReporter
import dialogs.CancelableDialog
import dispatch.DispatchLogger
import app.facebook.login.FeatureFlags
import handlers.ButtonAction
import io.intercom.android.sdk.activities.IntercomCarouselActivity
import io.intercom.android.sdk.databinding.IntercomActivityArticleSearchBinding
import io.intercom.android.sdk.helpcenter.search.IntercomArticleSearchActivity
import player.CommandPlayer
import app.shop.target.ProductsFaq
import trackselection.TrackParameters
import trackselection.TrackParametersBuilder
import viewbinding.CropBinding

// Click listener that runs the action selected by [type] on [target].
class ClickHandler(val target: Any, val type: Int) : View.OnClickListener {

    /**
     * The view is not read by branches 0 to 8 or 10 to 13; branches 9 and 14 to 18 dereference it
     * with !!, and the fallback passes it on unchanged.
     */
    override fun onClick(v: View?) {

        when (type) {

            0 -> {
                IntercomSupportService.openIntercom((target as ConfigurationActivity).supportService)
            }

            1 -> {
                (target as ProductsActivity).supportService.handleAction(ProductsFaq)
            }

            2 -> {
                (target as CancelableDialog).cancel()
            }

            3 -> {
                IntercomSupportService.openIntercom((target as CardsActivity).supportService)
            }

            4 -> {
                // This bare cast smart-casts target for the next two lines; startActivity throws
                // ActivityNotFoundException when no installed app resolves the ACTION_VIEW intent
                // for the FAQ URL.
                target as DevicesActivity
                val url: String = target.appConfig.urlCardReaderFaq;
                target.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }

            5 -> {
                PlayerControlView.a(target as PlayerControlView)
            }

            6 -> {
                val controlView = (target as g_2).d
                val player = controlView.j0
                // Types 6 and 8 act only when a player is set and isCommandAvailable(29) is true;
                // otherwise the click does nothing and popup k stays open.
                if (player != null && (player as CommandPlayer).isCommandAvailable(29)) {
                    val parameters = (controlView.j0 as A).H0()
                    val currentPlayer = controlView.j0
                    // The builder starts from the player's current parameters, so only the type 1
                    // overrides are cleared and enableTrackType(1) applied; every other setting
                    // carries over into what T0 receives.
                    val builder = TrackParametersBuilder(parameters)
                    builder.clearOverridesOfType(1)
                    builder.enableTrackType(1)
                    (currentPlayer as A).T0(TrackParameters(builder))
                    // Update the button text and close the popup window.
                    controlView.f.b[1] = controlView.resources.getString(O_2.exo_track_selection_auto)
                    controlView.k.dismiss()
                }
            }
            7 -> {
                val holder = target as m
                val position: Int = holder.bindingAdapterPosition
                val controlView = holder.d
                val anchor = controlView.z
                // Position 0 passes g and position 1 passes i to e, each with anchor z; any other
                // position, including RecyclerView.NO_POSITION (-1) for an unbound holder,
                // dismisses k instead.
                if (position == 0) {
                    controlView.e(controlView.g, anchor!!)
                } else if (position == 1) {
                    controlView.e(controlView.i, anchor!!)
                } else {
                    controlView.k.dismiss()
                }
            }

            8 -> {
                val controlView = (target as g_2).d
                val player = controlView.j0
                if (player != null && (player as CommandPlayer).isCommandAvailable(29)) {
                    val parameters = (controlView.j0 as A).H0()
                    val currentPlayer = controlView.j0
                    val builder = TrackParametersBuilder(parameters)
                    // Unlike type 6, this clears type 3 overrides and sets ignoredTextFlags to -3,
                    // and leaves the button text in f.b unchanged.
                    builder.clearOverridesOfType(3)
                    builder.ignoredTextFlags = -3
                    (currentPlayer as A).T0(TrackParameters(builder))
                    // Close the popup window.
                    controlView.k.dismiss()
                }
            }

            9 -> {
                (target as x_2).g()
                // g() runs for every click; the view id then picks q.start() or r.start(), and any
                // other id starts neither.
                if (v!!.getId() == K_2.exo_overflow_show) {
                    target.q!!.start()
                } else if (v.getId() == K_2.exo_overflow_hide) {
                    target.r!!.start()
                }
            }

            10 -> {
                val action = target as ButtonAction
                // A click is dropped while ButtonAction is flagged as crashing; any Throwable from
                // perform goes to handleThrowable.
                if (!CrashReporter.isCrashing(ButtonAction::class.java)) {
                    try {
                        action.perform()
                    } catch (e: Throwable) {
                        CrashReporter.handleThrowable(ButtonAction::class.java, e)
                    }
                }
            }
            11 -> {
                (target as AppUpdateManager).completeUpdate()
            }
            12 -> {
                (target as CropBinding).cropImageView.c(
                    Bitmap.CompressFormat.JPEG, 90, 0, 0,
                    CropImageView.RequestSizeOptions.RESIZE_INSIDE,
                    null
                )
            }
            13 -> {

                val matDatePicker = (target as MaterialDatePicker<*>)
                matDatePicker.A.setEnabled(matDatePicker.j().M())
                matDatePicker.y.toggle()
                // n flips 1 to 0 and any other value to 1, so two clicks from 0 or 1 restore it;
                // n(y) and m() are called after the flip, and A's enabled state is set before y
                // toggles.
                matDatePicker.n = if (matDatePicker.n == 1) 0 else 1
                matDatePicker.n(matDatePicker.y)
                matDatePicker.m()
            }

            14 -> {
                // Types 14 to 18 pass the cast target and the non-null clicked view to static
                // helpers on those classes.
                PrimaryButton.a(target as PrimaryButton.UIState, v!!)
            }

            15 -> {
                ContactlessPaymentFragment.i(target as ContactlessPaymentFragment?, v!!)
            }
            16 -> {
                IntercomCarouselActivity.h(target as IntercomCarouselActivity?, v!!)
            }
            17 -> {
                IntercomArticleSearchActivity.i(target as IntercomArticleSearchActivity, v!!)
            }
            18 -> {
                IntercomArticleSearchActivity.j(target as IntercomActivityArticleSearchBinding, v!!)
            }

            else -> {
                // Every type outside 0 to 18, negatives included, lands here, so target must be a
                // FacebookButtonBase.
                val base = target as FacebookButtonBase
                if (!CrashReporter.isCrashing(FacebookButtonBase::class.java)) {
                    try {
                        // Logging has its own guarded block, so a failure there is reported
                        // against this button and the click is still forwarded below.
                        val context = base.context
                        // Log the button tap before forwarding the click.
                        if (!CrashReporter.isCrashing(base)) {
                            try {
                                val logger = DispatchLogger(context, null)
                                val eventName = base.b_2
                                if (FeatureFlags.isLoggingEnabled()) {
                                    logger.logEvent(null, eventName)
                                }
                            } catch (e: Throwable) {
                                CrashReporter.handleThrowable(base, e)
                            }
                        }
                        // When d is set, c is never called; when both are null, the click only
                        // produces the log event.
                        val externalListener = base.d
                        if (externalListener != null) {
                            externalListener.onClick(v)
                        } else {
                            val internalListener = base.c
                            if (internalListener != null) {
                                internalListener.onClick(v)
                            }
                        }
                    } catch (e: Throwable) {
                        CrashReporter.handleThrowable(FacebookButtonBase::class.java, e)
                    }
                }
            }
        }

    }

}

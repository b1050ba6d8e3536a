/*
 * Routes each help action either to an Intercom Messenger screen or to a localised FAQ page opened
 * in the browser, and pushes the signed-in user's identity and attributes to Intercom. Every call
 * goes through the one Intercom client held by the service. login identifies the user first, and
 * the two update methods then add merchant or arbitrary attributes to that user.
 */
package com.solsavan.lopaymerchant.services

import android.content.Context
import app.shop.target.CardReaderFaq
import app.shop.target.ConnectingTerminalFaq
import app.shop.target.HelpAction
import app.shop.target.HelpCenter
import app.shop.target.IntercomHome
import app.shop.target.PosCollections
import app.shop.target.ProductsFaq
import app.shop.target.ReferralsFaq
import app.shop.target.SavingsFaq
import app.shop.target.TapToPayFaq
import app.shop.target.TapToPayTroubleshooting
import app.shop.target.WithMessage
import app.shop.target.ActionWithPayload
import com.solsavan.core.utils.extensions.AppHelpers
import com.domain.data.local.LocalisationService
import com.domain.domain.model.config.MerchantConfigDomainModel
import com.domain.domain.model.merchant.MerchantDomainModel
import com.domain.domain.model.user.UserDomainModel
import com.domain.mapper.isIntercomAuthAvailable
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomSpace
import io.intercom.android.sdk.UserAttributes
import io.intercom.android.sdk.identity.Registration
import java.util.Locale

class IntercomSupportService(
    private val context: Context,
    private val localisationService: LocalisationService
) {

    /**
     * Fetched once when the service is built and shared by every call below.
     */
    val intercom: Intercom = Intercom.client()

    fun openIntercom() {
        handleAction(target = IntercomHome)
    }

    /**
     * The companion and the top-level functions below both forward to openIntercom, so callers can
     * reach it with the service passed in as an argument.
     */
    companion object {
        /** Opens the Intercom home of the given service, as the screens call it. */
        fun openIntercom(supportService: IntercomSupportService) = supportService.openIntercom()
    }

    /**
     * Intercom targets open the Messenger inside the app, and the FAQ targets open a browser page.
     * Every browser branch passes the same flag, so adding a page means adding a branch with its
     * own URL.
     */
    fun handleAction(target: HelpAction) {
        // IntercomHome and WithMessage are matched by type, and WithMessage carries the text that
        // pre-fills the message composer. The other targets are matched as single objects.
        when (target) {
            is IntercomHome -> intercom.present()
            is WithMessage -> intercom.displayMessageComposer(target.message)
            // Opens the Messenger straight on its help centre space instead of on the home screen.
            HelpCenter -> intercom.present(space = IntercomSpace.HelpCenter)

            // Each FAQ URL is read from LocalisationService at the moment of the call, not stored
            // in this service.
            SavingsFaq -> AppHelpers.openUrlInBrowser(
                context,
                localisationService.urlSavingsFAQ,
                true
            )
            TapToPayFaq -> AppHelpers.openUrlInBrowser(
                context,
                localisationService.urlTapToPayFAQ,
                true
            )
            ProductsFaq -> AppHelpers.openUrlInBrowser(
                context,
                localisationService.urlProductsFAQ,
                true
            )
            ReferralsFaq -> AppHelpers.openUrlInBrowser(
                context,
                localisationService.urlReferralsFAQ,
                true
            )
            ConnectingTerminalFaq -> AppHelpers.openUrlInBrowser(
                context,
                localisationService.urlConnectingYourTerminal,
                true
            )
            CardReaderFaq -> AppHelpers.openUrlInBrowser(
                context,
                localisationService.urlCardReaderFaq,
                true
            )
            is ActionWithPayload -> throw NullPointerException()
            TapToPayTroubleshooting -> AppHelpers.openUrlInBrowser(
                context,
                localisationService.urlTapToPayTroubleshooting,
                true
            )
            PosCollections -> AppHelpers.openUrlInBrowser(
                context,
                localisationService.urlPosCollections,
                true
            )
        }
    }

    /**
     * The user id goes into the registration, and the merchant id, first name and email go into
     * the attributes sent once the login call has been made.
     */
    fun login(merchantId: String, user: UserDomainModel) {
        val userId = Registration.create().withUserId(user.id)
        val userAttributes =
            UserAttributes.Builder().withCustomAttribute("merchant_id", merchantId)
                .withName(user.firstName)
                .withEmail(user.email)
                .build()
        // The hash is set before loginIdentifiedUser so that the login carries it. Users without
        // Intercom auth are logged in without one.
        if (user.isIntercomAuthAvailable) {
            intercom.setUserHash(user.intercom.auth)
        }
        intercom.loginIdentifiedUser(registration = userId)
        intercom.updateUser(userAttributes)
    }

    /**
     * Sends the merchant id, the payout schedule's key, the capabilities' toString text and the
     * device language. For example, a default locale of en-GB gives "en".
     */
    fun updateMerchantAttributes(
        merchant: MerchantDomainModel,
        config: MerchantConfigDomainModel,
    ) {
        val userAttributes =
            UserAttributes.Builder().withCustomAttribute("merchant_id", merchant.id)
                .withCustomAttribute("current_schedule", merchant.payoutSchedule.schedule.key)
                .withCustomAttribute("active_capabilities", config.capabilities.toString())
                .withLanguageOverride(Locale.getDefault().language)
                .build()
        intercom.updateUser(userAttributes)
    }

    /**
     * Name and email are added only when they are non-null, so passing null leaves them out of
     * this update.
     */
    fun updateUserAttributes(
        attributes: Array<Pair<String, Any>>, email: String? = null, name: String? = null,
    ) {
        var userAttribute = UserAttributes.Builder()

        if (name != null) {
            userAttribute = userAttribute.withName(name)
        }

        if (email != null) {
            userAttribute = userAttribute.withEmail(email)
        }

        // Every custom value is sent as its toString text. For example, the pair ("plan", 3) is
        // sent as "3".
        for ((key, value) in attributes) {
            userAttribute = userAttribute.withCustomAttribute(key, value.toString())
        }

        val userAtt = userAttribute.build()

        intercom.updateUser(userAtt)
    }
}

/** Opens the Intercom home of the given service, as the screens call it. */
fun openIntercom(supportService: IntercomSupportService) = supportService.openIntercom()

/** Opens the support chat through the given service, as the sheets' support actions call it. */
fun openSupport(supportService: IntercomSupportService) = supportService.openIntercom()

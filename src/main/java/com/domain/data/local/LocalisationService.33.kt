package com.domain.data.local

import androidx.annotation.Keep
import com.domain.data.dto.localisation.LocalisationDTO

// Lookups that read localised strings for connecting card readers and integrations, and for the
// create, cost, CTA and subscription labels, each passed through checkNull.
@Keep
class LocalisationService {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, and every
     * delegate below reads it, so it must be set before any lookup runs.
     */
    lateinit var localizedStrings: LocalisationDTO
    /**
     * The delegates are lambdas with a LocalisationService receiver, so one shared set serves
     * every instance. Each call reads the receiver's current localizedStrings, so reassigning it
     * takes effect on the next lookup with no cached value left over.
     */
    companion object {
        /**
         * Each safe-call chain gives null as soon as any level is missing, and that null is what
         * checkNull receives. Delegates are kept in alphabetical order of name, not grouped by DTO
         * section.
         */
        private val connectIntegrationDelegate: LocalisationService.() -> String = { checkNull(localizedStrings.dash?.integrations?.connect) }
        private val connectedIntegrationDelegate: LocalisationService.() -> String = { checkNull(localizedStrings.dash?.integrations?.connectedTo) }
        private val connectReaderBodyDelegate: LocalisationService.() -> String = { checkNull(localizedStrings.cardReaders?.connectToUpdate?.body) }
        private val connectReaderCTADelegate: LocalisationService.() -> String = { checkNull(localizedStrings.cardReaders?.connectToUpdate?.cta?.primary) }
        private val connectReaderTitleDelegate: LocalisationService.() -> String = { checkNull(localizedStrings.cardReaders?.connectToUpdate?.title) }
        private val connectViaOpenBankingTitleDelegate: LocalisationService.() -> String = { checkNull(localizedStrings.externalAccounts?.titles?.connect) }
        /**
         * The intro body is two separate keys, and either part can be missing on its own.
         */
        private val connectYourWisePadBodyPart1Delegate: LocalisationService.() -> String = { checkNull(localizedStrings.cardReaders?.newConnection?.intro?.body?.part1) }
        private val connectYourWisePadBodyPart2Delegate: LocalisationService.() -> String = { checkNull(localizedStrings.cardReaders?.newConnection?.intro?.body?.part2) }
        /**
         * Connect and connecting are distinct keys, so both must be present to label the button in
         * each state.
         */
        private val connectYourWisePadButtonConnectDelegate: LocalisationService.() -> String = { checkNull(localizedStrings.cardReaders?.newConnection?.intro?.cta?.connect) }
        private val connectYourWisePadButtonConnectingDelegate: LocalisationService.() -> String = { checkNull(localizedStrings.cardReaders?.newConnection?.intro?.cta?.connecting) }
        private val connectYourWisePadButtonTroubleDelegate: LocalisationService.() -> String = { checkNull(localizedStrings.cardReaders?.newConnection?.intro?.cta?.trouble) }
        private val connectYourWisePadDoNotDisturbBodyDelegate: LocalisationService.() -> String = { checkNull(localizedStrings.cardReaders?.newConnection?.intro?.doNotDisturb?.body) }
        private val connectYourWisePadDoNotDisturbTitleDelegate: LocalisationService.() -> String = { checkNull(localizedStrings.cardReaders?.newConnection?.intro?.doNotDisturb?.title) }
        private val connectYourWisePadMultipleCtaDelegate: LocalisationService.() -> String = { checkNull(localizedStrings.cardReaders?.newConnection?.intro?.multiple?.cta) }
        private val connectYourWisePadMultipleTitleDelegate: LocalisationService.() -> String = { checkNull(localizedStrings.cardReaders?.newConnection?.intro?.multiple?.title) }
        private val connectYourWisePadPopupsFailedToConnectBodyDelegate: LocalisationService.() -> String = { checkNull(localizedStrings.cardReaders?.newConnection?.popups?.failedToConnect?.body) }
        private val connectYourWisePadPopupsFailedToConnectTitleDelegate: LocalisationService.() -> String = { checkNull(localizedStrings.cardReaders?.newConnection?.popups?.failedToConnect?.title) }
        private val connectYourWisePadPopupsUpdateReaderBodyDelegate: LocalisationService.() -> String = { checkNull(localizedStrings.cardReaders?.newConnection?.popups?.updateReader?.body) }
        private val connectYourWisePadPopupsUpdateReaderTitleDelegate: LocalisationService.() -> String = { checkNull(localizedStrings.cardReaders?.newConnection?.popups?.updateReader?.title) }
        private val connectYourWisePadTitleDelegate: LocalisationService.() -> String = { checkNull(localizedStrings.cardReaders?.newConnection?.intro?.title) }
        private val connectYourWisePadUpdatesBodyDelegate: LocalisationService.() -> String = { checkNull(localizedStrings.cardReaders?.newConnection?.updates?.body) }
        private val connectYourWisePadUpdatesTitleM2Delegate: LocalisationService.() -> String = { checkNull(localizedStrings.cardReaders?.newConnection?.updates?.titleM2) }
        private val connectYourWisePadUpdatesTitleDelegate: LocalisationService.() -> String = { checkNull(localizedStrings.cardReaders?.newConnection?.updates?.title) }
        /**
         * This sits here for alphabetical order only; it reads launch.social, not a connection
         * section.
         */
        private val continueWithGoogleTitleDelegate: LocalisationService.() -> String = { checkNull(localizedStrings.launch?.social?.continueLabels?.googleCta) }
        private val costOfGoodsTitleDelegate: LocalisationService.() -> String = { checkNull(localizedStrings.reports?.salesNew?.costOfGood) }
        private val createCategoriesHelperDelegate: LocalisationService.() -> String = { checkNull(localizedStrings.pos?.products?.edit?.section?.categories?.helper) }
        private val createLinkCTADelegate: LocalisationService.() -> String = { checkNull(localizedStrings.requests?.create?.cta) }
        private val createLinkTitleDelegate: LocalisationService.() -> String = { checkNull(localizedStrings.requests?.create?.title) }
        private val createNewDelegate: LocalisationService.() -> String = { checkNull(localizedStrings.pos?.category?.list?.cta?.create) }
        private val createSubListCTADelegate: LocalisationService.() -> String = { checkNull(localizedStrings.subscriptions?.list?.cta) }
        private val createSubPlanTitleDelegate: LocalisationService.() -> String = { checkNull(localizedStrings.subscriptions?.create?.newTitle) }
        private val ctaAddProductToFolderDelegate: LocalisationService.() -> String = { checkNull(localizedStrings.pos?.grid?.folder?.cta?.addProduct) }
        private val ctaAllDelegate: LocalisationService.() -> String = { checkNull(localizedStrings.pos?.variants?.list?.cta?.all) }
        /**
         * Back comes from appDefaults while cancel and continue come from generic.cta, so the CTA
         * labels do not share one DTO section.
         */
        private val ctaBackDelegate: LocalisationService.() -> String = { checkNull(localizedStrings.appDefaults?.btnBack) }
        private val ctaCancelDelegate: LocalisationService.() -> String = { checkNull(localizedStrings.generic?.cta?.cancel) }
        private val ctaClearAllFiltersDelegate: LocalisationService.() -> String = { checkNull(localizedStrings.transactions?.filter?.clear) }
        /**
         * This generic-named label reads the editProfile confirmEmail path, so text changed there
         * also changes here.
         */
        private val ctaConfirmDelegate: LocalisationService.() -> String = { checkNull(localizedStrings.editProfile?.confirmEmail?.confirmation?.cta?.confirm) }
        private val ctaContinueDelegate: LocalisationService.() -> String = { checkNull(localizedStrings.generic?.cta?.continueX) }
        private val ctaCreateProductDelegate: LocalisationService.() -> String = { checkNull(localizedStrings.pos?.products?.list?.cta?.create) }
    }
}

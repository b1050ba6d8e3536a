package com.domain.data.local

import androidx.annotation.Keep
import com.domain.data.dto.localisation.LocalisationDTO

/**
 * Stops code shrinking from removing or renaming this class.
 */
@Keep
class LocalisationService {

    /**
     * Must be assigned before any string below is first read. Reading one earlier throws
     * UninitializedPropertyAccessException, because the lazy initialisers dereference this without
     * a null check.
     */
    lateinit var localizedStrings: LocalisationDTO

    /**
     * Each lazy value is computed once, on first read, and then cached. Reassigning
     * localizedStrings afterwards does not refresh strings already read, so a new language only
     * applies to ones not yet touched. Lazy's default mode is synchronized, so concurrent first
     * reads compute the value once.
     */
    private val headerAddToGridCTASecondary: String by lazy {
        localizedStrings.pos?.grid?.collection?.selection?.cta?.secondary.checkNull()
    }

    private val headerAddToGridTitle: String by lazy {
        localizedStrings.pos?.grid?.collection?.selection?.title.checkNull()
    }

    private val headerArrangeCollections: String by lazy {
        localizedStrings.pos?.grid?.arrangeCollections?.title.checkNull()
    }

    private val headerDeleteCollectionName: String by lazy {
        localizedStrings.pos?.grid?.header?.action?.delete.checkNull()
    }

    private val headerEditCollectionName: String by lazy {
        localizedStrings.pos?.grid?.header?.action?.edit.checkNull()
    }

    private val headerNewGridTitle: String by lazy {
        localizedStrings.pos?.grid?.header?.placeholder?.newGrid.checkNull()
    }

    private val hintAccountName by lazy {
        localizedStrings.form?.titles?.bank?.accountName.checkNull()
    }

    private val hintAccountNumber by lazy {
        localizedStrings.form?.titles?.bank?.accountNumber.checkNull()
    }

    private val hintAccountType by lazy {
        localizedStrings.form?.titles?.bank?.accountType.checkNull()
    }

    private val hintHolderName by lazy {
        localizedStrings.form?.titles?.bank?.holderName.checkNull()
    }

    /**
     * This is the only lookup that passes an explicit argument to checkNull; every other lookup
     * relies on its default.
     */
    private val hintIBAN by lazy {
        localizedStrings.form?.titles?.bank?.iban.checkNull("IBAN")
    }

    private val hintSortCode by lazy {
        localizedStrings.form?.titles?.bank?.sortCode.checkNull()
    }

    private val homeAnnouncementsClose: String by lazy {
        localizedStrings.homeAnnouncements?.header?.close.checkNull()
    }

    private val homeAnnouncementsSeeAll: String by lazy {
        localizedStrings.homeAnnouncements?.header?.seeAll.checkNull()
    }

    private val homeAnnouncementsTitle: String by lazy {
        localizedStrings.homeAnnouncements?.header?.title.checkNull()
    }

    private val homeBalanceCardAccountCTA: String by lazy {
        localizedStrings.home?.titles?.account.checkNull()
    }

    private val homeBalanceUpdatedAt: String by lazy {
        localizedStrings.home?.titles?.balanceUpdated.checkNull()
    }

    private val homeGreetingAfternoon: String by lazy {
        localizedStrings.home?.greeting?.afternoon.checkNull()
    }

    private val homeGreetingEvening: String by lazy {
        localizedStrings.home?.greeting?.evening.checkNull()
    }

    private val homeGreetingMorning: String by lazy {
        localizedStrings.home?.greeting?.morning.checkNull()
    }

    /**
     * Every balance-menu string reads from home.customise.balance. A missing balance node
     * therefore affects all of them together.
     */
    private val homeHideBalance:  String by lazy {
        localizedStrings.home?.customise?.balance?.hideBalance.checkNull()
    }

    private val homeOfflineAlertMessage: String by lazy {
        localizedStrings.home?.alert?.offline?.body.checkNull()
    }

    private val homeOfflineAlertTitle: String by lazy {
        localizedStrings.home?.alert?.offline?.title.checkNull()
    }

    /**
     * The offline pill strings come from homeAnnouncements, not from home.alert like the offline
     * alert above. Editing one source leaves the other unchanged.
     */
    private val homeOfflinePillMessage: String by lazy {
        localizedStrings.homeAnnouncements?.offline?.body.checkNull()
    }

    private val homeOfflinePillTitle: String by lazy {
        localizedStrings.homeAnnouncements?.offline?.title.checkNull()
    }

    private val  homePausePayouts: String by lazy {
        localizedStrings.home?.customise?.balance?.pausePayouts.checkNull()
    }

    private val homeRemoveTile: String by lazy {
        localizedStrings.home?.customise?.menu?.remove.checkNull()
    }

    private val homeResumePayouts: String by lazy {
        localizedStrings.home?.customise?.balance?.resumePayouts.checkNull()
    }

    private val homeSectionDash: String by lazy {
        localizedStrings.home?.section?.dash.checkNull()
    }

    private val homeShowBalance: String by lazy {
        localizedStrings.home?.customise?.balance?.showBalance.checkNull()
    }

    private val homeTileCards: String by lazy {
        localizedStrings.home?.tiles?.cards.checkNull()
    }

    private val homeTileLinks: String by lazy {
        localizedStrings.home?.tiles?.links.checkNull()
    }

    private val homeTilePayments: String by lazy {
        localizedStrings.home?.tiles?.payment.checkNull()
    }

    private val homeTileProducts: String by lazy {
        localizedStrings.home?.tiles?.sell.checkNull()
    }

    private val homeTileSubscriptions: String by lazy {
        localizedStrings.home?.tiles?.subscriptions.checkNull()
    }

    private val homeTileTeams: String by lazy {
        localizedStrings.home?.tiles?.teams.checkNull()
    }

    private val homeTileYourDevices: String by lazy {
        localizedStrings.home?.tiles?.devices.checkNull()
    }

    private val homeTileYourReports: String by lazy {
        localizedStrings.home?.tiles?.reports.checkNull()
    }

    private val homeUpgradeAccount: String by lazy {
        localizedStrings.home?.customise?.balance?.upgradeAccount.checkNull()
    }

    private val homeUpgrade: String by lazy {
        localizedStrings.home?.customise?.balance?.upgrade.checkNull()
    }
}

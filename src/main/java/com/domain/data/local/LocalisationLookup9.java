/*
 * Binds a LocalisationService to an integer selector fixed at construction and offers it as a
 * Kotlin Function0, so one value can be read from the service on demand. Unlike the numbered cases
 * of the sibling lookups, the switch here has explicit cases only for 0 through 26, plus a
 * default, giving twenty-eight branches. Each branch passes the stored service to a static
 * LocalisationService method and returns the result as an Object, and nothing is cached between
 * calls.
 */
package com.domain.data.local;

import kotlin.jvm.functions.Function0;

/**
 * Both fields are final and written only in the constructor, so an instance keeps taking the same
 * branch. With Function0 used raw, invoke returns Object, and the caller must cast.
 */
public final class LocalisationLookup9 implements Function0 {
    /**
     * Forwarded to the static method the selector picks. It is stored without a null check, so a
     * null service is handed to that method as is.
     */
    public final LocalisationService service;
    /**
     * Only 0 to 26 have cases here. Any value from 27 upward, or any negative, goes to the default
     * branch.
     */
    public final int id;

    /**
     * No validation is done on id, so any int is stored, and a value outside 0 to 26 simply leads
     * to the default branch later. The assignment order does not matter.
     */
    public LocalisationLookup9(LocalisationService service, int id) {
        this.id = id;
        this.service = service;
    }

    // Returns the LocalisationService value selected by id.
    @Override
    public final Object invoke() {
        // Each case returns, so no fall-through occurs. Examples: id 4 returns
        // allActivityTypePayouts, and id 25 returns getUrlCard.
        switch (this.id) {
            case 0:
                return com.domain.data.local.LocalisationService.getCardReaderUnexpectedDisconnectTitle(this.service);
            case 1:
                return com.domain.data.local.LocalisationService.resolveRequiredRegistrationTitle(this.service);
            case 2:
                return com.domain.data.local.LocalisationService.getRequiredRegistrationBody(this.service);
            case 3:
                return com.domain.data.local.LocalisationService.getRequiredIdentityVerificationTitle(this.service);
            case 4:
                return com.domain.data.local.LocalisationService.allActivityTypePayouts(this.service);
            case 5:
                return com.domain.data.local.LocalisationService.getRequiredIdentityVerificationBody(this.service);
            case 6:
                return com.domain.data.local.LocalisationService.getRequiredIdentityVerificationCompleted(this.service);
            case 7:
                return com.domain.data.local.LocalisationService.getRequiredBankAccountTitle(this.service);
            case 8:
                return com.domain.data.local.LocalisationService.requiredBankAccountBody(this.service);
            case 9:
                return com.domain.data.local.LocalisationService.requiredBankAccountDoneBody(this.service);
            case 10:
                return com.domain.data.local.LocalisationService.getRequiredBusinessSetupTitle(this.service);
            case 11:
                return com.domain.data.local.LocalisationService.getRequiredBusinessSetupBody(this.service);
            case 12:
                return com.domain.data.local.LocalisationService.getCardReaderUnexpectedDisconnectBody(this.service);
            case 13:
                return com.domain.data.local.LocalisationService.getRequiredBusinessSetupDoneBody(this.service);
            case 14:
                return com.domain.data.local.LocalisationService.getPersonaliseAppTitle(this.service);
            case 15:
                return com.domain.data.local.LocalisationService.getAllActivityTypeRepayment(this.service);
            case 16:
                return com.domain.data.local.LocalisationService.getPersonaliseAppBody(this.service);
            case 17:
                return com.domain.data.local.LocalisationService.getPersonalisePaymentTitle(this.service);
            case 18:
                return com.domain.data.local.LocalisationService.getPersonalisePaymentBody(this.service);
            case 19:
                return com.domain.data.local.LocalisationService.getPersonalisePaymentDoneBody(this.service);
            case 20:
                return com.domain.data.local.LocalisationService.getPersonaliseAccountBody(this.service);
            case 21:
                return com.domain.data.local.LocalisationService.getPremiumAccountSelectedBody(this.service);
            case 22:
                return com.domain.data.local.LocalisationService.getStandardAccountSelectedBody(this.service);
            case 23:
                return com.domain.data.local.LocalisationService.getEssentialAccountSelectedBody(this.service);
            case 24:
                return com.domain.data.local.LocalisationService.cardReaderOfflineTitle(this.service);
            case 25:
                return com.domain.data.local.LocalisationService.getUrlCard(this.service);
            case 26:
                return com.domain.data.local.LocalisationService.getDashSwitchMerchant(this.service);
            // The first id to land here is 27, not 29 as with a 0 to 28 switch. So id 27, id 28,
            // id -1 and any larger value all return nameRequiredAlertBody until a matching case is
            // added above.
            default:
                return com.domain.data.local.LocalisationService.nameRequiredAlertBody(this.service);
        }
    }
}

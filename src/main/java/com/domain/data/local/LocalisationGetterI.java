/*
 * Calls the LocalisationService accessor that its index selects, each time it is invoked as a
 * Kotlin Function0. Service and index are set once by the constructor, and indices outside 0 to 28
 * use getPurchaseEquipmentSubtitle2.
 */
package com.domain.data.local;

import kotlin.jvm.functions.Function0;

/** Returns the {@link LocalisationService} text selected by {@link #index}. */
public final class LocalisationGetterI implements Function0 {
    /**
     * Final, so the branch taken in invoke is the same on every call. For example, index 26 calls
     * resolveReferralsRewardsTitleRewardReceived and index 7 calls s700ConnectionSubtitle.
     */
    public final int index;
    /**
     * Given to whichever accessor the switch picks. It is not null-checked in this class.
     */
    public final LocalisationService service;

    /**
     * Takes any index without checking it. Values without their own case still resolve through the
     * default branch.
     */
    public LocalisationGetterI(LocalisationService service, int index) {
        this.index = index;
        this.service = service;
    }

    /**
     * Nothing is computed or stored at construction. The accessor runs inside this method on each
     * call, and its result is returned typed as Object.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Cases cover 0 to 28. Any other value, including 29 and negatives, reaches default and
        // returns getPurchaseEquipmentSubtitle2.
        switch (index) {
            case 0: return LocalisationService.getReferralStatusExpired2(service);
            case 1: return LocalisationService.getCodeCopiedToClipboard2(service);
            case 2: return LocalisationService.getCodeCopiedTitle2(service);
            case 3: return LocalisationService.getCodeCopiedShareCta2(service);
            case 4: return LocalisationService.getReferralCodeAppliedTitle2(service);
            case 5: return LocalisationService.getReferralCodeAppliedBody2(service);
            case 6: return LocalisationService.getRewardsDescFrom2(service);
            case 7: return LocalisationService.s700ConnectionSubtitle(service);
            case 8: return LocalisationService.getRedeemTitle2(service);
            case 9: return LocalisationService.getTtpTermsAdminRequiredTitle2(service);
            case 10: return LocalisationService.getCtaRedeemCode2(service);
            case 11: return LocalisationService.getReferralsRewardsTitle2(service);
            case 12: return LocalisationService.referralsRewardsSubtitle(service);
            case 13: return LocalisationService.getReferralsRewardsInvitePillTitle2(service);
            case 14: return LocalisationService.getReferralsRewardsInvitePillBody2(service);
            case 15: return LocalisationService.getReferralsRewardsInvitePillMessage2(service);
            case 16: return LocalisationService.getReferralsRewardsInvitePillInactiveMessage2(service);
            case 17: return LocalisationService.getReferralsRewardsInvitePillInactiveCta2(service);
            case 18: return LocalisationService.getPurchaseEquipmentTitle2(service);
            case 19: return LocalisationService.getReferralsRewardsInvitePillActiveCta2(service);
            case 20: return LocalisationService.getReferralsInviteCta2(service);
            case 21: return LocalisationService.getTtpTermsAdminRequiredMessage2(service);
            case 22: return LocalisationService.getReferralsRedeemCta2(service);
            case 23: return LocalisationService.getRewardReferralSectionTitle2(service);
            case 24: return LocalisationService.rewardReferralItemBody(service);
            case 25: return LocalisationService.getReferredSectionTitle2(service);
            case 26: return LocalisationService.resolveReferralsRewardsTitleRewardReceived(service);
            case 27: return LocalisationService.getReferralsRewardsSubtitleRewardReceived2(service);
            case 28: return LocalisationService.getCodeRedeemedTitle2(service);
            default: return LocalisationService.getPurchaseEquipmentSubtitle2(service);
        }
    }
}

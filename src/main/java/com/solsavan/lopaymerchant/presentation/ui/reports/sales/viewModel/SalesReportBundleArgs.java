/*
 * Apart from ensurePackageExists, each static helper reads one typed value from a Bundle or an
 * Intent by string key, and returns null when nothing of the requested type is stored there. They
 * use the class-typed getParcelable, getSerializable and getParcelableExtra overloads, which were
 * added in Android API level 33, so calling them on an older platform fails to link. Several keys
 * are shared between helpers, such as SELECTED_TYPE, SELECTED_ITEM, selected_option, BUNDLE_DATA
 * and team_invite_data. For those, the class argument and not the key alone decides which stored
 * type is accepted.
 */
package com.solsavan.lopaymerchant.presentation.ui.reports.sales.viewModel;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.solsavan.core.enums.StatusBarType;
import com.solsavan.lopaymerchant.presentation.ui.promotion.state.UpsellType;
import com.solsavan.lopaymerchant.presentation.ui.scheduledPayout.state.ScheduledPayoutType;
import com.solsavan.lopaymerchant.presentation.ui.teams.viewPin.state.ViewPinSource;
import com.solsavan.lopaymerchant.presentation.ui.terms.state.TermsType;
import com.solsavan.lopaymerchant.utils.TwoFASourceScreens;
import com.domain.data.dto.hardware.PaymentMethodModel;
import com.domain.domain.model.common.TaxDomainModel;
import com.domain.domain.model.grid.CollectionItemDomainModel;
import com.domain.domain.model.pos.ProductDomainModel;
import com.domain.domain.model.referrals.RewardItemDomainModel;
import com.domain.domain.model.reports.ReportQueryData;
import com.domain.domain.model.sale.BreakdownItemDomainModel;
import com.domain.domain.model.subscriptions.SubscriptionDomainModel;
import com.domain.domain.model.subscriptions.SubscriptionPlanDomainModel;
import com.domain.domain.model.teams.InviteInfoDomainModel;
import com.domain.domain.model.teams.MemberItemDomainModel;
import com.google.android.gms.common.api.Status;
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationContract;
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationResult;

import java.io.Serializable;

public abstract class SalesReportBundleArgs {
    /**
     * Declared to return Object, so callers cast the result to CollectionItemDomainModel
     * themselves.
     */
    public static Object getSelectedCollection(Bundle bundle) {
        return bundle.getParcelable("SELECTED_COLLECTION", CollectionItemDomainModel.class);
    }

    public static ProductDomainModel getSelectedProduct(Bundle bundle) {
        return bundle.getParcelable("SELECTED_PRODUCT", ProductDomainModel.class);
    }

    /**
     * Uses the same key as getSelectedSubscription. Which of the two returns a value depends on
     * whether the stored object is a plan or a subscription.
     */
    public static Object getSelectedSubscriptionPlan(Bundle bundle) {
        return bundle.getParcelable("SELECTED_ITEM", SubscriptionPlanDomainModel.class);
    }

    public static Object getSelectedSubscription(Bundle bundle) {
        return bundle.getParcelable("SELECTED_ITEM", SubscriptionDomainModel.class);
    }

    /**
     * getSelectedTermsType and getSelectedUpsellType also read SELECTED_TYPE, and each accepts
     * only its own enum class.
     */
    public static Serializable getSelectedPayoutType(Bundle bundle) {
        return bundle.getSerializable("SELECTED_TYPE", ScheduledPayoutType.class);
    }

    /**
     * Reads an Intent extra instead of a Bundle entry. The arguments and the result use different
     * keys.
     */
    public static Object getBacsMandateConfirmationArgs(Intent intent) {
        return intent.getParcelableExtra("extra_activity_args", BacsMandateConfirmationContract.Args.class);
    }

    public static Object getSelectedBreakdownItem(Bundle bundle) {
        return bundle.getParcelable("selected_report", BreakdownItemDomainModel.class);
    }

    /**
     * The returned PackageInfo is discarded. The call matters only because it throws
     * NameNotFoundException, which this method passes on, when the package is not found. The
     * PackageInfoFlags overload also needs API level 33.
     */
    public static void ensurePackageExists(PackageManager pm, String packageName, PackageManager.PackageInfoFlags flags) throws PackageManager.NameNotFoundException {
        pm.getPackageInfo(packageName, flags);
    }

    /**
     * Uses the same SELECTED_PRODUCT key as getSelectedProduct but expects an array. One bundle
     * holds only one value under that key, so only one of the two can match.
     */
    public static Object[] getSelectedProducts(Bundle bundle) {
        return bundle.getParcelableArray("SELECTED_PRODUCT", ProductDomainModel.class);
    }

    /**
     * Returns the stored value only if it is a TwoFASourceScreens.
     */
    public static Serializable getTwoFASourceScreen(Bundle bundle) {
        return bundle.getSerializable("SOURCE_SCREEN", TwoFASourceScreens.class);
    }

    public static Object getBacsMandateResult(Intent intent) {
        return intent.getParcelableExtra("extra_activity_result", BacsMandateConfirmationResult.class);
    }

    /**
     * getRewardItem also reads BUNDLE_DATA, but as a RewardItemDomainModel.
     */
    public static Object getReportQueryData(Bundle bundle) {
        return bundle.getParcelable("BUNDLE_DATA", ReportQueryData.class);
    }

    public static Object getTaxInformation(Bundle bundle) {
        return bundle.getParcelable("TAX_INFORMATION", TaxDomainModel.class);
    }

    public static Object getTeamInviteInfo(Bundle bundle) {
        return bundle.getParcelable("team_invite_data", InviteInfoDomainModel.class);
    }

    /**
     * getSelectedViewPinSource shares this key and reads it as a Serializable ViewPinSource.
     */
    public static Object getSelectedMember(Bundle bundle) {
        return bundle.getParcelable("selected_option", MemberItemDomainModel.class);
    }

    public static Object getHardwareModel(Bundle bundle) {
        return bundle.getParcelable("HARDWARE_MODEL", PaymentMethodModel.Hardware.class);
    }

    public static Serializable getSelectedViewPinSource(Bundle bundle) {
        return bundle.getSerializable("selected_option", ViewPinSource.class);
    }

    /**
     * The same key serves getTeamInviteInfo with InviteInfoDomainModel, and only the class passed
     * here tells the two apart.
     */
    public static Object getTeamReportData(Bundle bundle) {
        return bundle.getParcelable("team_invite_data", ReportQueryData.TeamData.class);
    }

    public static Serializable getSelectedTermsType(Bundle bundle) {
        return bundle.getSerializable("SELECTED_TYPE", TermsType.class);
    }

    public static Object getRewardItem(Bundle bundle) {
        return bundle.getParcelable("BUNDLE_DATA", RewardItemDomainModel.class);
    }

    public static Serializable getSelectedUpsellType(Bundle bundle) {
        return bundle.getSerializable("SELECTED_TYPE", UpsellType.class);
    }

    /**
     * The key is the Play services phone API's status extra, read here from a Bundle.
     */
    public static Object getPhoneStatus(Bundle bundle) {
        return bundle.getParcelable("com.google.android.gms.auth.api.phone.EXTRA_STATUS", Status.class);
    }

    public static Serializable getStatusBarType(Bundle bundle) {
        return bundle.getSerializable("STATUS_BAR_TYPE", StatusBarType.class);
    }

    /**
     * Reads the consent Intent stored under the Play services phone consent extra key.
     */
    public static Object getPhoneConsentIntent(Bundle bundle) {
        return bundle.getParcelable("com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT", Intent.class);
    }
}

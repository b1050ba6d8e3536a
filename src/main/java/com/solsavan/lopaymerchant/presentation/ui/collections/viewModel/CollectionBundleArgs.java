/*
 * Reads screen arguments back out of a Bundle, with one static getter per argument. Each getter
 * passes a fixed key and the expected class to the typed Bundle overloads, and the class holds no
 * state. Several keys are read by more than one getter as different types: "SELECTED_TYPE",
 * "BUNDLE_DATA", "SELECTED_ITEM", "selected_transaction", "report_type", "selected_option",
 * "selected_categories", "selected_variants" and "selected_option_sets". The caller must therefore
 * use the getter whose type matches what the sending screen stored under that key.
 */
package com.solsavan.lopaymerchant.presentation.ui.collections.viewModel;

import android.os.Bundle;

import com.solsavan.core.enums.ReceiptType;
import com.solsavan.core.enums.ReportListType;
import com.solsavan.core.enums.ReportType;
import com.solsavan.core.enums.SendReceiptType;
import com.solsavan.lopaymerchant.presentation.ui.deliveryPayment.state.MerchantPurchaseItem;
import com.solsavan.lopaymerchant.presentation.ui.featureIntro.state.FeatureType;
import com.solsavan.lopaymerchant.presentation.ui.promotion.state.PromotionType;
import com.solsavan.lopaymerchant.services.NotificationType;
import com.solsavan.lopaymerchant.utils.TargetAppSection;
import com.domain.domain.model.cards.OrderCardBodyModel;
import com.domain.domain.model.common.BranchResponseDomainModel;
import com.domain.domain.model.grid.CollectionDigestDomainModel;
import com.domain.domain.model.hardware.HardwareDomainModel;
import com.domain.domain.model.merchant.AccountInReviewDomainModel;
import com.domain.domain.model.offers.OfferDetailsDomainModel;
import com.domain.domain.model.offers.VoucherDomainModel;
import com.domain.domain.model.pos.OptionSetDomainModel;
import com.domain.domain.model.pos.ProductDomainModel;
import com.domain.domain.model.pos.TagDomainModel;
import com.domain.domain.model.pos.VariantDomainModel;
import com.domain.domain.model.reports.ReportQueryData;
import com.domain.domain.model.requests.PaymentLinkDomainModel;
import com.domain.domain.model.transactions.TransactionDomainModel;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Typed lookups of screen arguments stored in a {@link Bundle}.
 */
public abstract class CollectionBundleArgs {
    /**
     * Returns null when the key is absent; the result is widened to Object, so callers cast it
     * back to VoucherDomainModel.
     */
    public static Object getVoucherResponse(Bundle bundle) {
        return bundle.getParcelable("VOUCHER_RESPONSE", VoucherDomainModel.class);
    }

    /** getVoucherResponse under the name the result listener calls. */
    public static Object voucherResponse(Bundle bundle) {
        return getVoucherResponse(bundle);
    }

    public static Serializable getReportType(Bundle bundle) {
        // report_type is also read by getReportListType as a ReportListType; which getter applies
        // depends on the enum the sender stored.
        return bundle.getSerializable("report_type", ReportType.class);
    }

    public static Object getGiftCard(Bundle bundle) {
        return bundle.getParcelable("GIFT_CARD", OfferDetailsDomainModel.class);
    }

    public static Object getHardwareModel(Bundle bundle) {
        return bundle.getParcelable("HARDWARE_MODEL", HardwareDomainModel.class);
    }

    public static Serializable getMerchantPurchaseItem(Bundle bundle) {
        return bundle.getSerializable("MERCHANT_PURCHASE_ITEM", MerchantPurchaseItem.class);
    }

    public static Object getBundleData(Bundle bundle) {
        // BUNDLE_DATA holds a CollectionDigestDomainModel for this getter but a
        // BranchResponseDomainModel for getBranchBundleData.
        return bundle.getParcelable("BUNDLE_DATA", CollectionDigestDomainModel.class);
    }

    public static ArrayList<ProductDomainModel.CategoryDomainModel> getSelectedCategories(Bundle bundle) {
        // Reads the key as a list, while getSelectedCategory reads the same key as one category;
        // selected_variants and selected_option_sets are likewise read both as a collection and as
        // a single value.
        return bundle.getParcelableArrayList("selected_categories", ProductDomainModel.CategoryDomainModel.class);
    }

    public static Object[] getSelectedTags(Bundle bundle) {
        // Declared as Object[], so callers cast each element to TagDomainModel.
        return bundle.getParcelableArray("SELECTED_TAGS", TagDomainModel.class);
    }

    public static Serializable getFeatureType(Bundle bundle) {
        // SELECTED_TYPE is shared with getNotificationType and getPromotionType, and each of them
        // reads it as a different enum class.
        return bundle.getSerializable("SELECTED_TYPE", FeatureType.class);
    }

    public static Object getAdditionalInformation(Bundle bundle) {
        return bundle.getParcelable("ADDITIONAL_INFORMATION", TransactionDomainModel.Customer.class);
    }

    public static ArrayList getSelectedOptionSets(Bundle bundle) {
        return bundle.getParcelableArrayList("selected_option_sets", OptionSetDomainModel.class);
    }

    public static Object[] getSelectedVariants(Bundle bundle) {
        return bundle.getParcelableArray("selected_variants", VariantDomainModel.class);
    }

    public static Object getSelectedCategory(Bundle bundle) {
        // Same key as getSelectedCategories, but read as a single parcelable rather than a list.
        return bundle.getParcelable("selected_categories", ProductDomainModel.CategoryDomainModel.class);
    }

    public static Object getSelectedVariant(Bundle bundle) {
        return bundle.getParcelable("selected_variants", VariantDomainModel.class);
    }

    public static Object getSelectedOptionSet(Bundle bundle) {
        return bundle.getParcelable("selected_option_sets", OptionSetDomainModel.class);
    }

    public static Object getSelectedItem(Bundle bundle) {
        // SELECTED_ITEM is read as a TagDomainModel here and as a HardwareDomainModel in
        // getSelectedHardwareItem.
        return bundle.getParcelable("SELECTED_ITEM", TagDomainModel.class);
    }

    public static Object getBranchBundleData(Bundle bundle) {
        return bundle.getParcelable("BUNDLE_DATA", BranchResponseDomainModel.class);
    }

    public static Object getSelectedReport(Bundle bundle) {
        return bundle.getParcelable("selected_report", ReportQueryData.class);
    }

    public static Serializable getTargetAppSection(Bundle bundle) {
        return bundle.getSerializable("TARGET_APP_SECTION", TargetAppSection.class);
    }

    public static Object getSelectedHardwareItem(Bundle bundle) {
        return bundle.getParcelable("SELECTED_ITEM", HardwareDomainModel.class);
    }

    public static ArrayList getSelectedOption(Bundle bundle) {
        return bundle.getParcelableArrayList("selected_option", TagDomainModel.class);
    }

    public static Serializable getNotificationType(Bundle bundle) {
        return bundle.getSerializable("SELECTED_TYPE", NotificationType.class);
    }

    public static Object getCardHolder(Bundle bundle) {
        return bundle.getParcelable("CARD_HOLDER", OrderCardBodyModel.OrderCardHolder.class);
    }

    public static Serializable getPromotionType(Bundle bundle) {
        return bundle.getSerializable("SELECTED_TYPE", PromotionType.class);
    }

    public static Object getSelectedTransaction(Bundle bundle) {
        // selected_transaction is read as a TransactionDomainModel here and as a
        // PaymentLinkDomainModel in getSelectedPaymentLink.
        return bundle.getParcelable("selected_transaction", TransactionDomainModel.class);
    }

    public static Serializable getSendReceiptType(Bundle bundle) {
        return bundle.getSerializable("receipt_type", SendReceiptType.class);
    }

    public static Object getSelectedPaymentLink(Bundle bundle) {
        return bundle.getParcelable("selected_transaction", PaymentLinkDomainModel.class);
    }

    public static Serializable getReceiptType(Bundle bundle) {
        // selected_option holds a ReceiptType enum for this getter, whereas getSelectedOption
        // reads the same key as a list of TagDomainModel.
        return bundle.getSerializable("selected_option", ReceiptType.class);
    }

    public static Object getAccountInReview(Bundle bundle) {
        return bundle.getParcelable("ACCOUNT_IN_REVIEW", AccountInReviewDomainModel.class);
    }

    public static Serializable getReportListType(Bundle bundle) {
        return bundle.getSerializable("report_type", ReportListType.class);
    }
}

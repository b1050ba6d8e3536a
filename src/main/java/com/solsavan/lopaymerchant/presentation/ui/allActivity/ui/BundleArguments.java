/*
 * Static helpers that read typed values from an Android Bundle by fixed string key, using the
 * class-checked getParcelable and getSerializable calls and their array and list forms. Each
 * getter returns null when the key is missing or the stored value is not of the requested class.
 * Some keys are shared by getters of different types, so the getter must match what the sender
 * stored.
 */
package com.solsavan.lopaymerchant.presentation.ui.allActivity.ui;

import android.os.Bundle;

import com.solsavan.core.enums.PaymentType;
import com.solsavan.lopaymerchant.presentation.ui.authentication.registration.state.OAuthRegistrationData;
import com.solsavan.lopaymerchant.presentation.ui.bankAccounts.openBanking.state.AddAccountType;
import com.solsavan.lopaymerchant.presentation.ui.bankAccounts.verification.state.VerificationDeepLinkModel;
import com.solsavan.lopaymerchant.presentation.ui.cards.info.state.CardInfoType;
import com.solsavan.lopaymerchant.presentation.ui.cards.verification.state.CardVerificationType;
import com.domain.data.dto.gettingStarted.BusinessSubCategoryModel;
import com.domain.data.dto.gettingStarted.BusinessTypeModel;
import com.domain.domain.model.activities.MerchantActivityType;
import com.domain.domain.model.capital.CashAdvanceDomainModel;
import com.domain.domain.model.cards.AttachmentDomainModel;
import com.domain.domain.model.cards.CardCategoryDomainModel;
import com.domain.domain.model.cards.CardType;
import com.domain.domain.model.cashAdvance.SolvoTroDomainModel;
import com.domain.domain.model.cashAdvance.StatementDomainModel;
import com.domain.domain.model.common.PriceDomainModel;
import com.domain.domain.model.common.TaxDomainModel;
import com.domain.domain.model.config.PhoneRegionDomainModel;
import com.domain.domain.model.grid.CollectionDigestDomainModel;
import com.domain.domain.model.pos.ProductDomainModel;
import com.domain.domain.model.pos.VariantDomainModel;
import com.domain.domain.model.sale.SaleProductDomainModel;
import com.domain.domain.model.transactions.TransactionDomainModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;

public abstract class BundleArguments {
    /**
     * Same key and type as getSaleProductToUpdate; getTransactionToUpdate reads this key as a
     * TransactionDomainModel instead.
     */
    public static Object getItemToUpdate(Bundle bundle) {
        return bundle.getParcelable("item_to_update", SaleProductDomainModel.class);
    }

    public static PaymentType getPaymentType(Bundle bundle) {
        return bundle.getSerializable("payment_type", PaymentType.class);
    }

    public static Object getSelectedProduct(Bundle bundle) {
        // "SELECTED_ITEM" is read here as ProductDomainModel, and also as BusinessSubCategoryModel
        // and SolvoTroDomainModel. The caller must use the getter that matches what the
        // sender stored; a mismatched getter yields null, not an error.
        return bundle.getParcelable("SELECTED_ITEM", ProductDomainModel.class);
    }

    public static Object getSelectedTransaction(Bundle bundle) {
        return bundle.getParcelable("selected_transaction", CashAdvanceDomainModel.class);
    }

    public static Serializable getStartDate(Bundle bundle) {
        // The typed call already returns a Calendar, and the cast only widens it to the declared
        // Serializable return type; getEndDate does the same under "end_date".
        return (Serializable) bundle.getSerializable("start_date", Calendar.class);
    }

    public static Object getRefundedTransaction(Bundle bundle) {
        return bundle.getParcelable("refunded_transaction", TransactionDomainModel.class);
    }

    public static ArrayList<AttachmentDomainModel> getReceipts(Bundle bundle) {
        return bundle.getParcelableArrayList("RECEIPTS", AttachmentDomainModel.class);
    }

    /**
     * Returns a typed array; it reads TaxDomainModel like getTaxInformation, but under a different
     * key.
     */
    public static Object[] getIntentBundleTaxes(Bundle bundle) {
        return bundle.getParcelableArray("intent_bundle_extra", TaxDomainModel.class);
    }

    public static Serializable getEndDate(Bundle bundle) {
        return (Serializable) bundle.getSerializable("end_date", Calendar.class);
    }

    public static Object getTransactionToUpdate(Bundle bundle) {
        return bundle.getParcelable("item_to_update", TransactionDomainModel.class);
    }

    /**
     * Returns a raw ArrayList of VariantDomainModel, or null when the key is absent.
     */
    public static ArrayList getSelectedVariants(Bundle bundle) {
        return bundle.getParcelableArrayList("selected_variants", VariantDomainModel.class);
    }

    public static Object[] getTaxInformation(Bundle bundle) {
        return bundle.getParcelableArray("TAX_INFORMATION", TaxDomainModel.class);
    }

    public static Object getSelectedSubCategory(Bundle bundle) {
        return bundle.getParcelable("SELECTED_ITEM", BusinessSubCategoryModel.class);
    }

    /**
     * "SELECTED_TYPE" is read here as a BusinessTypeModel parcelable, and elsewhere in this class
     * as a serializable MerchantActivityType, AddAccountType, CardInfoType or CardType.
     */
    public static Object getSelectedBusinessType(Bundle bundle) {
        return bundle.getParcelable("SELECTED_TYPE", BusinessTypeModel.class);
    }

    public static Object getSelectedSolvoTro(Bundle bundle) {
        return bundle.getParcelable("SELECTED_ITEM", SolvoTroDomainModel.class);
    }

    public static Object getSaleProductToUpdate(Bundle bundle) {
        return bundle.getParcelable("item_to_update", SaleProductDomainModel.class);
    }

    public static Object getAddedProduct(Bundle bundle) {
        return bundle.getParcelable("PRODUCT_ADDED", ProductDomainModel.class);
    }

    /**
     * Alias that delegates to getAddedProduct, so both read "PRODUCT_ADDED".
     */
    public static Object getProductDomainModel(Bundle bundle) {
        return getAddedProduct(bundle);
    }

    public static Serializable getSelectedActivityType(Bundle bundle) {
        return (Serializable) bundle.getSerializable("SELECTED_TYPE", MerchantActivityType.class);
    }

    public static Object getSelectedCountry(Bundle bundle) {
        return bundle.getParcelable("selected_country", PhoneRegionDomainModel.class);
    }

    /**
     * Reads a list of StatementDomainModel; null when the key is absent or the stored list is of
     * another type.
     */
    public static ArrayList getBankStatements(Bundle bundle) {
        return bundle.getParcelableArrayList("BANK_STATEMENTS", StatementDomainModel.class);
    }

    /**
     * The return type is declared as CollectionDigestDomainModel[], so callers need no cast,
     * unlike the Object[] tax getters.
     */
    public static CollectionDigestDomainModel[] getReorderedCollections(Bundle bundle) {
        return bundle.getParcelableArray("REORDERED_COLLECTIONS", CollectionDigestDomainModel.class);
    }

    public static Serializable getSelectedAddAccountType(Bundle bundle) {
        return (Serializable) bundle.getSerializable("SELECTED_TYPE", AddAccountType.class);
    }

    /**
     * Reads the OAuthRegistrationData parcelable stored under "ADDITIONAL_INFORMATION".
     */
    public static Object getAdditionalRegistrationData(Bundle bundle) {
        return bundle.getParcelable("ADDITIONAL_INFORMATION", OAuthRegistrationData.class);
    }

    public static ArrayList getSelectedTaxOptions(Bundle bundle) {
        return bundle.getParcelableArrayList("SELECTED_TAX_OPTIONS", TaxDomainModel.class);
    }

    public static Serializable getSelectedCardInfoType(Bundle bundle) {
        return (Serializable) bundle.getSerializable("SELECTED_TYPE", CardInfoType.class);
    }

    public static Object getVerificationDeepLink(Bundle bundle) {
        return bundle.getParcelable("BUNDLE_DATA", VerificationDeepLinkModel.class);
    }

    /**
     * Reads CardType under "CARD_TYPE"; getSelectedCardTypeArgument reads the same type under
     * "SELECTED_TYPE".
     */
    public static Serializable getCardType(Bundle bundle) {
        return (Serializable) bundle.getSerializable("CARD_TYPE", CardType.class);
    }

    /**
     * Reads a single CardCategoryDomainModel parcelable, not a list.
     */
    public static Object getSelectedCardCategories(Bundle bundle) {
        return bundle.getParcelable("selected_categories", CardCategoryDomainModel.class);
    }

    public static Serializable getSelectedCardTypeArgument(Bundle bundle) {
        return (Serializable) bundle.getSerializable("SELECTED_TYPE", CardType.class);
    }

    /**
     * Typed as PriceDomainModel here, while transactionAmount returns the same value as Object.
     */
    public static PriceDomainModel getTransactionAmount(Bundle bundle) {
        return bundle.getParcelable("transaction_amount", PriceDomainModel.class);
    }

    /** getTransactionAmount and getSelectedCountry under the names the result listener calls. */
    public static Object transactionAmount(Bundle bundle) {
        return getTransactionAmount(bundle);
    }

    /**
     * Delegates to getSelectedCountry, so it reads "selected_country" as PhoneRegionDomainModel.
     */
    public static Object getSelectedPhoneRegion(Bundle bundle) {
        return getSelectedCountry(bundle);
    }

    /**
     * Uses the lowercase key "selected_option", not the "SELECTED_TYPE" key used by the other type
     * getters.
     */
    public static Serializable getSelectedCardVerificationType(Bundle bundle) {
        return (Serializable) bundle.getSerializable("selected_option", CardVerificationType.class);
    }
}

/*
 * Analytics event with key cash_advance_agreement_terms_accepted, reused through INSTANCE; the key
 * is handed to the AnalyticsEvent constructor.
 */
package app.analytics.events;

public final class CashAdvanceAgreementTermsAccepted extends AnalyticsEvent {
    public static final CashAdvanceAgreementTermsAccepted INSTANCE = new CashAdvanceAgreementTermsAccepted("cash_advance_agreement_terms_accepted");

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CashAdvanceAgreementTermsAccepted)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1136995835;
    }

    @Override
    public final String toString() {
        return "CashAdvanceAgreementTermsAccepted";
    }

    public CashAdvanceAgreementTermsAccepted(String key) {
        super(key);
    }
}

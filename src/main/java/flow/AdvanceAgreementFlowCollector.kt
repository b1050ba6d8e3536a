package flow

/**
 * Marker type of the manual payout error body.
 */
interface AdvanceAgreementFlowCollector

/*
 * Extends AppHelpers rather than Action and carries only a refund identifier.
 */
package app.reports.refund

import com.solsavan.core.utils.extensions.AppHelpers

data class NavigateToRefundInfo(val refundId: String) : AppHelpers()

/*
 * Wraps a FeatureStatus as a MainAction, the type MainActivityState holds as its action.
 */
package app.main

import com.solsavan.lopaymerchant.utils.FeatureStatus

data class ShowFeatureStatusDialog(val status: FeatureStatus) : app.main.MainAction()

/*
 * Builds four int arrays in a static initializer, each indexed by the ordinal of one enum and
 * sized to that enum's values().length. Each listed constant gets a branch number counting up from
 * 1 in listing order, and any constant not listed keeps the default 0. Each store sits in its own
 * try, so a NoSuchFieldError for one constant leaves its entry at 0 while the rest still fill.
 */
package com.solsavan.lopaymerchant.presentation.ui.home.activity.viewModel;

import com.solsavan.core.enums.teams.PinOptions;
import com.solsavan.lopaymerchant.presentation.ui.home.activity.state.BottomNavTab;
import com.solsavan.lopaymerchant.utils.TargetAppSection;
import com.sybevex.core.ui.composables.pos.CartOption;

// Ordinal-to-branch tables used by switches over these enums
public abstract class EnumSwitchMappings {
	/**
	 * BottomNavTab: Home through Cards map to 1 to 5, e.g. Sale stores 3 at index Sale.ordinal().
	 */
	public static final int[] $EnumSwitchMapping$0;
	/**
	 * CartOption: NewCart is 1 and SwitchCart is 2; any further constant would read 0.
	 */
	public static final int[] $EnumSwitchMapping$1;
	/**
	 * PinOptions: seven constants, Manage 1 through SetupPasscode 7.
	 */
	public static final int[] $EnumSwitchMapping$2;
	/**
	 * TargetAppSection: thirty constants, None 1 through CashAdvanceApplication 30; the numbers
	 * follow listing order here, not the enum's own ordinals.
	 */
	public static final int[] $EnumSwitchMapping$3;

	static {
		// Sizing by values().length at class load keeps every ordinal() index within the array's
		// bounds.
		int[] iArr = new int[BottomNavTab.values().length];
		try {
			// Storing by ordinal rather than by position means a reordered enum still maps each
			// constant to the same branch number.
			iArr[BottomNavTab.Home.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			iArr[BottomNavTab.Charge.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			iArr[BottomNavTab.Sale.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
		try {
			iArr[BottomNavTab.Activity.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}
		try {
			iArr[BottomNavTab.Cards.ordinal()] = 5;
		} catch (NoSuchFieldError e) {
		}
		// Each table is assigned to its field only after all of its stores finish, inside class
		// initialization.
		$EnumSwitchMapping$0 = iArr;
		int[] iArr2 = new int[CartOption.values().length];
		try {
			iArr2[CartOption.NewCart.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			iArr2[CartOption.SwitchCart.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		$EnumSwitchMapping$1 = iArr2;
		int[] iArr3 = new int[PinOptions.values().length];
		try {
			iArr3[PinOptions.Manage.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			iArr3[PinOptions.SetupPin.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			iArr3[PinOptions.ShowPin.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
		try {
			iArr3[PinOptions.SetupLock.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}
		try {
			iArr3[PinOptions.LockScreen.ordinal()] = 5;
		} catch (NoSuchFieldError e) {
		}
		try {
			iArr3[PinOptions.AppSecurity.ordinal()] = 6;
		} catch (NoSuchFieldError e) {
		}
		try {
			iArr3[PinOptions.SetupPasscode.ordinal()] = 7;
		} catch (NoSuchFieldError e) {
		}
		$EnumSwitchMapping$2 = iArr3;
		// With thirty entries this is the largest table; a constant added to TargetAppSection but
		// not listed below maps to 0.
		int[] iArr4 = new int[TargetAppSection.values().length];
		try {
			iArr4[TargetAppSection.None.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			iArr4[TargetAppSection.More.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			iArr4[TargetAppSection.POSGrid.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
		try {
			iArr4[TargetAppSection.Reports.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}
		try {
			iArr4[TargetAppSection.Support.ordinal()] = 5;
		} catch (NoSuchFieldError e) {
		}
		try {
			iArr4[TargetAppSection.Referrals.ordinal()] = 6;
		} catch (NoSuchFieldError e) {
		}
		try {
			iArr4[TargetAppSection.Schedules.ordinal()] = 7;
		} catch (NoSuchFieldError e) {
		}
		try {
			iArr4[TargetAppSection.CashAdvance.ordinal()] = 8;
		} catch (NoSuchFieldError e) {
		}
		try {
			iArr4[TargetAppSection.Transaction.ordinal()] = 9;
		} catch (NoSuchFieldError e) {
		}
		try {
			iArr4[TargetAppSection.CardIssuing.ordinal()] = 10;
		} catch (NoSuchFieldError e) {
		}
		try {
			iArr4[TargetAppSection.PaymentLinks.ordinal()] = 11;
		} catch (NoSuchFieldError e) {
		}
		try {
			iArr4[TargetAppSection.Authorization.ordinal()] = 12;
		} catch (NoSuchFieldError e) {
		}
		try {
			iArr4[TargetAppSection.SmartSelection.ordinal()] = 13;
		} catch (NoSuchFieldError e) {
		}
		try {
			iArr4[TargetAppSection.SubscriptionLinks.ordinal()] = 14;
		} catch (NoSuchFieldError e) {
		}
		try {
			iArr4[TargetAppSection.BankOTPVerification.ordinal()] = 15;
		} catch (NoSuchFieldError e) {
		}
		try {
			iArr4[TargetAppSection.FreeReader.ordinal()] = 16;
		} catch (NoSuchFieldError e) {
		}
		try {
			iArr4[TargetAppSection.Xero.ordinal()] = 17;
		} catch (NoSuchFieldError e) {
		}
		try {
			iArr4[TargetAppSection.ActivityList.ordinal()] = 18;
		} catch (NoSuchFieldError e) {
		}
		try {
			iArr4[TargetAppSection.AccountSetup.ordinal()] = 19;
		} catch (NoSuchFieldError e) {
		}
		try {
			iArr4[TargetAppSection.Charge.ordinal()] = 20;
		} catch (NoSuchFieldError e) {
		}
		try {
			iArr4[TargetAppSection.TapToPay.ordinal()] = 21;
		} catch (NoSuchFieldError e) {
		}
		try {
			iArr4[TargetAppSection.S700Setup.ordinal()] = 22;
		} catch (NoSuchFieldError e) {
		}
		try {
			iArr4[TargetAppSection.S700Order.ordinal()] = 23;
		} catch (NoSuchFieldError e) {
		}
		try {
			iArr4[TargetAppSection.Savings.ordinal()] = 24;
		} catch (NoSuchFieldError e) {
		}
		try {
			iArr4[TargetAppSection.Vouchers.ordinal()] = 25;
		} catch (NoSuchFieldError e) {
		}
		try {
			iArr4[TargetAppSection.RewardsOffers.ordinal()] = 26;
		} catch (NoSuchFieldError e) {
		}
		try {
			iArr4[TargetAppSection.MyAccount.ordinal()] = 27;
		} catch (NoSuchFieldError e) {
		}
		try {
			iArr4[TargetAppSection.VATSetup.ordinal()] = 28;
		} catch (NoSuchFieldError e) {
		}
		try {
			iArr4[TargetAppSection.PayoutUpdated.ordinal()] = 29;
		} catch (NoSuchFieldError e) {
		}
		try {
			iArr4[TargetAppSection.CashAdvanceApplication.ordinal()] = 30;
		} catch (NoSuchFieldError e) {
		}
		$EnumSwitchMapping$3 = iArr4;
	}
}

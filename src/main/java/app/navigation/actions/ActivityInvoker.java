/*
 * Zero-argument Kotlin function that, when invoked, calls handleBackPress on a stored activity,
 * choosing the concrete activity class by an integer index fixed at construction. Both fields are
 * final, so an invoker always targets the same activity through the same branch, and invoke always
 * returns Unit.INSTANCE, Kotlin's no-result value.
 */
package app.navigation.actions;

import com.solsavan.lopaymerchant.presentation.base.BaseActivity;
import com.solsavan.lopaymerchant.presentation.ui.authentication.AuthenticationActivity;
import com.solsavan.lopaymerchant.presentation.ui.cart.CartActivity;
import com.solsavan.lopaymerchant.presentation.ui.cashAdvance.CashAdvanceActivity;
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.CashAdvanceV2Activity;
import com.solsavan.lopaymerchant.presentation.ui.links.LinksActivity;
import com.solsavan.lopaymerchant.presentation.ui.offers.OffersActivity;
import com.solsavan.lopaymerchant.presentation.ui.security.SecurityActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityInvoker implements Function0 {

  /**
   * Values 0 to 5 select specific classes; every other value, negative ones included, falls to the
   * SecurityActivity branch.
   */
  public final int index;
  public final BaseActivity activity;

  /**
   * The caller must pair the index with an activity of the matching class, for example index 0
   * with a CartActivity. A mismatch shows up as a ClassCastException only when invoke runs, not
   * here.
   */
  public ActivityInvoker(BaseActivity activity, int index) {
    this.index = index;
    this.activity = activity;
  }

  // The index selects which activity type the held activity is cast to.
  @Override
  public final Object invoke() {
    BaseActivity activity = this.activity;
    switch (index) {
      case 0:
        ((CartActivity) activity).handleBackPress();
        return Unit.INSTANCE;
      case 1:
        ((LinksActivity) activity).handleBackPress();
        return Unit.INSTANCE;
      case 2:
        ((CashAdvanceActivity) activity).handleBackPress();
        return Unit.INSTANCE;
      case 3:
        ((CashAdvanceV2Activity) activity).handleBackPress();
        return Unit.INSTANCE;
      case 4:
        ((OffersActivity) activity).handleBackPress();
        return Unit.INSTANCE;
      case 5:
        ((AuthenticationActivity) activity).handleBackPress();
        return Unit.INSTANCE;
      // This is the catch-all branch: index 6, 7 or -1 all cast to SecurityActivity.
      default:
        ((SecurityActivity) activity).handleBackPress();
        return Unit.INSTANCE;
    }
  }
}

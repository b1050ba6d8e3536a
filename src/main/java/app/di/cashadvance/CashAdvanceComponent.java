package app.di.cashadvance;

import com.solsavan.lopaymerchant.presentation.ui.cashAdvance.CashAdvanceActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Empty entry point installed in the activity component. The originating element ties it to
 * CashAdvanceActivity.
 */
@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = CashAdvanceActivity.class)
@GeneratedEntryPoint
public interface CashAdvanceComponent {
}

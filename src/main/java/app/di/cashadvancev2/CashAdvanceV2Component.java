package app.di.cashadvancev2;

import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.CashAdvanceV2Activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Empty entry point installed in the activity component. The originating element ties it to
 * CashAdvanceV2Activity.
 */
@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = CashAdvanceV2Activity.class)
@GeneratedEntryPoint
public interface CashAdvanceV2Component {
}

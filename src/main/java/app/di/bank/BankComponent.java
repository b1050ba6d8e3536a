package app.di.bank;

import com.solsavan.lopaymerchant.presentation.ui.bankAccounts.BankActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Empty entry point installed in the activity component. The originating element ties it to
 * BankActivity.
 */
@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = BankActivity.class)
@GeneratedEntryPoint
public interface BankComponent {
}

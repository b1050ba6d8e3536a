/*
 * Empty Hilt entry-point interface installed in the activity component. It is tied by annotation
 * to TransactionsActivity and declares no methods.
 */
package app.transactions.hilt;

import com.solsavan.lopaymerchant.presentation.ui.transactions.TransactionsActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = TransactionsActivity.class)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface TransactionsActivityEntryPoint {
}

/*
 * Empty Hilt entry point installed in the activity component and tied by its annotation to the
 * receipts activity.
 */
package app.receipts.di;

@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = com.solsavan.lopaymerchant.presentation.ui.receipts.ReceiptsActivity.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface ReceiptsComponent {
}

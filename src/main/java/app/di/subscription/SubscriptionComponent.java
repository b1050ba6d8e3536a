package app.di.subscription;

import com.solsavan.lopaymerchant.presentation.ui.subscription.SubscriptionActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Empty entry point installed in the activity component. The originating element ties it to
 * SubscriptionActivity.
 */
@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = SubscriptionActivity.class)
@GeneratedEntryPoint
public interface SubscriptionComponent {
}

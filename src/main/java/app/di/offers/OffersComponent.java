package app.di.offers;

import com.solsavan.lopaymerchant.presentation.ui.offers.OffersActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Empty entry point installed in the activity component. The originating element ties it to
 * OffersActivity.
 */
@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = OffersActivity.class)
@GeneratedEntryPoint
public interface OffersComponent {
}

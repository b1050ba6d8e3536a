package app.di.cards;

import com.solsavan.lopaymerchant.presentation.ui.cards.CardsActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Empty entry point installed in the activity component. The originating element ties it to
 * CardsActivity.
 */
@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = CardsActivity.class)
@GeneratedEntryPoint
public interface CardsComponent {
}

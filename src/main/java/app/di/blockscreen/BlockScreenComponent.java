package app.di.blockscreen;

import com.solsavan.lopaymerchant.presentation.ui.blockScreen.BlockScreenActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Empty entry point installed in the activity component. The originating element ties it to
 * BlockScreenActivity.
 */
@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = BlockScreenActivity.class)
@GeneratedEntryPoint
public interface BlockScreenComponent {
}

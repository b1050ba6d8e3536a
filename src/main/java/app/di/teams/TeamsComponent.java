package app.di.teams;

import com.solsavan.lopaymerchant.presentation.ui.teams.TeamsActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Empty entry point installed in the activity component. The originating element ties it to
 * TeamsActivity.
 */
@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = TeamsActivity.class)
@GeneratedEntryPoint
public interface TeamsComponent {
}

package app.di.authentication;

import com.solsavan.lopaymerchant.presentation.ui.authentication.AuthenticationActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Empty entry point installed in the activity component. The originating element ties it to
 * AuthenticationActivity.
 */
@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = AuthenticationActivity.class)
@GeneratedEntryPoint
public interface AuthenticationComponent {
}

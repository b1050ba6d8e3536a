/*
 * Empty marker interface, with no methods, that Hilt installs in the activity component, tied to
 * ConfigurationActivity as its originating element, so generated injection code for that activity
 * can reach it.
 */
package app.di.config;

import com.solsavan.lopaymerchant.presentation.ui.config.ConfigurationActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = ConfigurationActivity.class)
@GeneratedEntryPoint
public interface ConfigurationEntryPoint {
}

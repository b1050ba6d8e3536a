package app.di.reports;

import com.solsavan.lopaymerchant.presentation.ui.reports.ReportsActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Empty entry point installed in the activity component. The originating element ties it to
 * ReportsActivity.
 */
@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = ReportsActivity.class)
@GeneratedEntryPoint
public interface ReportsComponent {
}

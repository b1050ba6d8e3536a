/*
 * An empty Hilt entry point installed in the activity component, with LinksActivity as its
 * originating class; it declares no accessors.
 */
package entrypoint;

import com.solsavan.lopaymerchant.presentation.ui.links.LinksActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(
    topLevelClass = LinksActivity.class
)
@GeneratedEntryPoint
public interface LinksActivityEntryPoint {
}

package toolbar;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the view component for the toolbar view; it has no members, since the toolbar
 * takes no injected fields.
 */
@InstallIn(ViewComponent.class)
@GeneratedEntryPoint
public interface ToolbarComponent {
}

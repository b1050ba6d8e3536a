package app.filebrowser;

import com.solsavan.core.base.UseCaseKt;

/**
 * Actions that can be done to an individual file.
 */
public abstract class FileAction extends UseCaseKt {
}

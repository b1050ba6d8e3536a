/*
 * Watches content on behalf of a SuggestionCursorHolder and requeries its cursor when that content
 * changes, storing whether the requery succeeded.
 */
package search.suggestions;

import android.database.ContentObserver;
import android.os.Handler;

public final class CursorObserver extends ContentObserver {

    public final SuggestionCursorHolder owner;

    public CursorObserver(SuggestionCursorHolder owner) {
        // new Handler() binds to the constructing thread's Looper, so onChange runs on that
        // thread, which must have a Looper.
        super(new Handler());
        this.owner = owner;
    }

    @Override
    public boolean deliverSelfNotifications() {
        return true;
    }

    @Override
    public void onChange(boolean selfChange) {
        // The requery runs only while the owner is watching and holds an open cursor; a closed or
        // null cursor is left alone.
        if (owner.watching && owner.cursor != null && !owner.cursor.isClosed()) {
            owner.state = owner.cursor.requery();
        }
    }
}

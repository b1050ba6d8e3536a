/*
 * Adapts DataSetObserver callbacks to one of three target kinds, chosen by kind. Kind 0 updates a
 * SuggestionCursorHolder, kind 1 drives a ListPopupWindow, and any other value calls i() on a
 * TabLayout.
 */
package search.suggestions;

import android.database.DataSetObserver;

import androidx.appcompat.widget.ListPopupWindow;

import com.google.android.material.tabs.TabLayout;

public final class ObserverAdapter extends DataSetObserver {

    public final Object target;
    /**
     * The target must match the kind (0 a SuggestionCursorHolder, 1 a ListPopupWindow, anything
     * else a TabLayout), or the casts below throw ClassCastException.
     */
    public final int kind;

    public ObserverAdapter(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onInvalidated() {
        switch (kind) {
            case 0: {
                SuggestionCursorHolder holder = (SuggestionCursorHolder) target;
                // state is cleared before notifying, so listeners already see the holder as
                // invalid.
                holder.state = false;
                holder.notifyDataSetInvalidated();
                break;
            }
            case 1:
                ((ListPopupWindow) target).dismiss();
                break;
            default:
                ((TabLayout) target).i();
                break;
        }
    }

    @Override
    public void onChanged() {
        switch (kind) {
            case 0: {
                SuggestionCursorHolder holder = (SuggestionCursorHolder) target;
                // state is set before notifying, so listeners see valid data.
                holder.state = true;
                holder.notifyDataSetChanged();
                break;
            }
            case 1:
                ListPopupWindow wd = (ListPopupWindow) target;
                // c() runs only while z reports it is showing; a hidden popup is left as is.
                if (wd.z.isShowing()) {
                    wd.c();
                }
                break;
            default:
                ((TabLayout) target).i();
                break;
        }
    }
}

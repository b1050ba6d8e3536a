/*
 * Runs search-suggestion queries off the UI thread and swaps the resulting cursor into the
 * adapter. performFiltering asks the adapter for a cursor only while its view and window are
 * visible, and publishResults installs a non-null result that differs from the current cursor.
 */
package search.suggestions;

import android.database.Cursor;
import android.view.View;
import android.widget.Filter;

import androidx.appcompat.widget.SuggestionsAdapter;

import com.solsavan.core.utils.extensions.AppHelpers;

public final class SuggestionFilter extends Filter {

    /**
     * This must also be a SuggestionsAdapter and a SuggestionCursorHolder, since both casts are
     * made below.
     */
    public CursorAdapterBase adapter;

    @Override
    public CharSequence convertResultToString(Object resultValue) {
        Cursor cursor = (Cursor) resultValue;
        return ((SuggestionsAdapter) adapter).c(cursor);
    }

    @Override
    public FilterResults performFiltering(CharSequence constraint) {
        SuggestionsAdapter adpt = (SuggestionsAdapter) adapter;
        // A null constraint is treated as an empty query.
        String query = constraint == null ? "" : String.valueOf(constraint);
        int visibility = adpt.k.getVisibility();
        Cursor cursor = null;
        // Only queries while the search view is shown.
        if (visibility == View.VISIBLE && adpt.k.getWindowVisibility() == View.VISIBLE) {
            try {
                cursor = adpt.g(adpt.l_3, query);
                if (cursor != null) {
                    // Calling getCount on the filter's worker thread makes the cursor do its
                    // counting work before the results reach the UI thread.
                    cursor.getCount();
                } else {
                    cursor = null;
                }
            } catch (RuntimeException ex) {
                // A failing query is logged instead of propagating, so the filter still returns
                // results.
                AppHelpers.reportWarningWithThrowable("SuggestionsAdapter",
                        "Search suggestions query threw an exception.", ex);
            }
        }
        FilterResults results = new FilterResults();
        if (cursor != null) {
            results.count = cursor.getCount();
            results.values = cursor;
        } else {
            // A hidden view, a null cursor or a failed query all report zero results and null
            // values.
            results.count = 0;
            results.values = null;
        }
        return results;
    }

    @Override
    public void publishResults(CharSequence charSequence, FilterResults results) {
        CursorAdapterBase adpt = adapter;
        Cursor oldCursor = ((SuggestionCursorHolder) adpt).cursor;
        // Null results leave the current cursor in place, and the same cursor is never set twice.
        if (results.values != null) {
            if (results.values != oldCursor) {
                ((SuggestionsAdapter) adpt).b((Cursor) results.values);
            }
        }
    }
}

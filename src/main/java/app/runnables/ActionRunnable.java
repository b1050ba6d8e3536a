/*
 * Packs one deferred UI or callback step into a Runnable: the constructors store a target object,
 * an int value and a type code, and run() casts the target according to the type and hands it the
 * value. The caller must pair each type with the matching target class, since a mismatch fails
 * with ClassCastException only when run() executes.
 */
package app.runnables;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.foreground.SystemForegroundService;

import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.navigation.NavigationBarItemView;

import java.util.ArrayList;
import java.util.List;

import app.emoji.EmojiLoadListener;
import app.holder.AuthAction;
import app.holder.ResultHolder;
import app.task.TypefaceCallback;

public final class ActionRunnable implements Runnable {
    // Selects which action run() performs on the target.
    public final int type;
    public final Object target;
    public final int value;

    /**
     * General constructor; the type given here must match the target's class as run() expects it.
     */
    public ActionRunnable(Object target, int value, int type) {
        this.type = type;
        this.target = target;
        this.value = value;
    }

    public ActionRunnable(RecyclerView recyclerView, int value) {
        this.type = 0;
        this.value = value;
        this.target = recyclerView;
    }

    /**
     * Fixes type 3 and, after a not-null check, copies the listener list, so later edits to the
     * caller's list do not change who is notified.
     */
    public ActionRunnable(List list, int value, Throwable throwable) {
        this.type = 3;
        AuthAction.checkNotNull(list, "initCallbacks cannot be null");
        this.target = new ArrayList(list);
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.type;
        int value = this.value;
        Object target = this.target;
        switch (type) {
            case 0:
                ((RecyclerView) target).smoothScrollToPosition(value);
                return;
            case 1:
                ResultHolder resultHolder = (ResultHolder) target;
                TypefaceCallback typefaceCallback = (TypefaceCallback) resultHolder.callback;
                // A missing callback makes this step a silent no-op.
                if (typefaceCallback != null) {
                    typefaceCallback.onTypefaceRequestFailed(value);
                    return;
                }
                return;
            case 2:
                int[] stateSet = NavigationBarItemView.G;
                ((NavigationBarItemView) target).i(value);
                return;
            case 3:
                ArrayList arrayList = (ArrayList) target;
                int size = arrayList.size();
                int index = 0;
                // A value of 1 notifies every listener of failure; any other value, such as 0 or
                // 2, notifies success, in list order.
                if (value != 1) {
                    while (index < size) {
                        EmojiLoadListener emojiLoadListener = (EmojiLoadListener) arrayList.get(index);
                        emojiLoadListener.onSuccess();
                        index++;
                    }
                    return;
                } else {
                    while (index < size) {
                        EmojiLoadListener emojiLoadListener2 = (EmojiLoadListener) arrayList.get(index);
                        emojiLoadListener2.onFailure();
                        index++;
                    }
                    return;
                }
            case 4:
                SystemForegroundService systemForegroundService = (SystemForegroundService) target;
                systemForegroundService.e.cancel(value);
                return;
            // Every type code other than 0 to 4, including negatives, ends here and needs a
            // MaterialCalendar target.
            default:
                ((MaterialCalendar) target).j.smoothScrollToPosition(value);
                return;
        }
    }
}

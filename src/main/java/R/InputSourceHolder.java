/*
 * Pairs a stored change callback with a ParcelableSnapshotMutableState obtained from v_2.I. That
 * state is seeded with an InputSource wrapping the initial int.
 */
package R;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.v_2;

import kotlin.jvm.functions.Function1;

public final class InputSourceHolder implements InputSourceListener {
    public final Function1 onChange;
    public final ParcelableSnapshotMutableState inputSource;

    public InputSourceHolder(int initial, Function1 onChange) {
        this.onChange = onChange;
        this.inputSource = v_2.I(new InputSource(initial));
    }
}

/*
 * Wraps one untyped delegate object and implements many callback interfaces. Each method that
 * touches the delegate casts it to the type it needs, so an instance only supports the methods
 * that match the object it was built with, and any other call throws ClassCastException. The
 * constructors choose that object: one passed in, a view group's overlay, a text view helper, a
 * sized container, or a fresh object picked by a kind code. Beyond the callbacks,
 * parseValueWithSuffix splits a number from its trailing unit, parseMetadata reads leading ID3
 * tags from a stream, and convertPointerEvents pairs each pointer's current values with those the
 * delegate kept from the previous call.
 */
package app.libraries;

import app.action.ActionHandler;

import app.analytics.ml.FragmentResultBus;

import app.cache.BitmapCache;
import app.cache.CacheHolder;
import app.cache.CachedBitmap;

import app.container.SizedContainer;

import app.dispatch2.PagePosition;

import app.holder.AuthAction;

import app.io.ByteArrayWrapper;

import app.markdown.MarkdownBlock;

import app.media.StreamInput;
import app.media.id3.Id3Decoder;

import app.parse.ParsedValue;

import app.support.MultiModeHandler;

import app.textview.TextViewHelper;

import app.ui.gesture.TouchCallback;
import app.ui.menu.MenuCallback;
import app.ui.scroll.ScrollListener;
import app.ui.view.ViewCallback;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.view.menu.k_2;
import androidx.appcompat.view.menu.m;
import androidx.appcompat.widget.e0_2;
import androidx.appcompat.widget.i1_2;
import androidx.collection.s;
import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.gestures.E_2;
import androidx.compose.foundation.lazy.layout.H_2;
import androidx.compose.foundation.lazy.layout.g_2;
import androidx.compose.foundation.pager.e_2;
import androidx.compose.foundation.pager.o_2;
import androidx.compose.foundation.text.selection.w_2;
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.compose.ui.input.pointer.q_2;
import androidx.compose.ui.input.pointer.v_2;
import androidx.compose.ui.layout.a0_2;
import androidx.compose.ui.node.D_2;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.media3.common.Metadata;
import androidx.media3.datasource.AssetDataSource$AssetDataSourceException;
import androidx.media3.datasource.ContentDataSource$ContentDataSourceException;
import androidx.media3.datasource.FileDataSource$FileDataSourceException;
import androidx.media3.datasource.HttpDataSource$HttpDataSourceException;
import androidx.media3.datasource.RawResourceDataSource$RawResourceDataSourceException;
import androidx.media3.datasource.UdpDataSource$UdpDataSourceException;

import coil.memory.MemoryCache$Key;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.navigation.NavigationView;

import java.io.EOFException;
import java.io.InterruptedIOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Shared adapter whose behaviour depends on the type of the wrapped delegate.
 */
public final class DelegatingAdapter implements ActionHandler, TouchCallback, ViewCallback, CacheHolder, MenuCallback,
        ScrollListener, k_2, e0_2, i1_2, androidx.compose.foundation.gestures.snapping.b, g_2 {
    /**
     * Volatile, so an instance published here by one thread is seen fully built by readers on
     * other threads.
     */
    public static volatile DelegatingAdapter sharedInstance;
    /**
     * Final and set once by each constructor; its runtime type decides which methods below can run
     * without a ClassCastException.
     */
    public final Object delegate;

    public DelegatingAdapter(Object delegate) {
        this.delegate = delegate;
    }

    /**
     * Keeps the group's ViewGroupOverlay rather than the group itself.
     */
    public DelegatingAdapter(ViewGroup group) {
        this.delegate = group.getOverlay();
    }

    /**
     * marker is never read. kind chooses the delegate: 1, 6, 13 and 28 each create one specific
     * object, and any other value, such as 0, gives an empty HashSet. Kind 6 yields the
     * ByteArrayWrapper(10) that parseMetadata needs, kind 28 an s of the type convertPointerEvents
     * casts to, and the HashSet default is what LibraryVersionInfo.describe locks on and reads.
     */
    public DelegatingAdapter(int kind, boolean marker) {
        switch (kind) {
            case 1: {
                this.delegate = new io.sentry.hints.h_2();
                break;
            }
            case 6: {
                this.delegate = new ByteArrayWrapper(10);
                break;
            }
            case 13: {
                this.delegate = new ConcurrentHashMap();
                break;
            }
            case 28: {
                this.delegate = new s(null);
                break;
            }
            default: {
                this.delegate = new HashSet();
                break;
            }
        }
    }

    public DelegatingAdapter(TextView view) {
        // The view is checked first, so the helper is only built for a view that passes the check.
        AuthAction.checkNotNull(view, "textView cannot be null");

        this.delegate = new TextViewHelper(view);
    }

    public DelegatingAdapter(int capacity) {
        this.delegate = new SizedContainer(capacity);
    }

    /**
     * Scans from the end for the last digit, parses everything up to and including it as a float,
     * and returns the rest as the suffix. Example: "12.5dp" has its last digit '5' at index 3, so
     * "12.5" is parsed and the suffix is "dp"; "16" gives 16 with suffix null. Null or empty text,
     * text with no digit, and a prefix that Float.parseFloat rejects, such as "a1", all give null.
     */
    public static ParsedValue parseValueWithSuffix(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        int length = text.length();
        int lastIndex = length - 1;

        int offset;
        for (offset = lastIndex; offset > -1; --offset) {
            char current = text.charAt(offset);
            if (Character.isDigit(current)) {
                int end = offset + 1;

                float parsed;
                String suffix;
                try {
                    parsed = Float.parseFloat(text.substring(0, end));
                    // A digit in the last position means there is nothing after the number, so the
                    // suffix is null.
                    if (offset == lastIndex) {
                        suffix = null;
                    } else {
                        suffix = text.substring(end, length);
                    }
                } catch (NumberFormatException e) {
                    return null;
                }

                return new ParsedValue(suffix, parsed);
            }
        }

        return null;
    }

    @Override
    public int a() {
        return ((androidx.compose.foundation.pager.s) delegate).l();
    }

    @Override
    public int getHeight() {
        return ((ExtendedFloatingActionButton) delegate).getMeasuredHeight();
    }

    /**
     * Expanded width derived from the measured width: the collapsed padding is removed from both
     * sides, then fields g and h (the values getExtendedPadding and getExtendedPaddingEnd return)
     * are added. Example: measured 200, collapsed padding 16, g 24 and h 20 give 200 - 32 + 24 +
     * 20 = 212.
     */
    @Override
    public int getWidth() {
        var widget = (ExtendedFloatingActionButton) delegate;
        int measuredWidth = widget.getMeasuredWidth();
        int collapsedPadding = widget.getCollapsedPadding();
        int paddingStart = widget.g;
        return measuredWidth - collapsedPadding * 2 + paddingStart + widget.h;
    }

    /**
     * Ignores the target; nothing in this adapter changes.
     */
    @Override
    public void onTargetChanged(int target) {
    }

    /**
     * Returns null for every key, so no lookup through this adapter finds an entry, even one
     * stored by putBitmap.
     */
    @Override
    public CachedBitmap getCached(MemoryCache$Key key) {
        return null;
    }

    /**
     * The bitmap's byte count from FragmentResultBus.byteCountOf is passed as the size argument
     * alongside the key, bitmap and extras.
     */
    @Override
    public void putBitmap(MemoryCache$Key key, Bitmap bitmap, Map extras) {
        ((BitmapCache) delegate).put(key, bitmap, extras, FragmentResultBus.byteCountOf(bitmap));
    }

    @Override
    public int getExtendedPaddingEnd() {
        return ((ExtendedFloatingActionButton) delegate).h;
    }

    @Override
    public int h() {
        // Returns field a of the last element in the delegate's k().a list; CollectionsKt.last
        // throws NoSuchElementException when that list is empty.
        return ((androidx.compose.foundation.pager.d_2) (e_2) CollectionsKt.last(((androidx.compose.foundation.pager.s) delegate)
                .k().a)).a;
    }

    @Override
    public boolean i(m menu, MenuItem item) {
        return false;
    }

    /**
     * Moves straight to page index: offset is turned into a fraction of n(), for example offset 30
     * with n() 120 gives 0.25, and the float division gives Infinity or NaN rather than an
     * exception when n() is 0. The current page, nearest range and fraction are written before the
     * stored key is cleared.
     */
    @Override
    public void j(int index, int offset) {
        androidx.compose.foundation.pager.s pager = (androidx.compose.foundation.pager.s) delegate;
        float fraction = (float) offset / pager.n();
        PagePosition position = pager.c;
        ((ParcelableSnapshotMutableIntState) position.currentPageState).s(index);
        ((H_2) position.nearestRangeState).b(index);
        ((ParcelableSnapshotMutableFloatState) position.pageOffsetFractionState).s(fraction);
        position.lastKnownPageKey = null;
        a0_2 node = (a0_2) pager.w.getValue();
        // w may hold no node; l() is only called when one is present.
        if (node != null) {
            ((D_2) node).l();
        }
    }

    /**
     * Unboxes offset and velocity, so a null for either throws NullPointerException, and passes
     * them to e_2.a together with the delegate and onRemaining. A COROUTINE_SUSPENDED marker is
     * returned unchanged; any finished result is cast to a_2, so a result of another type throws
     * ClassCastException.
     */
    @Override
    public Object k(E_2 scope, Float offset, Float velocity, Function1 onRemaining, Continuation continuation) {
        Object result = androidx.compose.foundation.gestures.snapping.e_2.a(scope, offset.floatValue(),
                androidx.compose.animation.core.b.b(0.0F, velocity.floatValue(), 28),
                (androidx.compose.animation.core.s) delegate, onRemaining, continuation);
        return result != IntrinsicsKt.getCOROUTINE_SUSPENDED()
                ? (androidx.compose.foundation.gestures.snapping.a_2) result : result;
    }

    /**
     * Returns the builder itself, not a copy, and only when the block is a c_2 whose nested
     * builder b.b holds text. Any other block type, or an empty builder, gives null, so a caller
     * never receives an empty buffer.
     */
    public StringBuilder getTextBuffer() {
        MarkdownBlock block = (MarkdownBlock) delegate;
        if (block instanceof org.commonmark.internal.c_2) {
            StringBuilder sb = ((org.commonmark.internal.c_2) block).b.b;
            if (sb.length() == 0) {
                return null;
            }

            return sb;
        }

        return null;
    }

    /**
     * Distance for itemIndex. A linear search of k().a looks for an element whose a equals
     * itemIndex, and its m is returned when one is found. Otherwise the distance is estimated from
     * the page gap: (itemIndex - j()) * (o.c + m()) minus the current offset fraction times n().
     * Example: item 5, j() 2, m() 100, o.c 10, fraction 0.5 and n() 110 give 3 * 110 - 55 = 275.
     */
    @Override
    public float n(int itemIndex) {
        androidx.compose.foundation.pager.s pager = (androidx.compose.foundation.pager.s) delegate;
        List items = pager.k().a;
        int size = items.size();
        int index = 0;
        Object found;
        while (true) {
            if (index >= size) {
                found = null;
                break;
            }
            found = items.get(index);
            if (((androidx.compose.foundation.pager.d_2) (e_2) found).a == itemIndex) {
                break;
            }
            index++;
        }

        e_2 item = (e_2) found;
        float distance;
        if (item == null) {
            float pagesAway = itemIndex - pager.j();
            int pageSize = pager.m();
            distance = pagesAway * (((o_2) pager.o.getValue()).c + pageSize)
                    - ((ParcelableSnapshotMutableFloatState) pager.c.pageOffsetFractionState).q() * pager.n();
        } else {
            distance = ((androidx.compose.foundation.pager.d_2) item).m;
        }
        return distance;
    }

    @Override
    public void onTypefaceChanged(Typeface typeface) {
        com.google.android.material.internal.b helper = (com.google.android.material.internal.b) delegate;
        // i(false) is called only when m(typeface) returns true; otherwise nothing more happens.
        if (helper.m(typeface)) {
            helper.i(false);
        }
    }

    @Override
    public void p(m menu) {
    }

    /**
     * Peeks the ID3 tags at the start of the input, decodes the first one and skips the rest,
     * then leaves the peek position after all of them.
     */
    public Metadata parseMetadata(StreamInput input, MultiModeHandler framePredicate) throws AssetDataSource$AssetDataSourceException, ContentDataSource$ContentDataSourceException, FileDataSource$FileDataSourceException, HttpDataSource$HttpDataSourceException, RawResourceDataSource$RawResourceDataSourceException, UdpDataSource$UdpDataSourceException, EOFException, InterruptedIOException {
        // Needs the delegate built with kind 6: each round peeks a 10-byte header into its data
        // array.
        ByteArrayWrapper id3Header = (ByteArrayWrapper) delegate;
        Metadata result = null;
        // Running total of header plus frame bytes for every tag read; it places the peek position
        // once the loop ends.
        int totalNumberOfBytesPeeked = 0;
        while (true) {
            try {
                // When fewer than 10 bytes remain, the EOFException ends the loop instead of
                // escaping, so a short stream still returns whatever was decoded.
                input.peekFully(id3Header.data, 0, 10, false);
            } catch (EOFException e) {
                break;
            }
            id3Header.setPosition(0);
            int id = id3Header.readUnsignedInt24();
            // Any other 24-bit value at the start ends the scan, leaving the total at the end of
            // the last tag read.
            if (id != 4801587) {
                break;
            }
            // Skips the 3 bytes between the identifier and the size field. The size is a
            // synch-safe integer that counts only the frames, so 10 header bytes are added; frames
            // of 1000 bytes give a tag length of 1010.
            id3Header.skip(3);
            int framesLength = id3Header.readSynchSafeInt();
            int tagLength = 10 + framesLength;
            // Only the first tag is decoded: its 10 header bytes are copied from the buffer and
            // its frames are peeked straight after them. Later tags are only stepped over.
            if (result == null) {
                byte[] id3Data = new byte[tagLength];
                System.arraycopy(id3Header.data, 0, id3Data, 0, 10);
                input.peekFully(id3Data, 10, framesLength, false);
                result = new Id3Decoder(framePredicate).decode(tagLength, id3Data);
            } else {
                input.advancePeekPosition(framesLength, false);
            }
            totalNumberOfBytesPeeked += tagLength;
        }
        // Resets the peek position, then advances past all tags, so the next peek starts right
        // after the last one; with no tag it stays at 0. The result is null when no tag was found.
        input.peekPosition = 0;
        input.advancePeekPosition(totalNumberOfBytesPeeked, false);
        return result;
    }

    @Override
    public Object r(Function2 block, Continuation continuation) {
        MutatePriority priority = MutatePriority.Default;
        Object result = ((androidx.compose.foundation.pager.s) delegate).c(priority, block, continuation);
        // A suspended call returns the marker; any finished result is reported as Unit.INSTANCE.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    @Override
    public ViewGroup.LayoutParams createLayoutParams() {
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, used for both width and height.
        return new ViewGroup.LayoutParams(-2, -2);
    }

    @Override
    public int t() {
        return ((androidx.compose.foundation.pager.s) this.delegate).e;
    }

    /**
     * Builds one o_2 change per pointer in event.b_2, keyed by pointer id. Previous values come
     * from c(pointerId) on the delegate, an s like the one kind 28 creates. When that gives null,
     * the pointer's own uptime and position serve as previous values and previous down is false. A
     * found entry has its position converted through F, which needs positionCalculator to be an
     * AndroidComposeView.
     */
    public w_2 convertPointerEvents(io.sentry.internal.debugmeta.c_2 event, v_2 positionCalculator) {
        int count = ((List) event.b_2).size();
        s changes = new s(count);
        List pointers = (List) event.b_2;
        int pointerCount = pointers.size();

        for (int index = 0; index < pointerCount; index++) {
            q_2 pointer = (q_2) pointers.get(index);
            long pointerId = pointer.a;
            s previousData = (s) delegate;
            androidx.compose.ui.input.pointer.p_2 previous =
                    (androidx.compose.ui.input.pointer.p_2) previousData.c(pointerId);
            long previousUptime;
            long previousPosition;
            boolean previousDown;
            if (previous == null) {
                previousUptime = pointer.b;
                previousPosition = pointer.d;
                previousDown = false;
            } else {
                previousPosition = ((AndroidComposeView) positionCalculator).F(previous.b);
                previousUptime = previous.a;
                previousDown = previous.c;
            }
            long originalPosition = pointer.k;
            ArrayList historical = (ArrayList) pointer.i;
            long id = pointer.a;
            long uptime = pointer.b;
            long position = pointer.d;
            boolean down = pointer.e;
            float pressure = pointer.f;
            int type = pointer.g;
            long scrollDelta = pointer.j;
            changes.f(id, new androidx.compose.ui.input.pointer.o_2(id, uptime, position, down, pressure,
                    previousUptime, previousPosition, previousDown, type, historical, scrollDelta, originalPosition));
            long currentId = pointer.a;
            boolean currentDown = pointer.e;
            // A pointer that is down has new p_2 data from its b, c and down flag passed to f on
            // the delegate; any other pointer has g called with its id, and the next call reads
            // from the delegate as updated here.
            if (currentDown) {
                previousData.f(currentId, new androidx.compose.ui.input.pointer.p_2(pointer.b, pointer.c, currentDown));
            } else {
                previousData.g(currentId);
            }
        }

        return new w_2(changes, event);
    }

    @Override
    public int getExtendedPadding() {
        return ((ExtendedFloatingActionButton) delegate).g;
    }

    @Override
    public int w() {
        return ((androidx.compose.foundation.pager.s) this.delegate).d;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // The delegate must be an Integer or null: null gives an empty Bundle, and any other value
        // is put under the custom tabs toolbar color key.
        Integer toolbarColor = (Integer) this.delegate;
        if (toolbarColor != null) {
            bundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor);
        }
        return bundle;
    }

}

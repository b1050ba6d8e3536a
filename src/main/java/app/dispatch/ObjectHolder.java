package app.dispatch;

import mediacodec.MediaCodecInfoProvider;

import android.graphics.Bitmap;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.view.View;

import androidx.media3.datasource.AssetDataSource;
import androidx.media3.datasource.ContentDataSource;
import androidx.media3.datasource.FileDataSource;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.datasource.RawResourceDataSource;
import androidx.media3.datasource.UdpDataSource;

import coil.memory.MemoryCache;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.encoders.proto.Protobuf;

import io.sentry.ILogger;
import io.sentry.SentryLevel;
import io.sentry.util.d_2;

import java.io.EOFException;
import java.io.InterruptedIOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.InetAddress;
import java.net.URI;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Currency;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicIntegerArray;

import kotlin.collections.CollectionsKt;

import view.ViewBehaviorCallback;

// Shared holder; what data and count mean depends on kind.
public final class ObjectHolder implements MediaCodecInfoProvider, memory.BitmapCache, ViewBehaviorCallback {
    public final int kind;
    public Object data;
    public int count;
    // Kind 12: a cash drawer's open action, the drawer channel and how long the drawer is pulsed (ms).
    public Object channel;
    public int onTime;

    public ObjectHolder(char ch, int kind) {
        this.kind = kind;
    }

    public ObjectHolder(int count, String format, Object[] args) {
        this.kind = 15;
        this.data = String.format(format, args);
        this.count = count;
    }

    public ObjectHolder(int count) {
        this.kind = 16;
        this.data = new HashSet();
        this.count = count;
    }

    public ObjectHolder(boolean first, boolean second) {
        this.kind = 17;
        this.count = !first && !second ? 0 : 1;
    }

    @Override
    public MediaCodecInfo getCodecInfo(int index) {
        if ((MediaCodecInfo[]) data == null) {
            data = new MediaCodecList(count).getCodecInfos();
        }
        return ((MediaCodecInfo[]) data)[index];
    }

    @Override
    public synchronized void put(MemoryCache.Key key, Bitmap bitmap, Map map, int count) {
        LinkedHashMap cache = (LinkedHashMap) this.data;
        Object existing = cache.get(key);
        if (existing == null) {
            existing = new ArrayList();
            cache.put(key, existing);
        }

        ArrayList entries = (ArrayList) existing;
        int identityHashCode = System.identityHashCode(bitmap);
        memory.BitmapCacheEntry newEntry = new memory.BitmapCacheEntry(identityHashCode, new WeakReference(bitmap), map, count);
        int size = entries.size();

        // Entries are kept ordered by descending size.
        boolean inserted = false;
        for (int idx = 0; idx < size; ++idx) {
            memory.BitmapCacheEntry entry = (memory.BitmapCacheEntry) entries.get(idx);
            if (count < entry.size) {
                continue;
            }

            if (entry.identityHashCode == identityHashCode && entry.bitmap.get() == bitmap) {
                entries.set(idx, newEntry);
            } else {
                entries.add(idx, newEntry);
            }
            inserted = true;
            break;
        }

        if (!inserted) {
            entries.add(newEntry);
        }

        if (this.count++ >= 10) {
            evictEntries();
        }

    }

    @Override
    public synchronized void trimMemory(int level) {
        if (level >= 10 && level != 20) {
            evictEntries();
        }

    }

    // Drops entries whose bitmaps have been garbage collected.
    public void evictEntries() {
        this.count = 0;
        Iterator iter = ((LinkedHashMap) this.data).values().iterator();

        while (iter.hasNext()) {
            ArrayList entries = (ArrayList) iter.next();
            if (entries.size() <= 1) {
                memory.BitmapCacheEntry entry = (memory.BitmapCacheEntry) CollectionsKt.firstOrNull(entries);
                Reference ref;
                Bitmap bitmap;
                if (entry != null && (ref = entry.bitmap) != null) {
                    bitmap = (Bitmap) ref.get();
                } else {
                    bitmap = null;
                }

                if (bitmap == null) {
                    iter.remove();
                }
                continue;
            }

            int size = entries.size();
            int removed = 0;

            for (int idx = 0; idx < size; ++idx) {
                int position = idx - removed;
                if (((memory.BitmapCacheEntry) entries.get(position)).bitmap.get() == null) {
                    entries.remove(position);
                    removed++;
                }
            }

            if (entries.isEmpty()) {
                iter.remove();
            }
        }
    }

    @Override
    public synchronized memory.CachedBitmap get(MemoryCache.Key key) {
        ArrayList entries = (ArrayList) ((LinkedHashMap) this.data).get(key);
        memory.CachedBitmap cachedBitmap = null;
        if (entries == null) {
            return null;
        }

        int size = entries.size();
        for (int idx = 0; idx < size; idx++) {
            memory.BitmapCacheEntry entry = (memory.BitmapCacheEntry) entries.get(idx);
            Bitmap bitmap = (Bitmap) entry.bitmap.get();
            memory.CachedBitmap candidate;
            if (bitmap != null) {
                candidate = new memory.CachedBitmap(bitmap, entry.extras);
            } else {
                candidate = null;
            }

            if (candidate != null) {
                cachedBitmap = candidate;
                break;
            }
        }

        if (this.count++ >= 10) {
            evictEntries();
        }

        return cachedBitmap;
    }

    @Override
    public boolean supportsFeature(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities) {
        return capabilities.isFeatureSupported(feature);
    }

    @Override
    public boolean requiresFeature(String feature, MediaCodecInfo.CodecCapabilities capabilities) {
        return capabilities.isFeatureRequired(feature);
    }

    @Override
    public int getCodecCount() {
        if ((MediaCodecInfo[]) data == null) {
            data = new MediaCodecList(count).getCodecInfos();
        }
        return ((MediaCodecInfo[]) data).length;
    }

    // Reads a variable-length integer whose length is given by the leading zero bits of the first byte.
    public long readVarLong(extractor.InputReader input) throws AssetDataSource.AssetDataSourceException,
            ContentDataSource.ContentDataSourceException, FileDataSource.FileDataSourceException,
            HttpDataSource.HttpDataSourceException, RawResourceDataSource.RawResourceDataSourceException,
            UdpDataSource.UdpDataSourceException, EOFException, InterruptedIOException {
        input.readFully(((buffer.ByteArrayWrapper) this.data).data, 0, 1, false);
        int firstByte = ((buffer.ByteArrayWrapper) this.data).data[0] & 255;
        if (firstByte == 0) {
            return Long.MIN_VALUE;
        } else {
            int mask = 128;

            int extraBytes;
            for (extraBytes = 0; (firstByte & mask) == 0; mask >>= 1) {
                ++extraBytes;
            }

            firstByte &= ~mask;
            input.readFully(((buffer.ByteArrayWrapper) this.data).data, 1, extraBytes, false);
            long value = firstByte;

            int i;
            for (i = 0; i < extraBytes; value += ((buffer.ByteArrayWrapper) this.data).data[i] & 255) {
                value <<= 8;
                ++i;
            }

            this.count += extraBytes + 1;
            return value;
        }
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public boolean setSheetState(View sheet) {
        ((BottomSheetBehavior) this.data).setState(this.count);
        return true;
    }

    public Object serializeValue(ILogger logger, Object value) {
        if (value == null) {
            return null;
        } else if (value instanceof Character) {
            return value.toString();
        } else if (value instanceof Number) {
            return value;
        } else if (value instanceof Boolean) {
            return value;
        } else if (value instanceof String) {
            return value;
        } else if (value instanceof Locale) {
            return value.toString();
        } else if (value instanceof AtomicIntegerArray) {

            AtomicIntegerArray array = (AtomicIntegerArray) value;
            Charset charset = d_2.a;
            ArrayList list = new ArrayList(array.length());
            int length = array.length();

            for (int i = 0; i < length; ++i) {
                list.add(array.get(i));
            }

            return list;
        } else if (value instanceof AtomicBoolean) {
            return ((AtomicBoolean) value).get();
        } else if (value instanceof URI) {
            return value.toString();
        } else if (value instanceof InetAddress) {
            return value.toString();
        } else if (value instanceof UUID) {
            return value.toString();
        } else if (value instanceof Currency) {
            return value.toString();
        } else if (value instanceof Calendar) {
            return d_2.a((Calendar) value);
        } else if (value.getClass().isEnum()) {
            return value.toString();
        } else {
            HashSet hashSet = (HashSet) this.data;
            if (hashSet.contains(value)) {
                logger.log(SentryLevel.INFO, "Cyclic reference detected. Calling toString() on object.");
                return value.toString();
            } else {
                hashSet.add(value);
                if (hashSet.size() > this.count) {
                    hashSet.remove(value);
                    logger.log(SentryLevel.INFO, "Max depth exceeded. Calling toString() on object.");
                    return value.toString();
                } else {
                    Object result = null;
                    try {
                        if (value.getClass().isArray()) {
                            Object[] items = (Object[]) value;
                            ArrayList list = new ArrayList();
                            int length = items.length;

                            for (int i = 0; i < length; ++i) {
                                list.add(this.serializeValue(logger, items[i]));
                            }

                            result = list;
                        } else if (value instanceof Collection) {
                            Collection collection = (Collection) value;
                            ArrayList list = new ArrayList();

                            for (Object item : collection) {
                                list.add(this.serializeValue(logger, item));
                            }

                            result = list;
                        } else if (value instanceof Map) {
                            result = this.serializeMap((Map) value, logger);
                        } else {
                            HashMap fields = this.serializeFields(logger, value);
                            result = fields.isEmpty() ? value.toString() : fields;
                        }
                    } catch (Exception e) {
                        logger.log(SentryLevel.INFO, "Not serializing object due to throwing sub-path.", e);
                    } finally {
                        hashSet.remove(value);
                    }

                    return result;
                }
            }
        }
    }

    public HashMap serializeFields(ILogger logger, Object value) {
        Field[] fields = value.getClass().getDeclaredFields();
        HashMap result = new HashMap();

        for (Field field : fields) {
            if (!Modifier.isTransient(field.getModifiers()) && !Modifier.isStatic(field.getModifiers())) {
                String name = field.getName();

                try {
                    field.setAccessible(true);
                    Object fieldValue = field.get(value);
                    result.put(name, this.serializeValue(logger, fieldValue));
                    field.setAccessible(false);
                } catch (Exception e) {
                    logger.log(SentryLevel.INFO, "Cannot access field " + name + ".");
                }
            }
        }

        return result;
    }

    public HashMap serializeMap(Map map, ILogger logger) {
        HashMap result = new HashMap();

        for (Object key : map.keySet()) {
            Object value = map.get(key);
            if (value != null) {
                result.put(key.toString(), serializeValue(logger, value));
                continue;
            }
            result.put(key.toString(), null);
        }

        return result;
    }

    public ObjectHolder(int type, byte ignored) {
        this.kind = type;
        switch (type) {
            case 8:
                this.data = new LinkedHashMap();
                break;
            case 11:
                this.data = new buffer.ByteArrayWrapper(8);
                break;
            default:
                this.count = 0;
                this.data = new StringBuilder();
        }

    }

    public encoding.EncodingConfig toConfig() {
        return new encoding.EncodingConfig(this.count, (Protobuf.IntEncoding) this.data);
    }

    public static ObjectHolder createDefault() {
        ObjectHolder object = new ObjectHolder('\u0000', 1);
        object.data = Protobuf.IntEncoding.DEFAULT;
        return object;
    }

    public void appendChar(char c) {
        int newLength = ++this.count;
        if (((char[]) this.data).length <= newLength) {
            char[] newArray = new char[((char[]) this.data).length * 2 + 1];
            System.arraycopy(this.data, 0, newArray, 0, ((char[]) this.data).length);
            this.data = newArray;
        }
        ((char[]) this.data)[this.count] = c;
    }

    public ObjectHolder(int newCount, Object content, int objectType) {
        this.kind = objectType;
        this.count = newCount;
        this.data = content;
    }

    public ObjectHolder(Object content, int objectType, int count) {
        this.kind = count;
        this.data = content;
        this.count = objectType;
    }

    // Appends each node of the chain whose name is not yet present.
    public void addNode(nodes.ContentRecorder recorder) {
        while (recorder != null) {
            int index = 0;
            boolean isDuplicate = false;

            while (index < this.count) {
                if (((String) ((nodes.ContentRecorder[]) this.data)[index].name).equals((String) recorder.name)) {
                    isDuplicate = true;
                    break;
                }
                index++;
            }

            if (!isDuplicate) {
                if (this.count >= ((nodes.ContentRecorder[]) this.data).length) {
                    nodes.ContentRecorder[] newArray = new nodes.ContentRecorder[((nodes.ContentRecorder[]) this.data).length + 6];
                    System.arraycopy(this.data, 0, newArray, 0, this.count);
                    this.data = newArray;
                }

                ((nodes.ContentRecorder[]) this.data)[this.count++] = recorder;
            }

            recorder = (nodes.ContentRecorder) recorder.next;
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 2:
                char[] chars = (char[]) this.data;
                int length = this.count + 1;
                return new String(chars, 0, length);
            case 10:
                StringBuilder sb = new StringBuilder();
                switch (this.count) {
                    case -1:
                        sb.append("END OF FILE");
                        break;
                    case 0:
                        sb.append("VALUE(");
                        sb.append(this.data);
                        sb.append(")");
                        break;
                    case 1:
                        sb.append("LEFT BRACE({)");
                        break;
                    case 2:
                        sb.append("RIGHT BRACE(})");
                        break;
                    case 3:
                        sb.append("LEFT SQUARE([)");
                        break;
                    case 4:
                        sb.append("RIGHT SQUARE(])");
                        break;
                    case 5:
                        sb.append("COMMA(,)");
                        break;
                    case 6:
                        sb.append("COLON(:)");
                        break;
                }
                return sb.toString();
            case 15:
                return this.count + ": " + ((String) this.data);
            default:
                return super.toString();
        }
    }
}

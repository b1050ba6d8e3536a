/*
 * Static helpers shared across the app: Compose vector icons built on first use and cached,
 * rectangle and hit-test helpers for packed offset and size values, JSON escaping and
 * serialization, and parsing of ML model specs from JSON. Also cleanup of old model files followed
 * by a download, a reflective emoji-set lookup, caller-location strings and resource-name lookups.
 * The icon getters use the companion's nullable fields as a cache: the first call builds the
 * vector and stores it, and later calls return that same instance. writeJsonValue dispatches on
 * runtime type and writes strings through escapeJson, and toJsonString wraps it to produce a
 * String. The abstract class itself exposes only two empty hooks for subclasses working with a
 * floating action button.
 */
package app.core

import android.content.Context
import android.text.Spanned
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.v_2
import androidx.compose.ui.graphics.i0_2
import androidx.compose.ui.graphics.vector.DefaultGroupName
import androidx.compose.ui.graphics.x_2
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.e_2
import androidx.compose.ui.graphics.vector.h_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.privacysandbox.ads.adservices.java.internal.a_2
import androidx.work.z_2
import app.analytics.download.DownloadTask
import app.analytics.ml.ModelCallback
import app.analytics.ml.ModelManager
import app.analytics.ml.ModelSpec
import app.analytics.ml.ModelStorage
import app.crash.CrashReporter
import util.ToStringHelper
import geometry.LayoutPoint
import geometry.Offset
import geometry.Size
import json.JsonSerializable
import json.JsonWritable
import com.google.android.material.floatingactionbutton.FloatingActionButton
import java.io.File
import java.io.IOException
import java.io.StringWriter
import java.io.Writer
import java.lang.reflect.Method
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject

/**
 * Both FAB hooks are empty by default, so a subclass overrides only the ones it needs.
 */
abstract class AppUtils {

    open fun onFabBound(fab: FloatingActionButton) {
    }

    open fun onFabUnbound() {
    }

    companion object {

        /**
         * Cache for navigateNext(); stays null until that method first builds the vector.
         */
        @JvmField
        var navigateNextIcon: ImageVector? = null

        @JvmField
        var extraIcon: ImageVector? = null

        @JvmField
        var spareIcon: ImageVector? = null

        @JvmField
        var reserveIcon: ImageVector? = null

        /**
         * Cache for roundedAdd(); stays null until its first call.
         */
        @JvmField
        var addIcon: ImageVector? = null

        /**
         * Cache for roundedFilterListOff(), which getFilterListOffIcon() also reads through.
         */
        @JvmField
        var filterListOffIcon: ImageVector? = null

        @JvmField
        var auxIcon: ImageVector? = null

        /**
         * Offset and size arrive as packed longs and are split with Offset/Size. The result holds
         * left, top, right and bottom, where right = x + width and bottom = y + height. For
         * example, offset (10, 20) with size (30, 40) gives (10, 20, 40, 60).
         */
        @JvmStatic
        fun rectFromOffsetAndSize(offset: Long, size: Long): LayoutPoint {
            val x = Offset.getX(offset)
            val y = Offset.getY(offset)
            val x2 = x + Size.getWidth(size)
            val y2 = y + Size.getHeight(size)
            return LayoutPoint(x, y, x2, y2)
        }

        /**
         * Returns null for null input, and also when use_case, asset_uri, version_id or thresholds
         * is missing or has the wrong type, because the outer catch swallows every Exception.
         * rules_uri is optional and becomes null when absent.
         */
        @JvmStatic
        fun parseModelSpec(it: JSONObject?): ModelSpec? {
            if (it == null) return null
            return try {
                val useCase = it.getString("use_case")
                val assetUri = it.getString("asset_uri")
                // With a null default, a missing rules_uri gives a null rulesUri instead of
                // throwing.
                val rulesUri = it.optString("rules_uri", null)
                val versionId = it.getInt("version_id")
                val manager = ModelManager
                // getJSONArray throws when the key is absent, so a spec without thresholds yields
                // null from the outer catch, not a spec with null thresholds.
                val arr = it.getJSONArray("thresholds")

                // Thresholds stay null when CrashReporter has blocked ModelManager. Any Throwable
                // while reading them is reported against ModelManager and also falls back to null.
                val thresholds: FloatArray? = if (!CrashReporter.isBlocked(ModelManager::class.java)) {
                    try {
                        if (!CrashReporter.isBlocked(manager) && arr != null) {
                            try {
                                // Each entry is read as a string and converted with toFloat. A
                                // non-numeric entry throws NumberFormatException, which the inner
                                // JSONException catch does not handle, so the outer handler
                                // reports it and thresholds become null. For example, ["0.5", 0.8]
                                // yields [0.5, 0.8], while ["0.5", "x"] yields null.
                                val result = FloatArray(arr.length())
                                for (k in 0 until arr.length()) {
                                    try {
                                        result[k] = arr.getString(k).toFloat()
                                    } catch (e2: JSONException) {
                                    }
                                }
                                result
                            } catch (e: Throwable) {
                                CrashReporter.report(manager, e)
                                null
                            }
                        } else {
                            null
                        }
                    } catch (e: Throwable) {
                        CrashReporter.report(ModelManager::class.java, e)
                        null
                    }
                } else {
                    null
                }
                // thresholds may be null here, and rulesUri may be too.
                ModelSpec(useCase, assetUri, rulesUri, versionId, thresholds)
            } catch (e: Exception) {
                null
            }
        }

        /**
         * All four edges count as inside. With left 0 and right 10, both x = 0 and x = 10 pass; x
         * = 10.01 fails.
         */
        @JvmStatic
        fun LayoutPoint.containsPoint(x: Float, y: Float): Boolean {
            return x <= this.right && this.left <= x && y <= this.bottom && this.top <= y
        }

        /**
         * Reads the value of a CompositionLocal for this node. It may only do so while a_4.m_2 on
         * the node is true; otherwise it reports through z_2.y and throws.
         */
        @JvmStatic
        fun CompositionLocalConsumerModifierNode.readCompositionLocal(local: CompositionLocal<Any?>): Any? {
            if (!(this as Modifier.Node).a_4.m_2) {
                z_2.y("Cannot read CompositionLocal because the Modifier node is not currently attached.")
                val unreachable = NullPointerException()
                throw unreachable
            }
            // The locals map comes from the u field of the object that k_2.f returns for this
            // node, and v_2.N resolves the requested local in it.
            val locals = androidx.compose.ui.node.k_2.f(this).u
            return v_2.N(locals, local)
        }

        /**
         * Null in gives null out. Otherwise it returns the escaped text without surrounding
         * quotes; for example, a"b becomes a\"b.
         */
        @JvmStatic
        fun escapeJson(s: String?): String? {
            if (s == null) return null
            val sb = StringBuilder()
            appendEscapedJson(s, sb)
            return sb.toString()
        }

        @JvmStatic
        fun appendEscapedJson(value: String, builder: StringBuilder) {
            // Appends to the builder without clearing it, so callers can build a larger string
            // around the escaped text.
            for (char in value) {
                when (char) {
                    '\"' -> builder.append("\\\"")
                    '\\' -> builder.append("\\\\")
                    '\b' -> builder.append("\\b")
                    '\u000c' -> builder.append("\\f")
                    '\n' -> builder.append("\\n")
                    '\r' -> builder.append("\\r")
                    '\t' -> builder.append("\\t")
                    else -> {
                        if ((char.code in 0..31) ||
                            (char.code in 127..159) ||
                            (char.code in 8192..8447)
                        ) {
                            val s = Integer.toHexString(char.code)
                            builder.append("\\u")
                            // Pads with 4 - length zeros. "1f" gets two, while "2028" gets none.
                            for (k in 0..(4 - s.length) - 1) {
                                builder.append('0')
                            }
                            builder.append(s.uppercase(Locale.getDefault()))
                        } else {
                            builder.append(char)
                        }
                    }
                }
            }
        }

        /**
         * Deletes older version files for the spec's use case, keeping the live version's file,
         * then either reports the target file to the callback at once or downloads it there first.
         * For use case "MTML" at version 5, "MTML_3" is deleted, "MTML_5" is kept, and "MTML_x" is
         * kept because its suffix is not an integer.
         */
        @JvmStatic
        fun cleanupAndDownload(
            live: ModelSpec,
            subscribers: ArrayList<*>
        ) {
            val useCase = live.useCase
            val dir = ModelStorage.modelDir()

            val versionId = live.versionId
            if (dir != null) {
                val files = dir.listFiles()
                if (files != null && files.size != 0) {
                    val newFileName = useCase + "_" + versionId
                    for (file in files) {
                        val name = file.name
                        // The suffix after "useCase_" must parse as an Int, so a file like "A_B_2"
                        // is not touched when the use case is "A".
                        if (name.startsWith(useCase + "_") &&
                            name.substring(useCase.length + 1).toIntOrNull() != null &&
                            name != newFileName
                        ) {
                            file.delete()
                        }
                    }
                }
            }
            val useCase2 = live.useCase
            val newFileName2 = useCase2 + "_" + versionId
            // The callback is the same object for both outcomes below, so subscribers get the
            // target File either way.
            val callback = ModelCallback(subscribers, 0)
            val assetUri = live.assetUri
            val dir2: File? = ModelStorage.modelDir()
            // When modelDir() returns null, File(null, name) resolves the name against the current
            // working directory.
            val target = File(dir2, newFileName2)
            // With no asset URI, the callback receives the target even when that file does not
            // exist. An existing target skips the download entirely.
            if (assetUri == null || target.exists()) {
                callback.onReady(target)
                return
            } else {
                val studyUri = assetUri
                // Downloads from the asset URI into the target file, passing the same callback to
                // the task.
                DownloadTask(studyUri, target, callback).execute()
                return
            }
        }

        /**
         * Throws RuntimeException("Stub!") on every call.
         */
        @JvmStatic
        fun unsupported() {
            throw RuntimeException("Stub!")
        }

        /**
         * Returns the cached vector if there is one. Otherwise it builds a 24x24 vector named
         * "AutoMirrored.Filled.NavigateNext" (the builder's boolean argument is true here, unlike
         * the Rounded icons), caches it and returns it.
         */
        @JvmStatic
        fun navigateNext(): ImageVector {
            val cached = navigateNextIcon
            if (cached != null) {
                return cached
            }
            val builder = e_2(
                "AutoMirrored.Filled.NavigateNext",
                24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96
            )
            val defaultGroupName = DefaultGroupName
            val fill = i0_2(x_2.b)
            val nodes = ArrayList<Any>(32)
            // Traces a right-pointing chevron. (13.17, 12) minus (4.58, -4.59) reaches (8.59,
            // 16.59), and the last relative step goes from (10, 18) to the tip at (16, 12).
            nodes.add(PathNode.MoveTo(10.0F, 6.0F))
            nodes.add(PathNode.LineTo(8.59F, 7.41F))
            nodes.add(PathNode.LineTo(13.17F, 12.0F))
            nodes.add(PathNode.RelativeLineTo(-4.58F, 4.59F))
            nodes.add(PathNode.LineTo(10.0F, 18.0F))
            nodes.add(PathNode.RelativeLineTo(6.0F, -6.0F))
            nodes.add(h_2.c)
            e_2.a(builder, nodes, 0, fill, 1.0F, 2, 1.0F)
            val vector = builder.b()
            navigateNextIcon = vector
            return vector
        }

        /**
         * Same cache-or-build pattern as navigateNext, using addIcon.
         */
        @JvmStatic
        fun roundedAdd(): ImageVector {
            val cached = addIcon
            if (cached != null) {
                return cached
            }
            val builder = e_2(
                "Rounded.Add",
                24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96
            )
            val defaultGroupName = DefaultGroupName
            val fill = i0_2(x_2.b)
            val path = a_2.b(18.0F, 13.0F, -5.0F, 5.0F)
            // Traces a plus sign spanning 5..19 on both axes with arms 2 units wide. Each
            // curve/reflective pair rounds one arm's end; for example, the left arm ends at x = 6
            // and is capped out to x = 5.
            path.curveToRelative(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F)
            path.reflectiveCurveToRelative(-1.0F, -0.45F, -1.0F, -1.0F)
            path.verticalLineToRelative(-5.0F)
            path.horizontalLineTo(6.0F)
            path.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F)
            path.reflectiveCurveToRelative(0.45F, -1.0F, 1.0F, -1.0F)
            path.horizontalLineToRelative(5.0F)
            path.verticalLineTo(6.0F)
            path.curveToRelative(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F)
            path.reflectiveCurveToRelative(1.0F, 0.45F, 1.0F, 1.0F)
            path.verticalLineToRelative(5.0F)
            path.horizontalLineToRelative(5.0F)
            path.curveToRelative(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F)
            path.reflectiveCurveToRelative(-0.45F, 1.0F, -1.0F, 1.0F)
            path.close()
            e_2.a(builder, path.nodes, 0, fill, 1.0F, 2, 1.0F)
            val vector = builder.b()
            addIcon = vector
            return vector
        }

        /**
         * Finds android.text.EmojiConsistency.getEmojiConsistencySet by reflection so platforms
         * without that class still run. It returns an empty set when the lookup fails, the call
         * returns null, or any element is not an IntArray.
         */
        @JvmStatic
        fun emojiConsistencySet(): Set<IntArray> {
            return try {
                val fEmojiConsistencySetMethod: Method = Class.forName("android.text.EmojiConsistency")
                    .getMethod("getEmojiConsistencySet", *arrayOfNulls<Class<*>>(0))
                // The receiver is null because the method is invoked as a static method.
                val result: Any? = fEmojiConsistencySetMethod.invoke(null)
                if (result == null) {
                    return emptySet<IntArray>()
                }
                val set = result as Set<*>
                // Only accept the set when every element is an int array
                for (element in set) {
                    if (element !is IntArray) {
                        return emptySet<IntArray>()
                    }
                }
                @Suppress("UNCHECKED_CAST")
                set as Set<IntArray>
            } catch (e: Throwable) {
                emptySet<IntArray>()
            }
        }

        /**
         * Delegates to roundedFilterListOff(), so both names share the filterListOffIcon cache.
         */
        @JvmStatic
        fun getFilterListOffIcon(): ImageVector = roundedFilterListOff()

        /**
         * Cache-or-build like the other icons. The path draws list bars of shrinking width, from x
         * 8.83–20 at the top down to 10–14 at the bottom, crossed by a diagonal stroke.
         */
        @JvmStatic
        fun roundedFilterListOff(): ImageVector {
            val cached = filterListOffIcon
            if (cached != null) {
                return cached
            }
            val builder = e_2(
                "Rounded.FilterListOff",
                24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96
            )
            val defaultGroupName = DefaultGroupName
            val fill = i0_2(x_2.b)
            val path = a_2.a(21.0F, 7.0F)
            path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F)
            path.horizontalLineTo(8.83F)
            path.lineToRelative(2.0F, 2.0F)
            path.horizontalLineTo(20.0F)
            path.curveTo(20.55F, 8.0F, 21.0F, 7.55F, 21.0F, 7.0F)
            path.close()
            path.moveTo(18.0F, 12.0F)
            path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F)
            ToStringHelper.appendStep(path, -3.17F, 2.0F, 2.0F, 17.0F)
            path.curveTo(17.55F, 13.0F, 18.0F, 12.55F, 18.0F, 12.0F)
            path.close()
            path.moveTo(13.98F, 16.81F)
            path.curveTo(13.99F, 16.87F, 14.0F, 16.94F, 14.0F, 17.0F)
            path.curveToRelative(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F)
            path.horizontalLineToRelative(-2.0F)
            path.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F)
            path.reflectiveCurveToRelative(0.45F, -1.0F, 1.0F, -1.0F)
            path.horizontalLineToRelative(2.0F)
            path.curveToRelative(0.06F, 0.0F, 0.13F, 0.01F, 0.19F, 0.02F)
            path.lineTo(10.17F, 13.0F)
            path.horizontalLineTo(7.0F)
            path.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F)
            path.reflectiveCurveToRelative(0.45F, -1.0F, 1.0F, -1.0F)
            ToStringHelper.appendStep(path, 1.17F, -3.0F, -3.0F, 4.0F)
            path.curveTo(3.45F, 8.0F, 3.0F, 7.55F, 3.0F, 7.0F)
            path.curveToRelative(0.0F, -0.32F, 0.15F, -0.6F, 0.38F, -0.79F)
            path.lineTo(2.1F, 4.93F)
            path.curveToRelative(-0.39F, -0.39F, -0.39F, -1.02F, 0.0F, -1.41F)
            path.reflectiveCurveToRelative(1.02F, -0.39F, 1.41F, 0.0F)
            // This 16.97 by 16.97 run is the diagonal slash from near (3.5, 3.5) toward (20.5,
            // 20.5) that marks the filter as off.
            path.lineToRelative(16.97F, 16.97F)
            path.curveToRelative(0.39F, 0.39F, 0.39F, 1.02F, 0.0F, 1.41F)
            path.reflectiveCurveToRelative(-1.02F, 0.39F, -1.41F, 0.0F)
            path.lineTo(13.98F, 16.81F)
            path.close()
            e_2.a(builder, path.nodes, 0, fill, 1.0F, 2, 1.0F)
            val vector = builder.b()
            filterListOffIcon = vector
            return vector
        }

        /**
         * Uses the stack frame just above the one that creates the Throwable, formatted like
         * ".(Main.kt:42) onCreate()".
         */
        @JvmStatic
        fun getCallerLocation(): String {
            Throwable().stackTrace.apply {
                val el = this[1]
                return ".(${el.fileName}:${el.lineNumber}) ${el.methodName}()"
            }
        }

        /**
         * Same frame choice as getCallerLocation, without the method name, for example
         * ".(Main.kt:42)".
         */
        @JvmStatic
        fun getCallerFileLine(): String {
            Throwable().stackTrace.apply {
                val el = this[1]
                return ".(${el.fileName}:${el.lineNumber})"
            }
        }

        /**
         * -1 maps to "UNKNOWN". Any lookup failure, such as an id not present in the resources,
         * falls back to ToStringHelper.concat(resourceId, "?").
         */
        @JvmStatic
        fun getResourceName(context: Context, resourceId: Int): String {
            return try {
                if (resourceId == -1) "UNKNOWN"
                else context.resources.getResourceEntryName(resourceId)
            } catch (e: Exception) {
                ToStringHelper.concat(resourceId, "?")
            }
        }

        /**
         * Any failure, including a view without an id, yields "UNKNOWN".
         */
        @JvmStatic
        fun getViewResourceName(view: View): String {
            return try {
                view.context.resources.getResourceEntryName(view.id)
            } catch (e: Exception) {
                "UNKNOWN"
            }
        }

        /**
         * -1 maps to "UNDEFINED". Nothing is caught here, so an unknown id lets
         * Resources.NotFoundException escape to the caller.
         */
        @JvmStatic
        fun getLayoutResourceName(layout: MotionLayout, resourceId: Int): String {
            return if (resourceId == -1) "UNDEFINED"
            else layout.context.resources.getResourceEntryName(resourceId)
        }

        /**
         * Runs only when inputConnection is non-null and info.hintText is null. It then climbs the
         * parent chain while each parent is a View, stopping at the first parent that is not a
         * View.
         */
        @JvmStatic
        fun findRootParent(inputConnection: InputConnection?, info: EditorInfo, view: View) {
            if (inputConnection != null && info.hintText == null) {
                var parent: ViewParent? = view.parent
                while (parent is View) {
                    parent = (parent as View).parent
                }
            }
        }

        /**
         * Non-Spanned text always gives false. getSpanStart returns -1 for a span that is not
         * attached, so an offset of -1 matches such a span.
         */
        @JvmStatic
        fun isSpanStartAt(source: CharSequence, span: Any?, offset: Int): Boolean {
            return source is Spanned && source.getSpanStart(span) == offset
        }

        /**
         * Any IOException from the writer is rethrown wrapped in RuntimeException, so callers get
         * a String or an unchecked exception.
         */
        @JvmStatic
        fun toJsonString(value: Any?): String {
            val writer = StringWriter()
            try {
                writeJsonValue(value, writer)
                return writer.toString()
            } catch (e: IOException) {
                throw RuntimeException(e)
            }
        }

        /**
         * Check order matters. Double and Float come before Number so that NaN and infinities
         * become null, since JSON has no literal for them. Maps, collections and every array type
         * go to json_simple. Anything else falls through to its quoted toString().
         */
        @JvmStatic
        @Throws(IOException::class)
        fun writeJsonValue(value: Any?, writer: Writer) {
            if (value == null) {
                writer.write("null")
                return
            }
            if (value is String) {
                // Writes the escaped text between double quotes. Because value is non-null,
                // escapeJson never returns null here.
                writer.write('\"'.code)
                escapeJson(value)?.let { writer.write(it) }
                writer.write('\"'.code)
                return
            }
            if (value is Double) {
                // For example, Double.NaN is written as null, while 1.5 is written as 1.5.
                if (value.isInfinite() || value.isNaN()) {
                    writer.write("null")
                } else {
                    writer.write(value.toString())
                }
                return
            }
            if (value is Float) {
                if (value.isInfinite() || value.isNaN()) {
                    writer.write("null")
                } else {
                    writer.write(value.toString())
                }
                return
            }
            // Covers Int, Long, Short, Byte and other Number types through toString(); for
            // example, 42 is written as 42.
            if (value is Number) {
                writer.write(value.toString())
                return
            }
            if (value is Boolean) {
                writer.write(value.toString())
                return
            }
            // JsonWritable is checked before JsonSerializable, so an object implementing both
            // streams to the writer directly.
            if (value is JsonWritable) {
                value.writeJSONString(writer)
                return
            }
            if (value is JsonSerializable) {
                writer.write(value.toJSONString())
                return
            }
            if (value is Map<*, *>) {
                org.jose4j.json.internal.json_simple.JSONObject.writeJSONString(value, writer)
                return
            }
            if (value is Collection<*>) {
                org.jose4j.json.internal.json_simple.JSONArray.writeJSONString(value, writer)
                return
            }
            if (value is ByteArray) {
                org.jose4j.json.internal.json_simple.JSONArray.writeJSONString(value, writer)
                return
            }
            if (value is ShortArray) {
                org.jose4j.json.internal.json_simple.JSONArray.writeJSONString(value, writer)
                return
            }
            if (value is IntArray) {
                org.jose4j.json.internal.json_simple.JSONArray.writeJSONString(value, writer)
                return
            }
            if (value is LongArray) {
                org.jose4j.json.internal.json_simple.JSONArray.writeJSONString(value, writer)
                return
            }
            if (value is FloatArray) {
                org.jose4j.json.internal.json_simple.JSONArray.writeJSONString(value, writer)
                return
            }
            if (value is DoubleArray) {
                org.jose4j.json.internal.json_simple.JSONArray.writeJSONString(value, writer)
                return
            }
            if (value is BooleanArray) {
                org.jose4j.json.internal.json_simple.JSONArray.writeJSONString(value, writer)
                return
            }
            if (value is CharArray) {
                org.jose4j.json.internal.json_simple.JSONArray.writeJSONString(value, writer)
                return
            }
            if (value is Array<*>) {
                org.jose4j.json.internal.json_simple.JSONArray.writeJSONString(value, writer)
                return
            }
            // The recursion ends after one step in the String branch. For example, an enum
            // constant is written as its quoted name.
            writeJsonValue(value.toString(), writer)
        }
    }
}

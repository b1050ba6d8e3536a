/*
 * Picks one of three Markdown rendering behaviors per instance through the private kind that each
 * public constructor fixes: 0 adds table support from a table theme, 1 loads image drawables
 * through a store and loader, and 2 forwards a string callback. Every override branches on kind
 * and does nothing in the other modes. In table mode all table visitors share one
 * SheetStateHolder, which reset clears. The text-set hook ties table spans or drawables to an
 * invalidator bound to the view, and the text-changed hook undoes that.
 */
package app.text.spans

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.widget.TextView
import callbacks.ViewInvalidator
import com.solsavan.lopaymerchant.presentation.ui.home.activity.ui.CallbackForwarder
import images.ImageDrawableLoader
import images.ImageStore
import imagespans.SpanFactory
import io.noties.markwon.image.d_2
import io.noties.markwon.image.f_2
import markdown.BasePlugin
import markdown.ConfigurationBuilder
import markdown.NodeHandler
import markdown.SchedulerIds
import markdown.SpanFactoryRegistry
import nodes.ImageNode
import parser.TypeSetBuilder
import scheduling.SpanInvalidator
import tablenodes.TableBlock
import tablenodes.TableBody
import tablenodes.TableCell
import tablenodes.TableExtension
import tablenodes.TableHead
import tablenodes.TableRow
import tablestate.SheetStateHolder
import visitor.FactoryRegistry

// One plugin class serving three configurations; kind selects which one is active.
class ViewSpanPlugin private constructor(private val kind: Int, private val delegate: Any? = null) : BasePlugin() {

    // Image drawables plugin
    constructor(coil: ImageStore, scope: coil.ImageLoader) : this(kind = 1, delegate = ImageDrawableLoader(coil, scope))

    // Table theme plugin
    constructor(tableTheme: TableTheme) : this(kind = 0, delegate = SheetStateHolder(tableTheme))

    // Callback forwarder plugin
    constructor(cbMention: Function1<*, *>?) : this(kind = 2, delegate = cbMention)

    override fun configureBuilder(builder: ConfigurationBuilder) {
        when (kind) {
            1 -> builder.drawableLoader = delegate as ImageDrawableLoader
            2 -> {
                // The delegate was stored as an untyped function, so it is cast here; with a null
                // callback no forwarder is installed and the builder keeps its callback.
                val cb = delegate as Function1<String, Unit>?
                if (cb != null) {
                    builder.callback = CallbackForwarder(cb, 3)
                }
            }
            else -> {}
        }
    }

    override fun configureTypes(n: TypeSetBuilder) {
        if (kind == 0) {
            n.types(setOf(TableExtension(0)))
        }
    }

    override fun registerNodes(g: SpanFactoryRegistry) {
        if (kind == 1) {
            g.register(ImageNode::class.java, SpanFactory(10))
        }
    }

    override fun registerFactories(e: FactoryRegistry) {
        when (kind) {
            0 -> {
                // All four visitors share this one holder, so table state built while visiting one
                // node class is visible to the others; each visitor gets its own number.
                val holder = delegate as SheetStateHolder
                e.register(TableBlock::class.java, NodeHandler(17))
                e.register(TableBody::class.java, TableNodeVisitor(holder, 3))
                e.register(TableRow::class.java, TableNodeVisitor(holder, 2))
                e.register(TableHead::class.java, TableNodeVisitor(holder, 1))
                e.register(TableCell::class.java, TableNodeVisitor(holder, 0))
            }
            else -> {}
        }
    }

    override fun reset() {
        // Clearing the shared holder lets the next render start with no current value, inactive,
        // at index zero.
        if (kind == 0) {
            (delegate as SheetStateHolder).let {
                it.current = null
                it.active = false
                it.index = 0
            }
        }
    }

    override fun onTextSet(view: TextView) {
        when (kind) {
            0 -> {
                // Empty or non-Spanned text gives null, so no span search runs and nothing is
                // attached.
                val spanned = if (TextUtils.isEmpty(view.text)) null
                    else view.text as? Spanned
                val spans = spanned?.getSpans(0, view.text.length, TableSpan::class.java)
                if (!spans.isNullOrEmpty()) {
                    // The tag records that a listener is already attached, so repeated text sets
                    // add it only once per view.
                    if (view.getTag(TableSchedulerIds.markwon_tables_scheduler) == null) {
                        val listener = AttachStateListener(view, 0)
                        view.addOnAttachStateChangeListener(listener)
                        view.setTag(TableSchedulerIds.markwon_tables_scheduler, listener)
                    }
                    // A new invalidator is made on each text set and replaces whatever invalidator
                    // the spans held before.
                    val scheduler = SpanInvalidator(view)
                    spans.forEach { it.invalidator = scheduler }
                }
            }
            1 -> {
                // The text hash saved in a tag skips all the work when identical text is set
                // again; for example, setting the same string twice does the setup only on the
                // first call, when the tag is still null.
                val currentHash = view.text.hashCode()
                val savedHash = view.getTag(SchedulerIds.markwon_drawables_scheduler_last_text_hashcode) as Int?
                if (savedHash == null || savedHash != currentHash) {
                    view.setTag(SchedulerIds.markwon_drawables_scheduler_last_text_hashcode, currentHash)
                    val drawables = f_2.b(view)
                    if (!drawables.isNullOrEmpty()) {
                        if (view.getTag(SchedulerIds.markwon_drawables_scheduler) == null) {
                            val ds = AttachStateListener(view, 1)
                            view.addOnAttachStateChangeListener(ds)
                            view.setTag(SchedulerIds.markwon_drawables_scheduler, ds)
                        }
                        val cb = ViewInvalidator(view, 21)
                        drawables.forEach { dr ->
                            val bounds = dr.b.bounds
                            dr.b.c(d_2(view, cb, bounds))
                        }
                    }
                }
            }
            else -> {}
        }
    }

    override fun onTextChanged(view: TextView, spanned: SpannableStringBuilder) {
        when (kind) {
            0 -> {
                val self = if (TextUtils.isEmpty(view.text)) null
                    else view.text as? Spanned
                val spans = self?.getSpans(0, view.text.length, TableSpan::class.java)
                // Dropping the invalidators means table spans from the old text no longer refer to
                // this view.
                spans?.forEach { it.invalidator = null }
            }
            1 -> {
                f_2.d(view)
            }
            else -> {}
        }
    }
}

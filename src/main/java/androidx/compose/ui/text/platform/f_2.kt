package androidx.compose.ui.text.platform

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import android.content.Context
import com.solsavan.lopaymerchant.presentation.base.AppComponent
import dagger.hilt.android.internal.managers.ComponentSupplier
import dagger.hilt.android.internal.modules.ApplicationContextModule

/**
 * The app's own class under this short name, chosen by [kind]. Kind 9: the supplier the
 * application's component manager calls once, building the singleton component on the
 * application held in [owner].
 */
class f_2(val owner: Any?, val kind: Int) : ComponentSupplier, OffsetMapping {
    /** Kind 10: the cursor across the text in [owner] shown with a suffix; it never moves into the suffix. */
    override fun originalToTransformed(offset: Int): Int = offset

    override fun transformedToOriginal(offset: Int): Int = minOf(offset, (owner as AnnotatedString).length)

    override fun get(): Any = when (kind) {
        9 -> AppComponent(ApplicationContextModule(owner as Context))
        else -> throw AssertionError(kind)
    }
}

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.constraintlayout.compose

import androidx.compose.ui.Modifier

/**
 * The app's own class in this package: the scope an inlined ConstraintLayout hands its content
 * (the library's ConstraintLayoutScope under the short names the content lambdas call). It is
 * remembered by d0_2.e and measured through l_2.d.
 */
class o_2 {
    val scope = ConstraintLayoutScope()

    /** The helpers' hash code, read before and after the content to see whether helpers changed. */
    val b: Int get() = scope.helpersHashCode

    fun f(): Int = b

    /** Clears the references and helpers before the content runs again. */
    fun g() = scope.reset()

    /** A new reference for one child. */
    fun c(): ConstrainedLayoutReference = scope.createRef()

    /** constrainAs for content lambdas that run with this scope as receiver. */
    fun Modifier.constrainAs(ref: ConstrainedLayoutReference, constrainBlock: Function1<*, *>): Modifier = b(this, ref, constrainBlock)

    /** The references holder; its b_2 is this scope, on which c() makes each reference. */
    fun d(): References = References()

    /**
     * A vertical chain of [refs] in [style]. The content chains references whose child it may not
     * draw (a row's subtitle); each is constrained, if only with nothing, so the solver holds a
     * widget for it (the library leaves a reference nothing constrains out of the layout, and its
     * chain then fails to measure).
     */
    fun e(refs: Array<out LayoutReference>, style: ChainStyle): VerticalChainReference {
        refs.forEach { if (it is ConstrainedLayoutReference) scope.constrain(it) {} }
        return scope.createVerticalChain(*refs, chainStyle = style)
    }

    /** Constrains the chain [ref] with [block], which takes a VerticalChainScope. */
    @Suppress("UNCHECKED_CAST")
    fun a(ref: VerticalChainReference, block: Function1<*, *>): VerticalChainScope =
        scope.constrain(ref, block as Function1<VerticalChainScope, Unit>)

    inner class References {
        val b_2: o_2 get() = this@o_2
    }

    companion object {
        /** constrainAs reads nothing of its scope but the animate flag, off here, so one scope serves. */
        private val constraining = ConstraintLayoutScope()

        /** Constrains the child that [modifier] marks as [ref] with [block], which takes a g_2. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun b(modifier: Modifier, ref: ConstrainedLayoutReference, block: Any): Modifier =
            with(constraining) { modifier.constrainAs(ref, block as Function1<ConstrainScope, Unit>) }
    }
}

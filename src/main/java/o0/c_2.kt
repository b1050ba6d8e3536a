package o0

import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ComposeWidgets

/** The app's own class in this package: a constant curve, the point [b] at every time (its one time is [a]). */
class c_2 : ComposeWidgets() {
    @JvmField var a: Double = 0.0
    @JvmField var b: DoubleArray = DoubleArray(0)

    override fun getPosition(t: Double): Double = b[0]
    override fun getPosition(t: Double, values: DoubleArray) = b.copyInto(values).let { }
    override fun getPosition(t: Double, values: FloatArray) = b.forEachIndexed { i, v -> values[i] = v.toFloat() }
    override fun getSlope(t: Double): Double = 0.0
    override fun getSlope(t: Double, values: DoubleArray) = values.fill(0.0, 0, b.size)
    override fun getTimePoints(): DoubleArray = doubleArrayOf(a)
}

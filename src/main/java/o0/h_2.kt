package o0

import androidx.constraintlayout.core.motion.utils.CurveFit
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ComposeWidgets

/**
 * The app's own class in this package: straight segments between the points; the caller sets the
 * times [a], the points [b] and the scratch row [c] before the first read.
 */
class h_2 : ComposeWidgets() {
    @JvmField var a: DoubleArray = DoubleArray(0)
    @JvmField var b: Array<DoubleArray> = emptyArray()
    @JvmField var c: DoubleArray = DoubleArray(0)
    private val fit by lazy { CurveFit.get(CurveFit.LINEAR, a, b) }

    override fun getPosition(t: Double): Double = fit.getPos(t, 0)
    override fun getPosition(t: Double, values: DoubleArray) = fit.getPos(t, values)
    override fun getPosition(t: Double, values: FloatArray) = fit.getPos(t, values)
    override fun getSlope(t: Double): Double = fit.getSlope(t, 0)
    override fun getSlope(t: Double, values: DoubleArray) = fit.getSlope(t, values)
    override fun getTimePoints(): DoubleArray = a
}

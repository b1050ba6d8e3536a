package o0

import androidx.constraintlayout.core.motion.utils.CurveFit
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ComposeWidgets

/** The app's own class in this package: a smooth (spline) curve through the points at [times]. */
class i_2(times: DoubleArray, values: Array<DoubleArray>) : ComposeWidgets() {
    private val fit = CurveFit.get(CurveFit.SPLINE, times, values)

    override fun getPosition(t: Double): Double = fit.getPos(t, 0)
    override fun getPosition(t: Double, values: DoubleArray) = fit.getPos(t, values)
    override fun getPosition(t: Double, values: FloatArray) = fit.getPos(t, values)
    override fun getSlope(t: Double): Double = fit.getSlope(t, 0)
    override fun getSlope(t: Double, values: DoubleArray) = fit.getSlope(t, values)
    override fun getTimePoints(): DoubleArray = fit.timePoints
}

/*
 * Implements m to call addArc on the path and then draw a line to the point percent·edgeSize along
 * x on the zero line.
 */
package app.util;

public final class EdgeArcTreatment extends org.slf4j.helpers.g_2 {
    @Override
    public final void m(TaxListState shapePath, float edgeSize, float percent) {
        float angle = 90f;

        float innerArcHeight = percent * edgeSize;

        shapePath.addArc(0f, innerArcHeight, 180f, angle);

        double x1 = Math.sin(Math.toRadians(angle)) * percent * edgeSize;
        double y1 = Math.sin(Math.toRadians(0f)) * percent * edgeSize;
        // With angle 90°, sin gives x1 = percent·edgeSize and y1 = 0; for percent 0.5 and edge 40
        // the arc call gets (0, 20, 180, 90) and the line ends at (20, 0).
        shapePath.lineTo((float) x1, (float) y1);
    }
}

/*
 * Corner treatment whose moveToStart traces a pointed corner: an addArc call at a left point, then
 * lines to an apex above centerX and to a mirrored right point, all sized from radius.
 */
package app.util;

public final class CornerTriangleTreatment extends SdkHelpers {
    public final float radius;

    public CornerTriangleTreatment(float cornerSize) {
        this.radius = cornerSize - 0.001f;
    }

    @Override
    public final void moveToStart(float angle, float centerX, float centerY, TaxListState shapePath) {
        double translateDistance = Math.sqrt(2d) * radius;
        float startX = (float) (translateDistance / 2f);
        // startX is r/√2, and since r² − startX² = r²/2, startY before the shift is also r/√2;
        // with r = 10 both are about 7.071.
        float startY = (float) Math.sqrt(Math.pow(radius, 2d) - Math.pow(startX, 2d));

        // The shift places the apex at −(√2 − 1)·r, so for r = 10 the apex sits at about −4.142
        // and the side points at y ≈ 2.929.
        startY = (float) -(translateDistance - radius) + startY;

        shapePath.addArc(centerX - startX, startY, 270f, 0f);
        shapePath.lineTo(centerX, (float) -(translateDistance - radius));
        shapePath.lineTo(centerX + startX, startY);
    }
}

/*
 * Element node whose m() reports "ellipse"; holds four D_2 values.
 */
package com.caverock.androidsvg;

// The <ellipse> element.
public final class x_2 extends z_2
{
    public D_2 o;
    public D_2 p;
    public D_2 q;
    public D_2 r;

    @Override
    public final String m()
    {
        return "ellipse";
    }
}

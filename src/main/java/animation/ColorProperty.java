/*
 * Lets an animator drive a color on one of two targets, chosen by kind: 0 means a TextView's text
 * color and any other value means a ColorDrawable's color. set unboxes the incoming Integer and
 * passes it to write, which applies it to the target; get and read return the drawable's current
 * color, boxed, for non-zero kinds.
 */
package animation;

import android.graphics.drawable.ColorDrawable;
import android.util.Property;
import android.widget.TextView;

public final class ColorProperty extends Property {
    public final int kind;

    public ColorProperty(int kind) {
        // Declares the animated value type as Integer and leaves the property name null.
        super(Integer.class, null);
        this.kind = kind;
    }

    @Override // android.util.Property
    public final void set(Object target, Object value) {
        // Unboxing throws NullPointerException when value is null, before any target is touched.
        write((Integer) value, target);
    }

    @Override // android.util.Property
    public final Object get(Object target) {
        switch (this.kind) {
            case 0:
                TextView view = (TextView) target;
                return 0;
            default:
                return Integer.valueOf(((ColorDrawable) target).getColor());
        }
    }

    public final Integer read(Object target) {
        switch (this.kind) {
            case 0:
                TextView view = (TextView) target;
                return 0;
            default:
                return Integer.valueOf(((ColorDrawable) target).getColor());
        }
    }

    public final void write(int color, Object target) {
        switch (this.kind) {
            case 0:
                ((TextView) target).setTextColor(color);
                return;
            default:
                ((ColorDrawable) target).setColor(color);
                return;
        }
    }
}

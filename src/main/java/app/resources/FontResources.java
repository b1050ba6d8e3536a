/*
 * Four font identifier constants with consecutive values 2131296259 to 2131296262, inlined where
 * referenced.
 */
package app.resources;

public abstract class FontResources
{
    public static final int poppins_bold = 2131296259;

    public static final int poppins_light = 2131296260;

    public static final int poppins_regular = 2131296261;

    public static final int poppins_semi_bold = 2131296262;
}

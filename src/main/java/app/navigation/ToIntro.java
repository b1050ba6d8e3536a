/*
 * InitCallback singleton without fields: any ToIntro compares equal to any other, hashCode returns
 * one constant to match, and toString prints just the class name.
 */
package app.navigation;

import app.dispatch.InitCallback;

public final class ToIntro extends InitCallback {

    public static final ToIntro INSTANCE = new ToIntro();

    @Override
    public final boolean equals(Object obj) {
        if (ToIntro.this == obj) {
            return true;
        }
        if (!(obj instanceof ToIntro)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1113484275;
    }

    @Override
    public final String toString() {
        return "ToIntro";
    }
}

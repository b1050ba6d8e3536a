/*
 * Holds two shared BufferFactory instances, built with 0 and 1 and named for reading and writing,
 * plus a private name prefix.
 */
package sdk.internal;

import org.jetbrains.annotations.NotNull;

public abstract class BufferFileConstants {
   @NotNull
   private static final String FILE_NAME_PREFIX = "buffer";
   public static final BufferFactory readFactory = new BufferFactory(0);
   public static final BufferFactory writeFactory = new BufferFactory(1);
}

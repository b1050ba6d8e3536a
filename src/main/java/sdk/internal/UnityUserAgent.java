/*
 * Reads a volatile custom user-agent string and reports whether it starts with the prefix Unity.;
 * a null agent counts as not Unity.
 */
package sdk.internal;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class UnityUserAgent {
   @NotNull
   private static final String UNITY_PREFIX = "Unity.";
   @Nullable
   private static volatile String customUserAgent;

   public static final String getCustomUserAgent() {
      return customUserAgent;
   }

   public static final boolean isUnityUserAgent() {
      String agent = customUserAgent;
      // Passing false for ignoreCase makes the match case-sensitive, so an agent starting unity.
      // returns false.
      return agent != null ? StringsKt.startsWith(agent, "Unity.", false) : false;
   }
}

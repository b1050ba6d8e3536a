package app.crypto;

import java.security.Provider;

public final class ProviderSelection extends ProviderHolder {
   public Provider backupProvider;
   public Provider preferredProvider;
   public Provider signatureProvider;

   // Falls back to the base provider when no preferred one is set.
   public final Provider resolveProvider() {
      Provider provider = this.preferredProvider;
      // Returns null when both are unset. backupProvider and signatureProvider are never consulted
      // here.
      return provider == null ? super.provider : provider;
   }
}

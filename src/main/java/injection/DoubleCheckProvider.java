/*
 * Wraps a Provider so its value is computed at most once and then cached, using double-checked
 * locking on a volatile field compared against a shared sentinel.
 */
package injection;

import javax.inject.Provider;

public final class DoubleCheckProvider implements Provider {
  public static final Object uninitialized = new Object();
  public volatile Provider delegate;
  public volatile Object instance;
  
  /**
   * A provider that is already wrapped is returned as is, so wrapping twice never adds a second
   * cache layer.
   */
  public static Provider wrap(Provider provider) {
    if (provider instanceof DoubleCheckProvider) {
      return provider;
    }
    DoubleCheckProvider newDelegate = new DoubleCheckProvider();
    newDelegate.instance = uninitialized;
    newDelegate.delegate = provider;
    return newDelegate;
  }
  
  @Override
  public Object get() {
    Object local = this.instance;
    if (local == uninitialized)
      synchronized (this) {
        local = this.instance;
        if (local == uninitialized) {
          Provider currentDelegate = this.delegate;
          local = currentDelegate.get();
          Object instance2 = this.instance;
          // The delegate's get can re-enter this provider on the same thread, since the lock is
          // reentrant, and store a value first; a different value would mean two instances escape.
          if (instance2 != uninitialized && instance2 != local)
            throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + instance2 + " & " + local + ". This is likely due to a circular dependency.");
          this.instance = local;
          // Once instance differs from the sentinel, the delegate is never read again, so clearing
          // it lets it be collected.
          this.delegate = null;
        } 
      }  
    return local;
  }
}

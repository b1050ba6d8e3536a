/*
 * Groups one login's data in final fields: the owner, access token, cancellation flag, granted,
 * declined and expired permission sets, and a tracker. The constructor assigns each argument
 * directly, so the sets and flag are the caller's own objects and later changes to them show
 * through this session.
 */
package app.facebook.login;

import androidx.compose.foundation.lazy.layout.U_2;

import com.facebook.AccessToken;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LoginSession {

  public final U_2 owner;

  public final AccessToken accessToken;

  /**
   * An AtomicBoolean, so a cancel set on another thread is visible to readers of this session.
   */
  public final AtomicBoolean cancelled;

  public final Set grantedPermissions;

  public final Set declinedPermissions;

  public final Set expiredPermissions;

  public final IoDispatcher tracker;

  public LoginSession(
        U_2 owner,
      AccessToken accessToken,
      AtomicBoolean cancelled,
      HashSet grantedPermissions,
      HashSet declinedPermissions,
      HashSet expiredPermissions,
      IoDispatcher tracker) {
    this.owner = owner;
    this.accessToken = accessToken;
    this.cancelled = cancelled;
    this.grantedPermissions = grantedPermissions;
    this.declinedPermissions = declinedPermissions;
    this.expiredPermissions = expiredPermissions;
    this.tracker = tracker;
  }
}

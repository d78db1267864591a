/*
 * Handles the notification-listener binding permission itself and passes every other permission to
 * PermissionHandlerBase. For that one permission, the granted state comes from
 * NotificationListenerAccess.isEnabled, the settings screen from
 * NotificationListenerAccess.getSettingsIntent, and no rationale is shown.
 */
package androidx.bill;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class NotificationPermissionHandler extends PermissionHandlerBase {
  @Override
  public boolean shouldShowRationale(Activity activity, String permission) {
    // This permission always yields false, so callers never show a rationale for it.
    if (PermissionNames.matches(permission, "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE")) {
      return false;
    } else {
      return super.shouldShowRationale(activity, permission);
    }
  }

  @Override
  public boolean isPermissionGranted(Context context, String permission) {
    if (PermissionNames.matches(permission, "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE")) {
      // Granted here means the listener access check reports enabled, not a runtime permission
      // grant.
      return NotificationListenerAccess.isEnabled(context);
    } else {
      return super.isPermissionGranted(context, permission);
    }
  }

  @Override
  public Intent getPermissionSettingsIntent(Context context, String permission) {
    if (PermissionNames.matches(permission, "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE")) {
      return NotificationListenerAccess.getSettingsIntent(context);
    } else {
      return super.getPermissionSettingsIntent(context, permission);
    }
  }
}

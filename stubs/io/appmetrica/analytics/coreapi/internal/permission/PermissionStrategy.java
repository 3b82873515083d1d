package io.appmetrica.analytics.coreapi.internal.permission;

/*
 * Stands in for the analytics SDK's PermissionStrategy (not served here): the one interface that
 * io.appmetrica.analytics.remotepermissions.impl.AllowListPermissionStrategy implements.
 */
public interface PermissionStrategy {

    boolean forbidUsePermission(String permission);
}

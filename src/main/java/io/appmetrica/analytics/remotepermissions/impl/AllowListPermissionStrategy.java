package io.appmetrica.analytics.remotepermissions.impl;

import collections.Sets;

import io.appmetrica.analytics.coreapi.internal.permission.PermissionStrategy;

import java.util.Set;

/**
 * Forbids every permission not in the set last passed to setAllowedPermissions; it starts empty,
 * so everything is forbidden until then.
 */
public final class AllowListPermissionStrategy implements PermissionStrategy {

    private Set<String> allowedPermissions = Sets.emptySet();

    public synchronized final void setAllowedPermissions(
            Set<String> allowedPermissions
    ) {
        this.allowedPermissions = allowedPermissions;
    }

    @Override
    public synchronized final boolean forbidUsePermission(String permission) {
        return !allowedPermissions.contains(permission);
    }
}

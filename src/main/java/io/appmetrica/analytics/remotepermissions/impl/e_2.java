package io.appmetrica.analytics.remotepermissions.impl;

import collections.Sets;

import io.appmetrica.analytics.coreapi.internal.permission.PermissionStrategy;

import java.util.Set;

/**
 * Forbids every permission not in the set last passed to a; it starts empty, so everything is
 * forbidden until then.
 */
public final class e_2 implements PermissionStrategy {

    private Set<String> a = Sets.emptySet();

    public synchronized final void a(
            Set<String> allowedPermissions
    ) {
        this.a = allowedPermissions;
    }

    @Override
    public synchronized final boolean forbidUsePermission(String permission) {
        return !a.contains(permission);
    }
}

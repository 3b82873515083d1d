/*
 * Checks that a new AllowListPermissionStrategy forbids every permission it is asked about until
 * it gets an allow list. Each setAllowedPermissions call replaces the previous list rather than
 * adding to it.
 */
package io.appmetrica.analytics.remotepermissions.impl;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Set;

import org.junit.Test;

public class AllowListPermissionStrategyTest {

    @Test
    public void forbidsAllButTheLastSetGiven() {
        AllowListPermissionStrategy strategy = new AllowListPermissionStrategy();
        assertTrue(strategy.forbidUsePermission("android.permission.READ_PHONE_STATE"));

        strategy.setAllowedPermissions(Set.of("android.permission.READ_PHONE_STATE"));
        assertFalse(strategy.forbidUsePermission("android.permission.READ_PHONE_STATE"));
        assertTrue(strategy.forbidUsePermission("android.permission.ACCESS_FINE_LOCATION"));

        // After this call the earlier permission is forbidden again, which shows the replacement.
        strategy.setAllowedPermissions(Set.of("android.permission.ACCESS_FINE_LOCATION"));
        assertTrue(strategy.forbidUsePermission("android.permission.READ_PHONE_STATE"));
        assertFalse(strategy.forbidUsePermission("android.permission.ACCESS_FINE_LOCATION"));
    }
}

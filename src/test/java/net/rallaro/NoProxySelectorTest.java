/*
 * Checks that NoProxySelector.INSTANCE answers any URI with a direct connection and refuses a null
 * URI by throwing IllegalArgumentException.
 */
package net.rallaro;

import static org.junit.Assert.assertEquals;

import java.net.Proxy;
import java.net.URI;
import java.util.Collections;

import org.junit.Test;

public class NoProxySelectorTest {

    @Test
    public void anyUriGoesDirect() {
        // List equality compares elements only, so any list holding just Proxy.NO_PROXY passes,
        // whatever its class.
        assertEquals(Collections.singletonList(Proxy.NO_PROXY),
                NoProxySelector.INSTANCE.select(URI.create("https://example.org:8443/a")));
    }

    @Test(expected = IllegalArgumentException.class)
    public void nullUriIsRefused() {
        NoProxySelector.INSTANCE.select(null);
    }
}

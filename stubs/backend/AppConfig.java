// Stands in for libGDX's Android backend configuration (AndroidApplicationConfiguration): the real
// backend needs a device GPU (EGL/GLES) that neither this machine nor Robolectric has.
package backend;

public class AppConfig {
    public boolean immersive;
}

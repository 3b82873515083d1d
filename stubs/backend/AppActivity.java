// Stands in for libGDX's Android backend activity (AndroidApplication): the real backend draws
// through the device GPU (EGL/GLES), which neither this machine nor Robolectric has. It keeps the
// listener and hands back a plain View, so the launcher's own work runs for real.
package backend;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.badlogic.gdx.ApplicationListener;

public class AppActivity extends Activity {
    private ApplicationListener listener;

    public View initializeView(ApplicationListener listener, AppConfig config) {
        this.listener = listener;
        return new View(this);
    }

    public ApplicationListener getApplicationListener() {
        return listener;
    }

    public Context getContext() {
        return this;
    }
}

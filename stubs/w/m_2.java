// Stands in for libGDX's InputMultiplexer under its shrunk name: a(p) is addProcessor.
package w;

import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;

public class m_2 extends InputMultiplexer {
    public void a(InputProcessor processor) {
        addProcessor(processor);
    }
}

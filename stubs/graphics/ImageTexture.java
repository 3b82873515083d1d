// Stands in for libGDX's Texture (com.badlogic.gdx.graphics.Texture) under the name the code uses:
// applyFilter is setFilter, Filter holds Texture.TextureFilter's values.
package graphics;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;

public class ImageTexture extends Texture {
    public static final class Filter {
        public static final TextureFilter Linear = TextureFilter.Linear;
    }

    public ImageTexture(FileHandle file) {
        super(file);
    }

    public void applyFilter(TextureFilter minFilter, TextureFilter magFilter) {
        setFilter(minFilter, magFilter);
    }
}

/*
 * Non-touchable 160x240 image drawing the eggs region from the atlas, named with the EGGS
 * constant.
 */
package beltabex.y.belka.views;

import app.game.AtlasRegions;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class CardEggsView extends Image {

    public static final String EGGS = "eggs";

    public CardEggsView(AtlasRegions atlasRegions) {
        setName(EGGS);

        setDrawable(new TextureRegionDrawable(atlasRegions.getEggsRegion()));
        setBounds(0, 0, 160f, 240f);
        setTouchable(Touchable.disabled);
    }
}

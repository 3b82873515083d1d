// Stands in for libGDX's Game (com.badlogic.gdx.Game) under the name the code uses.
package engine;

public abstract class BaseScreen extends com.badlogic.gdx.Game {
}

/*
 * Abstract subclass of Component that declares no members of its own.
 */
package common;

public abstract class AbstractComponent extends Component {
}

package common;

/** Base of AbstractComponent. */
public abstract class Component {
}

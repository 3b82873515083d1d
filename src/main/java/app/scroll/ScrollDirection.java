package app.scroll;

/** Направление, для которого ScrollHelper ищет позицию. */
public enum ScrollDirection {
    PREVIOUS,
    NEXT
}

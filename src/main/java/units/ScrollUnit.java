package units;

/** Единицы смещения прокрутки: пиксели, dp или sp. */
public enum ScrollUnit {
    PX,
    DP,
    SP
}

package app.util;

/** Base of ArrayFormatter; it adds nothing. */
abstract class ArrayFormatterBase {
}

package errors;

/** Thrown by a switch that met a case it has no branch for. */
public class UnreachableCaseException extends IllegalStateException {
}

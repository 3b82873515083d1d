package jallalor;

/**
 * Режим раунда, передаваемый слушателю модели.
 */
public enum RoundMode
{
	/**
	 * Passed as the mode argument of GameListener.onRoundMode.
	 */
	NORMAL,
	NO_SAVIOR,
	NAKED
}

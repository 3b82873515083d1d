/*
 * Identifiers passed to showScreen to choose which screen the controller displays.
 */
package app.screens;

public enum ScreenId {
	MENU,
	SETTINGS,
	CARDS,
	CARD_BACK,
	BACKGROUND,
	LANGUAGE,
	FEEDBACK,
	DELAY_SETTINGS,
	RULES,
	GAME_SETTINGS
}

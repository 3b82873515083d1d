/*
 * The two sides a seat can belong to.
 */
package jallalor;

public enum Team
{
	USER_TEAM,
	ENEMY_TEAM;

	private Team()
	{}
}

/*
 * The four table seats, indexed 0 to 3 clockwise from USER. USER and FRONT form one team, LEFT and
 * RIGHT the other. Seat relations compare these indices, with wrap-around past 3 handled by
 * explicit cases.
 */
package jallalor;

import com.badlogic.gdx.math.MathUtils;

public enum Seat {
	USER(0, Team.USER_TEAM),
	LEFT(1, Team.ENEMY_TEAM),
	FRONT(2, Team.USER_TEAM),
	RIGHT(3, Team.ENEMY_TEAM);

	private final int  index;
	private final Team team;

	Seat(int index, Team team) {
		this.index = index;
		this.team  = team;
	}

	/**
	 * libGDX MathUtils.random(2) returns 0, 1 or 2, so the result is LEFT, FRONT or RIGHT and
	 * never USER.
	 */
	public static Seat randomSeat() {
		final int res = MathUtils.random(2);
		switch (res) {
			case 1:
				return FRONT;
			case 2:
				return RIGHT;
			default:
				return LEFT;
		}
	}

	// вернуть игрока напротив
	public Seat getOpposite() {
		switch (index) {
			case 0:
				return FRONT;
			case 1:
				return RIGHT;
			case 2:
				return USER;
			case 3:
				return LEFT;
			default:
				return null;
		}
	}

	public Seat getPartner() { return getOpposite(); }

	public int getIndex() { return index; }

	public Team getTeam() { return team; }

	/**
	 * False for the seat itself and for its partner.
	 */
	public boolean isEnemyOf(Seat seat) { return isLeftOf(seat) || isRightOf(seat); }

	/**
	 * The indices differ by exactly 2, as for USER (0) and FRONT (2).
	 */
	public boolean isPartnerOf(Seat seat) { return seat.getIndex() + 2 == index || seat.getIndex() == index + 2; }

	/**
	 * True when this seat follows the argument clockwise. For example LEFT (1) is left of USER
	 * (0), and USER (0) is left of RIGHT (3) because 3 == 0 + 3.
	 */
	public boolean isLeftOf(Seat seat) { return seat.getIndex() + 1 == index || seat.getIndex() == index + 3; }

	/**
	 * True when this seat comes just before the argument clockwise. For example USER (0) is right
	 * of LEFT (1), and RIGHT (3) is right of USER (0) because 0 + 3 == 3.
	 */
	public boolean isRightOf(Seat seat) { return seat.getIndex() + 3 == index || seat.getIndex() == index + 1; }

	public boolean isSameSeat(Seat seat) {
		return index == seat.getIndex();
	}

	public Seat nextClockwise() {
		switch (this) {
			case USER:
				return LEFT;
			case LEFT:
				return FRONT;
			case FRONT:
				return RIGHT;
			case RIGHT:
				return USER;
			default:
				return null;
		}
	}

	public Seat getLeft() { return nextClockwise(); }

	public Seat getNextPlayer() { return nextClockwise(); }

	public Seat getRight() {
		switch (this) {
			case USER:
				return RIGHT;
			case LEFT:
				return USER;
			case FRONT:
				return LEFT;
			case RIGHT:
				return FRONT;
			default:
				return null;
		}
	}

}

/*
 * A list of players with helpers that apply reset or a trump update to every player. findBySeat
 * returns the first player with that seat, or null.
 */
package jallalor;

import java.util.ArrayList;

public class PlayerList extends ArrayList<Player> {

	public Player findBySeat(Seat seat) {
		for (Player s : this) {
			if (s.getSeat() == seat) { return s; }
		}
		return null;
	}

	public void resetAll() {
		for (Player p : this) { p.reset(); }
	}

	public void updateTrumps(Seat trumpOwner) {
		for (Player p : this) { p.updateTrump(trumpOwner); }
	}

}

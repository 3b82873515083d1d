/*
 * A mutable ArrayList of cards used for hands, tricks and piles. Its helpers search, filter and
 * rank cards by the power, points, suit, rank and flags that Card provides. Every filter returns a
 * new CardList holding the same Card objects, so filters can chain, as in
 * filterTrumpsOrJacks().filterHigherThan(x), without changing this list. setAllSelected and
 * setAllMarked instead change the cards themselves, so the change shows in every list that holds
 * them. Trick logic rests on filterFollowers, cardsBeating and winningCard, and every find method
 * returns null when nothing matches.
 */
package jallalor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CardList extends ArrayList<Card> {

	/**
	 * Sorts by power, highest first. Equal power returns 0, so Collections.sort, being stable,
	 * keeps their existing order.
	 */
	private static int compareByRankDesc(Card a, Card b) {
		if (a.power() > b.power()) { return -1; }
		if (a.power() < b.power()) { return 1; }
		return 0;
	}

	private static boolean hasSuit(Suit suit, Card c) { return c.suit() == suit; }

	private static boolean hasRank(Rank rank, Card c) { return c.rank() == rank; }

	/**
	 * For a trump-or-jack lead, keeps trump-or-jack candidates. With checkTrump false it also
	 * drops candidates of the lead's rank.
	 */
	private static boolean followsSuit(boolean checkTrump, Card card, Card candidate) {
		if (checkTrump) { return candidate.isTrumpOrJack(); }
		return candidate.isTrumpOrJack() && candidate.rank() != card.rank();
	}

	/**
	 * For a plain lead, keeps non-jacks of the lead's suit. With checkTrump false it also drops
	 * the lead's rank, so the lead card itself is excluded.
	 */
	private static boolean canBeat(boolean checkTrump, Card card, Card candidate) {
		if (checkTrump) { return !candidate.isJack() && candidate.sameSuitAs(card); }
		return !candidate.isJack() && candidate.rank() != card.rank() && candidate.sameSuitAs(card);
	}

	private static boolean matchesSuitAndRank(Suit suit, Rank rank, Card c) {
		return c.suit() == suit && c.rank() == rank;
	}

	private static boolean isAceOrTen(Card c) { return c.isAce() || c.isTen(); }

	private static boolean isNotTrumpOrJack(Card c) { return !c.isTrumpOrJack(); }

	private static boolean isUnmarked(Card c) { return !c.isMarked(); }

	private static boolean isNotJack(Card c) { return !c.isJack(); }

	/**
	 * Strictly greater power, so a card of equal power does not count as higher.
	 */
	private static boolean isHigherRank(Card otherCard, Card other) { return other.power() > otherCard.power(); }

	private static boolean isOther(Card otherCard, Card other) { return other != otherCard; }

	private static boolean isNotIn(CardList p, Card cc) { return !p.contains(cc); }

	private boolean anyMatch(CardTest test) {
		for (Card c : this) {
			if (test.test(c)) { return true; }
		}
		return false;
	}

	private CardList filter(CardTest test) {
		CardList out = new CardList();
		for (Card c : this) {
			if (test.test(c)) { out.add(c); }
		}
		return out;
	}

	public boolean anyJackOfDiamonds() { return anyMatch(Card::isJackOfDiamonds); }

	public boolean anyTrumpOrJack() { return anyMatch(Card::isTrumpOrJack); }

	public boolean anyTen() { return anyMatch(Card::isTen); }

	public boolean anyJackOfClubs() { return anyMatch(Card::isJackOfClubs); }

	public boolean anyQueen() { return anyMatch(Card::isQueen); }

	public boolean anyNine() { return anyMatch(Card::isNine); }

	public boolean anyEight() { return anyMatch(Card::isEight); }

	public boolean anyKing() { return anyMatch(Card::isKing); }

	public boolean anyJackOfSpades() { return anyMatch(Card::isJackOfSpades); }

	public boolean anyJackOfHearts() { return anyMatch(Card::isJackOfHearts); }

	/**
	 * Here "playable" means the card's selected flag is set, the same test that filterPlayable
	 * uses.
	 */
	public boolean anyPlayable() { return anyMatch(Card::isSelected); }

	public boolean anyAceOrTen() { return anyMatch(c -> isAceOrTen(c)); }

	public boolean anyAce() { return anyMatch(Card::isAce); }

	/**
	 * Returns null for an empty list and the only card for a one-card list. Otherwise, if any card
	 * is trump or jack, it returns the highest by power among those. If not, the first card is
	 * the reference for filterFollowers, and the result is null when no card passes.
	 */
	public Card winningCard() {
		if (size() == 0) { return null; }
		if (size() == 1) { return get(0); }
		if (anyTrumpOrJack()) { return this.filterTrumpsOrJacks().findMaxRank(); } // берём максимум по рангу
		// With checkTrump true the lead card stays among the candidates. Example with no trumps or
		// jacks: a hearts ten (power 6), a hearts ace (7) and a spades king give the non-jack
		// hearts ten and ace, and the ace wins.
		return filterFollowers(get(0), true).findMaxRank();
	}

	public boolean containsCard(Suit suit, Rank rank) { return anyMatch(c -> matchesSuitAndRank(suit, rank, c)); }

	public CardList filterSuit(Suit suit) { return filter(c -> hasSuit(suit, c)); }

	public CardList filterByRank(Rank rank) { return filter(c -> hasRank(rank, c)); }

	public CardList filterNines() { return filter(Card::isNine); }

	public CardList filterEights() { return filter(Card::isEight); }

	public CardList filterTens() { return filter(Card::isTen); }

	public CardList filterQueens() { return filter(Card::isQueen); }

	public CardList filterJacks() { return filter(Card::isJack); }

	public CardList filterSevens() { return filter(Card::isSeven); }

	public CardList filterMarked() { return filter(Card::isMarked); }

	public CardList filterKings() { return filter(Card::isKing); }

	public CardList filterAces() { return filter(Card::isAce); }

	public CardList filterTrumpsOrJacks() { return filter(Card::isTrumpOrJack); }

	public CardList filterAcesAndTens() { return filter(c -> isAceOrTen(c)); }

	public CardList filterNonTrumps() { return filter(c -> isNotTrumpOrJack(c)); }

	public CardList filterUnmarked() { return filter(c -> isUnmarked(c)); }

	public CardList filterNonJacks() { return filter(c -> isNotJack(c)); }

	public CardList filterPlayable() { return filter(Card::isSelected); }

	/**
	 * Compares power only, not suit, so callers narrow by suit or trump first.
	 */
	private CardList filterHigherThan(Card card) { return filter(c -> isHigherRank(card, c)); }

	public CardList filterExcept(Card card) { return filter(c -> isOther(card, c)); }

	public CardList filterNotIn(CardList p) { return filter(c -> isNotIn(p, c)); }

	/**
	 * Picks the rule from the reference card: followsSuit when it is trump or jack, canBeat
	 * otherwise.
	 */
	public CardList filterFollowers(Card card, boolean checkTrump) {
		if (card.isTrumpOrJack()) {
			return filter(c -> followsSuit(checkTrump, card, c));
		}
		return filter(c -> canBeat(checkTrump, card, c));
	}

	/**
	 * Returns an empty list for an empty hand. For a trump-or-jack card, only stronger trumps or
	 * jacks beat it.
	 */
	public CardList cardsBeating(Card card) {
		CardList out = new CardList();
		if (size() > 0) {
			if (card.isTrumpOrJack()) {
				if (anyTrumpOrJack()) {
					out.addAll(filterTrumpsOrJacks().filterHigherThan(card));
				}
			} else {

				// For a plain card, first takes same-suit non-jacks of another rank with more
				// power. Example: against a hearts king (5), a hearts ace (7) qualifies and a
				// hearts queen (4) does not.
				out.addAll(filterFollowers(card, false).filterHigherThan(card));
				if (anyTrumpOrJack()) {
					// Any trump or jack with more power than the plain card is added after the
					// same-suit beaters.
					out.addAll(filterTrumpsOrJacks().filterHigherThan(card));
				}
			}

		}

		return out;

	}

	/**
	 * Collections.sort is stable, so cards of equal power keep their current relative order.
	 */
	public void sortByRank() { Collections.sort(this, (a, b) -> compareByRankDesc(a, b)); }

	public Card last() { return (size() > 0) ? get((size() - 1)) : null; }

	public Card first() { return (size() > 0) ? get((0)) : null; }

	public Card second() { return (size() > 1) ? get((1)) : null; }

	public Card third() { return (size() > 2) ? get((2)) : null; }

	/**
	 * Sums points, not power, and is 0 for an empty list.
	 */
	public int totalPoints() {
		int out = 0;
		for (Card card : this) { out += card.points(); }
		return out;
	}

	/**
	 * Lists each suit once, in the order it first appears in the list.
	 */
	public List<Suit> getSuits() {
		List<Suit> out = new ArrayList<>();
		for (Card c : this) {
			if (!out.contains(c.suit())) { out.add(c.suit()); }
		}
		return out;
	}

	public void setAllSelected(boolean flagged) {
		for (Card c : this) { c.setSelected(flagged); }
	}

	public void setAllMarked(boolean isOn) {
		for (Card c : this) { c.setMarked(isOn); }
	}

	public String joinNames() {
		StringBuilder sb = new StringBuilder();
		for (Card card : this) {
			if (sb.length() > 0) { sb.append(","); }
			sb.append(card.shortName());
		}
		return sb.toString();
	}

	/**
	 * The order of the rank arguments comes before list order. findByRank(ACE, TEN) returns an ace
	 * if one is present, even when a ten comes earlier in the list.
	 */
	public Card findByRank(Rank... ranks) {
		for (Rank rank : ranks) {
			for (Card card : this) {
				if (card.rank() == rank) { return card; }
			}
		}
		return null;
	}

	/**
	 * Like findByRank, the first suit argument that matches any card wins.
	 */
	public Card findBySuit(Suit... suits) {
		for (Suit suit : suits) {
			for (Card card : this) {
				if (card.suit() == suit) { return card; }
			}
		}
		return null;
	}

	public Card findJackOfClubs() {
		for (Card c : this) {
			if (!c.isJack()) { continue; }
			if (c.suit() == Suit.CLUBS) { return c; }
		}
		return null;
	}

	public Card findJackOfHearts() {
		for (Card c : this) {
			if (!c.isJack()) { continue; }
			if (c.suit() == Suit.HEARTS) { return c; }
		}
		return null;
	}

	public Card findJackOfSpades() {
		for (Card c : this) {
			if (!c.isJack()) { continue; }
			if (c.suit() == Suit.SPADES) { return c; }
		}
		return null;
	}

	public Card findAce() {
		for (Card c : this) {
			if (!c.isAce()) { continue; }
			return c;
		}
		return null;
	}

	public Card findTen() {
		for (Card c : this) {
			if (!c.isTen()) { continue; }
			return c;
		}
		return null;
	}

	/**
	 * A later card replaces the current one only when its power is strictly greater, so among ties
	 * the earliest card wins. Returns null on an empty list.
	 */
	public Card findMaxRank() {
		Card out = null;

		for (Card card : this) {
			if (out == null || card.power() > out.power()) { out = card; }
		}

		return out;
	}

	public Card findMinRank() {
		Card out = null;

		for (Card card : this) {
			if (out == null || card.power() < out.power()) { out = card; }
		}

		return out;
	}

	/**
	 * Uses points instead of power. Rank gives 0 points to nines, eights and sevens, so several
	 * cards can tie and the first one is kept.
	 */
	public Card findMaxPoints() {
		Card out = null;

		for (Card card : this) {
			if (out == null || card.points() > out.points()) { out = card; }
		}

		return out;
	}

	public Card findMinPoints() {
		Card out = null;

		for (Card card : this) {
			if (out == null || card.points() < out.points()) { out = card; }
		}

		return out;
	}

	/**
	 * Returns the first card that is neither a jack nor a club.
	 */
	public Card findNonTrumpOffClub() {
		for (Card c : this) {
			if (c.isJack() || c.suit() == Suit.CLUBS) { continue; }
			return c;
		}
		return null;
	}

	/**
	 * ORs the rank bits of the cards in one suit. Example: a hearts ace (bit 7) and a hearts ten
	 * (bit 3) give 128 | 8 = 136.
	 */
	public int suitMask(Suit suit) {
		int m = 0;
		for (Card c : this) {
			if (c.suit() != suit) { continue; }
			m |= c.rank().getBit();
		}
		return m;
	}

	/**
	 * A new list with the same Card objects, so flag changes on a card still show in both lists.
	 */
	public CardList copy() {
		CardList out = new CardList();
		out.addAll(this);
		return out;
	}

	/**
	 * Ignores suit. The same rank in two suits sets only one bit, so the result cannot count
	 * cards.
	 */
	public int combinedMask() {
		int m = 0;
		for (Card card : this) {
			m |= card.rank().getBit();
		}
		return m;
	}

	public interface CardTest {
		boolean test(Card card);
	}
}

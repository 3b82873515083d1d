/*
 * The deck builds its 32 cards once, eight per suit in a fixed rank order, and the cards of each
 * suit share the slot the trump model gives for that suit. deal() reshuffles the array in place
 * until the four 8-card blocks pass the point, nine, suit-length and team checks. handOf() then
 * reads a player's block by index. The same Card objects are reused across deals, so only their
 * order and marks change.
 */
package jallalor;

import com.badlogic.gdx.Gdx;
import java.util.Collections;
import java.util.Random;


/**
 * Колода карт
 */
public class Deck
{
	/**
	 * After deal, positions 0-7 form hand 0, 8-15 hand 1, 16-23 hand 2 and 24-31 hand 3.
	 */
	private final Card[] cards;

	public Deck(TrumpModel model)
	{
		cards = new Card[32];
		// All eight clubs share this one slot object, so whatever it reports applies to each of
		// them.
		SuitSlot slot = model.slotFor(Suit.CLUBS);
		cards[0] = new Card(0, slot, Rank.ACE);
		cards[1] = new Card(1, slot, Rank.SEVEN);
		cards[2] = new Card(2, slot, Rank.EIGHT);
		cards[3] = new Card(3, slot, Rank.NINE);
		cards[4] = new Card(4, slot, Rank.TEN);
		cards[5] = new Card(5, slot, Rank.JACK);
		cards[6] = new Card(6, slot, Rank.QUEEN);
		cards[7] = new Card(7, slot, Rank.KING);
		slot = model.slotFor(Suit.SPADES);
		cards[8] = new Card(8, slot, Rank.ACE);
		cards[9] = new Card(9, slot, Rank.SEVEN);
		cards[10] = new Card(10, slot, Rank.EIGHT);
		cards[11] = new Card(11, slot, Rank.NINE);
		cards[12] = new Card(12, slot, Rank.TEN);
		cards[13] = new Card(13, slot, Rank.JACK);
		cards[14] = new Card(14, slot, Rank.QUEEN);
		cards[15] = new Card(15, slot, Rank.KING);
		slot = model.slotFor(Suit.HEARTS);
		cards[16] = new Card(16, slot, Rank.ACE);
		cards[17] = new Card(17, slot, Rank.SEVEN);
		cards[18] = new Card(18, slot, Rank.EIGHT);
		cards[19] = new Card(19, slot, Rank.NINE);
		cards[20] = new Card(20, slot, Rank.TEN);
		cards[21] = new Card(21, slot, Rank.JACK);
		cards[22] = new Card(22, slot, Rank.QUEEN);
		cards[23] = new Card(23, slot, Rank.KING);
		slot = model.slotFor(Suit.DIAMONDS);
		cards[24] = new Card(24, slot, Rank.ACE);
		cards[25] = new Card(25, slot, Rank.SEVEN);
		cards[26] = new Card(26, slot, Rank.EIGHT);
		cards[27] = new Card(27, slot, Rank.NINE);
		cards[28] = new Card(28, slot, Rank.TEN);
		cards[29] = new Card(29, slot, Rank.JACK);
		cards[30] = new Card(30, slot, Rank.QUEEN);
		cards[31] = new Card(31, slot, Rank.KING);
	}

	private void shuffle()
	{
		Random rnd = new Random();
		// Fisher-Yates: walking down from the last index, each position swaps with a random index
		// in 0..i, so at i = 31 any of the 32 cards can land in the last place.
		for (int i = cards.length - 1; i > 0; i--) {
			int randomIndex = rnd.nextInt(i + 1);
			Card temp = cards[randomIndex];
			cards[randomIndex] = cards[i];
			cards[i] = temp;
		}
	}

	public CardList asHand()
	{
		CardList list = new CardList();
		// Returns a new list holding all 32 cards in their current shuffled order.
		Collections.addAll(list, cards);
		return list;
	}

	CardList handOf(int index)
	{
		CardList list = new CardList();
		for (int i = 0; i < 8; i++) {
			// Index 2 reads cards[16] to cards[23]; an index above 3 goes past the array end.
			list.add(cards[index * 8 + i]);
		}
		return list;
	}

	/**
	 * Тасует колоду, пока раздача не пройдёт проверки (не более 32 попыток после первой)
	 */
	void deal()
	{
		int tries = 0;
		boolean success;
		for (Card card : cards) {
			// Marks are reset once per deal, before any shuffle.
			card.setMarked(false);
		}
		CardList hand0 = new CardList();
		CardList hand1 = new CardList();
		CardList hand2 = new CardList();
		CardList hand3 = new CardList();
		CardList team = new CardList();
		do {
			shuffle();
			hand0.clear();
			hand1.clear();
			hand2.clear();
			hand3.clear();
			team.clear();
			for (int i = 0; i < 4; i++) {
				for (int j = 0; j < 8; j++) {
					switch (i) {
						case 0:
							// For i = 0 this is cards[j], the same position as cards[i * 8 + j].
							hand0.add(cards[j]);
							break;
						case 1:
							hand1.add(cards[i * 8 + j]);
							break;
						case 2:
							hand2.add(cards[i * 8 + j]);
							break;
						case 3:
							hand3.add(cards[i * 8 + j]);
							break;
					}
				}
			}
			success = true;
			// The team is hands 0 and 2, the pair checked below for aces and jacks.
			team.addAll(hand0);
			team.addAll(hand2);
			/*	У каждого игрока должно быть не менее 14 очков и не четыре девятки */
			if (hand0.totalPoints() < 14 || hand0.filterNines().size() == 4) {
				Gdx.app.log("MODEL", "( CardManager ) -> У игрока менее 14 очков или 4 9-ки");
				success = false;
			}
			// Because && binds tighter than ||, the nine count of this hand is tested even after
			// an earlier failure, which only sets success to false again.
			if (success && hand1.totalPoints() < 14 || hand1.filterNines().size() == 4) {
				Gdx.app.log("MODEL", "( CardManager ) -> У игрока слева менее 14 очков или 4 9-ки");
				success = false;
			}
			if (success && hand2.totalPoints() < 14 || hand2.filterNines().size() == 4) {
				Gdx.app.log("MODEL", "( CardManager ) -> У игрока спереди менее 14 очков или 4 9-ки");
				success = false;
			}
			if (success && hand3.totalPoints() < 14 || hand3.filterNines().size() == 4) {
				Gdx.app.log("MODEL", "( CardManager ) -> У игрока справа менее 14 очков или 4 9-ки");
				success = false;
			}
			/*	Ни у кого не должно быть больше 4 карт одной масти */
			if (success) {
				for (Suit currentSuit : Suit.values()) {
					// Jacks are left out of the suit count, so four non-jack hearts plus a jack of
					// hearts still pass, while five non-jacks fail.
					if (success && hand0.filterSuit(currentSuit).filterNonJacks().size() > 4) {
						Gdx.app.log("MODEL", "( CardManager ) -> У игрока больше 4 " + currentSuit.getSymbol());
						success = false;
					}
					if (success && hand1.filterSuit(currentSuit).filterNonJacks().size() > 4) {
						Gdx.app.log("MODEL", "( CardManager ) -> У игрока слева больше 4 " + currentSuit.getSymbol());
						success = false;
					}
					if (success && hand2.filterSuit(currentSuit).filterNonJacks().size() > 4) {
						Gdx.app.log("MODEL", "( CardManager ) -> У игрока спереди больше 4 " + currentSuit.getSymbol());
						success = false;
					}
					if (success && hand3.filterSuit(currentSuit).filterNonJacks().size() > 4) {
						Gdx.app.log("MODEL", "( CardManager ) -> У игрока справа больше 4 " + currentSuit.getSymbol());
						success = false;
					}
				}
				/*	У команды игрока должно быть не менее 3 тузов и вальтов вместе */
				if (success && team.filterAces().size() + team.filterJacks().size() < 3) {
					Gdx.app.log("MODEL", "( CardManager ) -> У команды игрока меньше 3 тузов и вальтов вместе");
					success = false;
				}
			}
			tries++;
			// The 33rd attempt ends the loop and keeps that deal even if it failed, so at most 33
			// shuffles run per call.
			if (tries > 32) {
				Gdx.app.log("MODEL", "( CardManager ) -> Больше 32 перетасовок колоды");
				success = true;
			}
		}
		while (!success);
	}
}

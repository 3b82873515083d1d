/*
 * Handles the cards on the table one trick at a time and decides which cards a seat may play.
 * playCard places a card and sets trickReady. finishTrick then either passes the seat that just
 * played to the game, or on the fourth card picks the winning card, records the trick and sets
 * trickCollected. collectTrick then reports the winner and points to the game. onHand marks each
 * hand card as selected when it is a legal play.
 */
package jallalor;

import com.badlogic.gdx.Gdx;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;


public class TableModel implements HandCallback
{
	private TableListener listener;

	/**
	 * First card of the trick in progress; it is null between tricks, which turns off the follow
	 * rules in validateCard.
	 */
	private Card leader;
	/**
	 * Set when the jack of clubs is played; only reset clears it.
	 */
	private boolean clubsJackPlayed;
	private Seat currentPlayer;
	private Card currentCard;
	private Seat winner;
	private int trickPoints;
	/**
	 * trickReady gates finishTrick and trickCollected gates collectTrick, so each acts once per
	 * card played and once per completed trick.
	 */
	private boolean trickReady = false;
	private boolean trickCollected = false;

	private boolean allowDump = false;

	private final GameModel game;
	private final CardList tableCards;
	/**
	 * cardsByPlayer maps seats to cards for the last completed trick; playerByCard maps every card
	 * played this round to its seat and is cleared only by clearRound or reset.
	 */
	private final Map cardsByPlayer;
	private final Map playerByCard;
	/**
	 * pastTricks keeps a copy of each completed trick; playedSuits lists the plain suits that have
	 * led a trick, used by the ace rule in validateCard.
	 */
	private final List pastTricks;
	private final List playedSuits;

	TableModel(GameModel game)
	{
		this.game = game;
		tableCards = new CardList();
		cardsByPlayer = new HashMap();
		playerByCard = new HashMap();
		pastTricks = new ArrayList();
		playedSuits = new ArrayList();
	}

	private void signalCardAdded()
	{
		trickReady = true;

		if (listener != null)
			listener.onCardPlayed(currentPlayer, currentCard);
	}

	private void signalTrickEnd()
	{
		trickCollected = true;

		if (listener != null)
			listener.onTrickWon(winner);
	}

	/**
	 * Returns whether c may be played and stores the same answer in its selected flag. With no
	 * leader, or one card left, any card is allowed. After a trump-or-jack lead, a hand holding
	 * one must play one. After a plain lead, a hand for which filterFollowers returns cards must
	 * play the leader's suit, without trump or jack.
	 */
	private boolean validateCard(Card c, CardList handCards)
	{
		if (leader != null && handCards.size() > 1)
		{
			// anyTrumpOrJack() is true when the hand holds any trump or jack, whatever the cards'
			// selection flags.
			if (leader.isTrumpOrJack())
			{
				if (handCards.anyTrumpOrJack() && !c.isTrumpOrJack())
				{
					c.setSelected(false);
					return false;
				}
			}
			else
			{
				if (handCards.filterFollowers(leader, false).size() > 0)
				{
					if (c.isTrumpOrJack() || c.suit() != leader.suit())
					{
						c.setSelected(false);
						return false;
					}
				}
				else if (!allowDump)
				{
					// Without allowDump, a hand that cannot follow may not throw a plain ace of an
					// unled suit while it holds any other non-ace card. A hand of that ace plus a
					// seven rejects the ace and keeps the seven; a hand of only aces keeps them
					// all.
					if (!c.isTrumpOrJack() && c.isAce() && !isSuitPlayed(c.suit()))
					{
						boolean isDump = false;

						for (Iterator<Card> it = handCards.iterator(); it.hasNext();)
						{
							Card h = it.next();
							if (h != c)
							{
								if (!h.isAce() || isSuitPlayed(c.suit()))
									isDump = true;
							}
						}

						if (isDump)
						{
							c.setSelected(false);
							return false;
						}
					}
				}
			}
		}

		c.setSelected(true);
		return true;
	}

	@Override
	public void onHand(CardList handCards)
	{
		// Every card is validated first, so all selected flags are fresh before the scan for a
		// playable one.
		for (Iterator<Card> it = handCards.iterator(); it.hasNext();)
			validateCard(it.next(), handCards);

		boolean availableCardExists = false;

		for (Iterator<Card> it = handCards.iterator(); it.hasNext();)
		{
			if (it.next().isSelected())
			{
				availableCardExists = true;
				continue;
			}
		}

		// Only logs; the hand is left with no selected card.
		if (!availableCardExists)
		{
			Gdx.app.error("MODEL", "( TableModel ) ----ОШИБКА!!!!----");
		}
	}

	/**
	 * Refuses a fifth card with an error log. The first card of a trick becomes the leader, and a
	 * card's selected flag is cleared once it is on the table.
	 */
	void playCard(Seat seat, Card carta)
	{
		if (tableCards.size() >= 4)
		{
			Gdx.app.error("MODEL", "( TableModel ) -> На столе уже 4 карты");
		}
		else
		{
			currentPlayer = seat;
			currentCard = carta;
			currentCard.setSelected(false);

			if (currentCard.isJackOfClubs())
				clubsJackPlayed = true;

			if (tableCards.size() == 0)
				leader = currentCard;

			tableCards.add(currentCard);

			playerByCard.put(currentCard, currentPlayer);

			signalCardAdded();
		}
	}

	public CardList getTableCards()
	{
		return tableCards;
	}

	public Card getLeader()
	{
		return leader;
	}

	/**
	 * Null until the first trick since the last clearRound or reset completes.
	 */
	public CardList getLastTrick()
	{
		if (pastTricks.size() > 0)
			return (CardList) pastTricks.get(pastTricks.size() - 1);

		return null;
	}

	/**
	 * Returns null, with an error log, for a card not played since the last clearRound or reset.
	 */
	public Seat getPlayerByCard(Card card)
	{
		if (playerByCard.containsKey(card))
			return (Seat) playerByCard.get(card);

		Gdx.app.error("MODEL", "( TableModel ) -> [getPlayerByCard] Нет игрока для карты " + card.shortName());
		return null;
	}

	public boolean isSuitPlayed(Suit suit)
	{
		return playedSuits.contains(suit);
	}

	/**
	 * Drops the round's history and sends the listener the now empty map; the table cards, the
	 * leader and the trick flags are left for reset.
	 */
	void clearRound()
	{
		playerByCard.clear();
		pastTricks.clear();
		playedSuits.clear();

		cardsByPlayer.clear();

		if (listener != null)
			listener.onTrickCardsChanged(cardsByPlayer);
	}

	/**
	 * Acts once per playCard; on the fourth card it resolves the trick.
	 */
	public void finishTrick()
	{
		if (trickReady)
		{
			trickReady = false;

			if (tableCards.size() < 4)
			{
				game.setCurrentPlayer(currentPlayer);
			}
			else
			{
				// масть первой карты (не козырь) запоминается как сыгранная
				if (!leader.isTrumpOrJack() && !playedSuits.contains(leader.suit()))
					playedSuits.add(leader.suit());

				Card carta = tableCards.winningCard();

				winner = getPlayerByCard(carta);

				tableCards.setAllMarked(true);

				trickPoints = tableCards.totalPoints();

				// Copied before tableCards.clear(), which empties this same list.
				pastTricks.add(tableCards.copy());

				// Rebuilt from the cards about to be cleared; the listener receives this field
				// itself, which the next completed trick clears and refills.
				cardsByPlayer.clear();
				for (Card currentCard : tableCards)
				{
					if (playerByCard.containsKey(currentCard))
					{
						Seat seat = (Seat) playerByCard.get(currentCard);

						cardsByPlayer.put(seat, currentCard);
					}
				}

				if (listener != null)
					listener.onTrickCardsChanged(cardsByPlayer);

				tableCards.clear();

				// With the leader cleared, the next playCard starts a new trick.
				leader = null;

				Gdx.app
					.debug("MODEL",
						"( TableModel ) -> Старшая карта - " + carta.shortName());
				Gdx.app.debug("MODEL", "( TableModel ) -> Карты забирает игрок " + winner.getIndex());
				Gdx.app.debug("MODEL", "( TableModel ) -> ###############################################################");
				Gdx.app.debug("MODEL", "( TableModel ) -> ###############################################################");
				Gdx.app.debug("MODEL", "( TableModel ) -> ###############################################################");

				// Signalled last, after the table is cleared, so collectTrick runs against a
				// finished trick.
				signalTrickEnd();
			}
		}
	}

	/**
	 * Passes the winner and trick points to the game once per completed trick.
	 */
	public void collectTrick()
	{
		if (trickCollected)
		{
			trickCollected = false;
			game.finishTrick(winner, trickPoints);
		}
	}

	/**
	 * Full clear for a new game; unlike clearRound, it sends no listener update and leaves
	 * cardsByPlayer unchanged.
	 */
	void reset()
	{
		tableCards.clear();
		playerByCard.clear();
		pastTricks.clear();

		leader = null;
		playedSuits.clear();

		clubsJackPlayed = false;
		currentPlayer = null;
		currentCard = null;
		winner = null;
		trickPoints = 0;
		trickReady = false;
		trickCollected = false;
	}

	/**
	 * When true, validateCard drops the unled-ace restriction.
	 */
	void setAllowDump(boolean ad)
	{
		Gdx.app
			.debug("MODEL",
				"( TableModel ) => Можно скинуть туза когда масть не играли = " + ad);

		allowDump = ad;
	}

	public void setListener(TableListener listener)
	{
		this.listener = listener;
	}

	public interface TableListener
	{
		void onTrickWon(Seat winnerSeat);

		void onCardPlayed(Seat seat, Card card);

		void onTrickCardsChanged(Map<Seat, Card> cards);
	}
}

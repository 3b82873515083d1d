package jallalor;

import com.badlogic.gdx.Gdx;
import app.bot.GameEventListener;


// Стейт игрока. Если есть слушатель - сигналит о событиях.
public class Player {

	private final Seat         seat;
	private final GameModel     game;
	private final HandCallback strategy;
	private final GameEventListener chooser;
	private final CardList     hand;

	/**
	 * May be null. Every notification reads it into a local first.
	 */
	private PlayerListener listener; // для сигналов клиентскому коду
	private Suit           trumpSuit;

	Player(GameModel game, Seat seat, HandCallback strategy,
		   GameEventListener chooser) {
		this.game     = game;
		this.seat     = seat;
		this.strategy = strategy;
		this.chooser  = chooser;
		hand          = new CardList();
	}

	/**
	 * The order is: remove from hand, clear selection flags, notify, then game.recordPlay. The
	 * listener therefore sees the hand without the card before the game records the play.
	 */
	public void playCard(Card card) {
		Gdx.app.log("MODEL", "( PlayerModel ) * ");
		Gdx.app.log("MODEL", "( PlayerModel ) - - - - - - - - - - - - - - - - - - - -");
		Gdx.app.log("MODEL", "( PlayerModel )Игрок - "+ this.seat.getIndex()+" >>> " + card.shortName());
		Gdx.app.log("MODEL", "( PlayerModel ) - - - - - - - - - - - - - - - - - - - -");
		Gdx.app.log("MODEL", "( PlayerModel ) * ");

		hand.remove(card);
		hand.setAllSelected(false); // снять отметку со всех карт руки
		PlayerListener l = listener;
		if ( null != l) { l.onCardTaken(seat, card); }
		game.recordPlay(seat, card);
	}

	public CardList getHand() { return hand; }

	public Seat getSeat() { return seat; }

	public Suit getTrumpSuit() { return trumpSuit; }

	/**
	 * strategy.onHand runs before the playable cards are logged, since filterPlayable reads the
	 * flags it may set.
	 */
	void takeTurn() {
		Gdx.app.log("MODEL", "( PlayerModel )=============================================");
		Gdx.app.log("MODEL", "( PlayerModel )      Ход игрока - "+ this.seat.getIndex());
		Gdx.app.log("MODEL", "( PlayerModel )=============================================");
		Gdx.app.log("MODEL", "( PlayerModel )" );
		Gdx.app.log("MODEL", "( PlayerModel )Карты: " + this.hand.joinNames());

		strategy.onHand(hand);

		Gdx.app.log("MODEL", "( PlayerModel )Можно: " + this.hand.filterPlayable().joinNames());

		// For the user the method only signals and returns. The card arrives later through
		// playCard.
		if (seat == Seat.USER) {
			// ход пользователя: сообщаем слушателю
			PlayerListener l = listener;
			if (null != l) { l.onUserTurn(seat); }

		} else { // если игрок не человек

			// Same sequence as playCard. A null choice is only logged, and nothing is recorded for
			// this turn.
			Card choice = chooser.chooseCardFromPile(seat, hand);

			if (null != choice) {

				Gdx.app.log("MODEL", "( PlayerModel ) * ");
				Gdx.app.log("MODEL", "( PlayerModel ) - - - - - - - - - - - - - - - - - - - -");
				Gdx.app.log("MODEL", "( PlayerModel )Игрок - "+ this.seat.getIndex()+" >>> " + choice.shortName());
				Gdx.app.log("MODEL", "( PlayerModel ) - - - - - - - - - - - - - - - - - - - -");
				Gdx.app.log("MODEL", "( PlayerModel ) * ");

				hand.remove(choice);
				hand.setAllSelected(false); // снять отметку со всех карт руки
				PlayerListener l = listener;
				if (null != l) { l.onCardTaken(seat, choice); }
				game.recordPlay(seat, choice);

			} else {

				Gdx.app.log("MODEL", "( PlayerModel )Ошибка!!! Карта не выбрана!");

			}
		}
	}

	public void printHand() {
		Gdx.app.log("MODEL", "( PlayerModel )" + "Игрок: "+ this.seat.getIndex() + " [ " +
				hand.joinNames() + " ] ");
	}

	/**
	 * Does not notify the listener, unlike setHand.
	 */
	void reset() {
		// сброс руки
		trumpSuit = Suit.CLUBS;
		hand.clear();
	}

	/**
	 * Copies into this player's own list, so later changes to cards do not reach it. The hand is
	 * sorted before the listener sees it.
	 */
	public void setHand(CardList cards) {
		hand.clear();
		hand.addAll(cards);
		hand.sortByRank();
		PlayerListener l = listener;
		if (null != l) { l.onHandChanged(seat, hand); }
	}

	public void setListener(PlayerListener listener) { this.listener = listener; }

	/**
	 * For four seats exactly one relation holds, so trumpSuit is set once. With owner LEFT: LEFT
	 * gets CLUBS, FRONT HEARTS, RIGHT SPADES and USER DIAMONDS.
	 */
	public void updateTrump(Seat trumpOwner) {
		if (seat.isSameSeat(trumpOwner)) { trumpSuit = Suit.CLUBS; }
		if (seat.isPartnerOf(trumpOwner)) { trumpSuit = Suit.SPADES; }
		if (seat.isLeftOf(trumpOwner)) { trumpSuit = Suit.HEARTS; }
		if (seat.isRightOf(trumpOwner)) { trumpSuit = Suit.DIAMONDS; }
	}

	public interface PlayerListener {
		void onHandChanged(Seat seat, CardList hand);

		void onCardTaken(Seat seat, Card card);

		void onUserTurn(Seat activeSeat);

	}

}

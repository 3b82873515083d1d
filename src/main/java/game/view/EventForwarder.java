package game.view;

import jallalor.Card;
import jallalor.CardList;
import jallalor.GameModel;
import jallalor.Player;
import jallalor.PointModel;
import jallalor.RoundMode;
import jallalor.RoundResult;
import jallalor.Seat;
import jallalor.Suit;
import jallalor.TableModel;
import jallalor.TrumpSelector;

import java.util.Map;

/**
 * Relays model events from the players, trick state, scoreboard, bidding and table to a single
 * view Listener. Callback names differ on the two sides (onEyes goes to onScore, onCardPlayed2 to
 * onCardTaken), so match them by the calls below, not by name.
 */
public class EventForwarder implements Player.PlayerListener, TableModel.TableListener, PointModel.EyesListener,
		TrumpSelector.TrumpListener, GameModel.GameListener {

	private final GameModel table;
	private final Listener  listener;

	/**
	 * Registers this object on all four players, the trick state, the scoreboard, the bidding and
	 * the table. Each setListener replaces whatever listener that model held before.
	 */
	public EventForwarder(GameModel table, Listener listener) {
		this.table    = table;
		this.listener = listener;

		table.getPlayer(Seat.USER).setListener(this);
		table.getPlayer(Seat.LEFT).setListener(this);
		table.getPlayer(Seat.FRONT).setListener(this);
		table.getPlayer(Seat.RIGHT).setListener(this);
		table.getTrickState().setListener(this);
		table.getScoreboard().setListener(this);
		table.getBidding().setListener(this);
		table.setListener(this);
	}

	@Override
	public void onEyes(int team1TricksWon, int team2TricksWon, int team1Points, int team2Points, boolean isFourth) {
		// The listener field is final, so this check only matters when the constructor was given
		// null.
		Listener l1 = listener;
		if (null != l1) {
			l1.onScore(team1TricksWon, team2TricksWon, team1Points, team2Points, isFourth);
		}
	}

	/**
	 * Always plays for the USER seat, so the card goes through Player.playCard and its listener
	 * and table updates.
	 */
	public void offerCard(Card card) {
		Player player = table.getPlayer(Seat.USER);
		player.playCard(card);
	}

	@Override
	public void onTrickWon(Seat trickWinner) {

		Listener l1 = listener;
		if (null != l1) {
			l1.onTurnStart(trickWinner);
		}

	}

	@Override
	public void onCardPlayed(Seat seat, Card card) {
		Listener l1 = listener;
		if (null != l1) {
			l1.onCardPlayed(seat, card);
		}
	}

	@Override
	public void onTrumpChanged(Suit suit) {
		Listener l1 = listener;
		if (null != l1) {
			l1.onTrumpChosen(suit);
		}
	}

	/**
	 * Sets each listener to null so the model stops calling this forwarder. Call it before the
	 * view is dropped.
	 */
	public void unsubscribe() {
		table.getTrickState().setListener(null);
		table.getScoreboard().setListener(null);
		table.getPlayer(Seat.USER).setListener(null);
		table.getPlayer(Seat.LEFT).setListener(null);
		table.getPlayer(Seat.FRONT).setListener(null);
		table.getPlayer(Seat.RIGHT).setListener(null);
		table.getBidding().setListener(null);
		table.setListener(null);
	}

	@Override
	public void onRoundResult(RoundResult trumpChoice) {
		Listener l1 = listener;
		if (null != l1) {
			l1.onDealt(trumpChoice);
		}
	}

	@Override
	public void onTrickCardsChanged(Map<Seat, Card> currentTrick) {
		Listener l1 = listener;
		if (null != l1) {
			l1.onScoresChanged(currentTrick);
		}
	}

	@Override
	public void onHandChanged(Seat seat, CardList hand) {

		Listener l1 = listener;
		if (null != l1) {
			l1.onHandChanged(seat, hand);
		}

	}

	@Override
	public void onCardPlayed2(Seat seat, Card card) {
		Listener l1 = listener;
		if (null != l1) {
			l1.onCardTaken(seat, card);
		}
	}

	@Override
	public void onRoundMode(boolean used3Cards, boolean isCalling, RoundMode mode) {
		Listener l1 = listener;
		if (null != l1) {
			l1.onRoundResult(used3Cards, isCalling, mode);
		}
	}

	@Override
	public void onTrumpChosen(Seat seat, Suit suit) {
		Listener l1 = listener;
		if (null != l1) {
			l1.onSuitLed(seat, suit);
		}
	}

	@Override
	public void onTurnEnd(Seat nextPlayer) {
		Listener l1 = listener;
		if (null != l1) {
			l1.onTurnEnd(nextPlayer);
		}
	}

	@Override
	public void onGameOver() {
		Listener l1 = listener;
		if (null != l1) {
			l1.onGameOver();
		}
	}

	public CardList getCards() {
		return table.getAllCards();
	}

	/**
	 * These three only forward to the model. Any resulting events come back through the callbacks
	 * above.
	 */
	public void startRound() {
		table.getScoreboard().flush();
	}

	public void nextTurn() {
		table.getTrickState().finishTrick();
	}

	public void stopTurn() {
		table.getTrickState().collectTrick();
	}

	public interface Listener {
		void onScore(int team1TricksWon, int team2TricksWon, int team1Points, int team2Points, boolean isFourth);

		void onTurnStart(Seat trickWinner);

		void onCardPlayed(Seat seat, Card card);

		void onTrumpChosen(Suit suit);

		void onDealt(RoundResult trumpChoice);

		void onScoresChanged(Map<Seat, Card> currentTrick);

		void onHandChanged(Seat seat, CardList hand);

		void onCardTaken(Seat seat, Card card);

		void onRoundResult(boolean used3Cards, boolean isCalling, RoundMode mode);

		void onSuitLed(Seat seat, Suit suit);

		void onTurnEnd(Seat nextPlayer);

		void onGameOver();
	}
}

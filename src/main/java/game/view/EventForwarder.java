/*
 * Connects the game model to one view. The model's players, trick state, scoreboard, bidding and
 * game object call the five listener interfaces implemented here. Each callback is passed
 * unchanged to the Listener given at construction, and is dropped when that Listener is null. In
 * the other direction, the view calls offerCard, startRound, nextTurn, collectTrick and getCards,
 * which act on the model's USER player, scoreboard and trick state. The constructor takes over the
 * listener slot of eight model objects and unsubscribe empties all eight, so a view should call
 * unsubscribe when it is done.
 */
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
 * Relays model events from the players, trick state, scoreboard, bidding and model to a single
 * view Listener, each to the Listener method of the same name.
 */
public class EventForwarder implements Player.PlayerListener, TableModel.TableListener, PointModel.EyesListener,
		TrumpSelector.TrumpListener, GameModel.GameListener {

	/**
	 * Used both for the listener registrations and for every command the view sends back to the
	 * game.
	 */
	private final GameModel model;
	/**
	 * May be null; every forwarding method checks it first, so model events are then simply
	 * discarded.
	 */
	private final Listener  listener;

	/**
	 * Registers this object on all four players, the trick state, the scoreboard, the bidding and
	 * the model. Each setListener replaces whatever listener that model held before.
	 */
	public EventForwarder(GameModel model, Listener listener) {
		this.model    = model;
		this.listener = listener;

		model.getPlayer(Seat.USER).setListener(this);
		model.getPlayer(Seat.LEFT).setListener(this);
		model.getPlayer(Seat.FRONT).setListener(this);
		model.getPlayer(Seat.RIGHT).setListener(this);
		model.getTrickState().setListener(this);
		model.getScoreboard().setListener(this);
		model.getBidding().setListener(this);
		model.setListener(this);
	}

	@Override
	public void onEyes(int blackEyes, int redEyes, int blackPoints, int redPoints, boolean eggs) {
		if (null != listener) {
			listener.onEyes(blackEyes, redEyes, blackPoints, redPoints, eggs);
		}
	}

	/**
	 * Always plays for the USER seat, so the card goes through Player.playCard and its listener
	 * and model updates.
	 */
	public void offerCard(Card card) {
		Player player = model.getPlayer(Seat.USER);
		player.playCard(card);
	}

	@Override
	public void onTrickWon(Seat trickWinner) {

		if (null != listener) {
			listener.onTrickWon(trickWinner);
		}

	}

	@Override
	public void onCardPlayed(Seat seat, Card card) {
		if (null != listener) {
			listener.onCardPlayed(seat, card);
		}
	}

	@Override
	public void onTrumpChanged(Suit suit) {
		if (null != listener) {
			listener.onTrumpChanged(suit);
		}
	}

	/**
	 * Sets to null the same eight listener slots the constructor filled. After this, no model
	 * event reaches this forwarder or its Listener.
	 */
	public void unsubscribe() {
		model.getTrickState().setListener(null);
		model.getScoreboard().setListener(null);
		model.getPlayer(Seat.USER).setListener(null);
		model.getPlayer(Seat.LEFT).setListener(null);
		model.getPlayer(Seat.FRONT).setListener(null);
		model.getPlayer(Seat.RIGHT).setListener(null);
		model.getBidding().setListener(null);
		model.setListener(null);
	}

	@Override
	public void onRoundResult(RoundResult result) {
		if (null != listener) {
			listener.onRoundResult(result);
		}
	}

	@Override
	public void onTrickCardsChanged(Map<Seat, Card> currentTrick) {
		if (null != listener) {
			listener.onTrickCardsChanged(currentTrick);
		}
	}

	@Override
	public void onHandChanged(Seat seat, CardList hand) {

		if (null != listener) {
			listener.onHandChanged(seat, hand);
		}

	}

	@Override
	public void onCardTaken(Seat seat, Card card) {
		if (null != listener) {
			listener.onCardTaken(seat, card);
		}
	}

	@Override
	public void onRoundMode(boolean eggs, boolean userAhead, RoundMode mode) {
		if (null != listener) {
			listener.onRoundMode(eggs, userAhead, mode);
		}
	}

	@Override
	public void onTrumpChosen(Seat seat, Suit suit) {
		if (null != listener) {
			listener.onTrumpChosen(seat, suit);
		}
	}

	@Override
	public void onUserTurn(Seat nextPlayer) {
		if (null != listener) {
			listener.onUserTurn(nextPlayer);
		}
	}

	@Override
	public void onGameOver() {
		if (null != listener) {
			listener.onGameOver();
		}
	}

	/**
	 * Hands the view the model's complete card list as the model returns it.
	 */
	public CardList getCards() {
		return model.getAllCards();
	}

	/**
	 * The view calls this to start a round, and it works by flushing the scoreboard.
	 */
	public void startRound() {
		model.getScoreboard().flush();
	}

	/**
	 * Finishing the current trick is delegated to the trick state.
	 */
	public void nextTurn() {
		model.getTrickState().finishTrick();
	}

	/**
	 * Collecting the trick is delegated to the trick state, the same as finishTrick in nextTurn.
	 */
	public void collectTrick() {
		model.getTrickState().collectTrick();
	}

	/**
	 * Has one method per callback of the five model listener interfaces, with the same parameters,
	 * so the view implements a single interface.
	 */
	public interface Listener {
		void onEyes(int blackEyes, int redEyes, int blackPoints, int redPoints, boolean eggs);

		void onTrickWon(Seat trickWinner);

		void onCardPlayed(Seat seat, Card card);

		void onTrumpChanged(Suit suit);

		void onRoundResult(RoundResult result);

		void onTrickCardsChanged(Map<Seat, Card> currentTrick);

		void onHandChanged(Seat seat, CardList hand);

		void onCardTaken(Seat seat, Card card);

		void onRoundMode(boolean eggs, boolean userAhead, RoundMode mode);

		void onTrumpChosen(Seat seat, Suit suit);

		void onUserTurn(Seat nextPlayer);

		void onGameOver();
	}
}

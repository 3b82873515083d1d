package jallalor;

import com.badlogic.gdx.Gdx;
import app.bot.BotPlayer;
import app.bot.GameEventListener;
import app.game.GameController;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;


/**
 * Центральная модель игры.
 *
 * Управляет:
 *  - порядком ходов,
 *  - началом и завершением круга,
 *  - распределением очков,
 *  - переключением раздач.
 */
public class GameModel implements GameState
{
	/** Коллбек событий игры */
	public interface GameListener
	{
		/**
		 * Listener calls are skipped while no listener is set.
		 */
		void onRoundResult(RoundResult result);
		void onRoundMode(boolean eggs, boolean userAhead, RoundMode mode);
		void onTrumpChosen(Seat seat, Suit suit);
		void onGameOver();
	}
	private final GameController view;						//	Контроллер

	/** Подсистемы модели */
	private final TrumpModel suits;						//	Козыри
	private final Deck deck;                            //	Колода
	private final TableModel trick;                        //	Стол
	private final PointModel scoreboard;                 //	Подсчёт очков
	private final TrumpSelector bidding;          //	Выбор козыря
	private final GameEventListener bot;                       //	Бот, получающий события игры

	/** Игроки */
	private final Player userPlayer;
	private final Player leftPlayer;
	private final Player frontPlayer;
	private final Player rightPlayer;
	private final PlayerList playerRing;						//	Список игроков
	/**
	 * Keyed by Seat and holding a CardList; it is refilled by every startRound.
	 */
	private final Map handsByPlayer;

	/** Коллбек для UI */
	private GameListener listener;
	private boolean userLed;                        //	Козырь трефы, первым ходит пользователь
	private Seat currentSeat;                   //	Игрок, который ходит первым
	private Seat dealerSeat;                   //	Сдающий игрок
	/**
	 * Set during the deal and read at the end of the game.
	 */
	private Seat trumpOwner;                    //	Игрок, у которого при раздаче найден валет
	/**
	 * Counts tricks 1..8 within a deal.
	 */
	private int roundNumber;                    //	Номер взятки
	/** флаг активности раунда */
	private boolean roundActive;

	public GameModel(GameController view)
	{
		// Инициализация моделей данных
		this.view = view;
		suits = new TrumpModel();
		deck = new Deck(suits);
		trick = new TableModel(this);
		scoreboard = new PointModel(this);
		bidding = new TrumpSelector();

		// Игроки. Инициализация
		bot = new BotPlayer(this);
		userPlayer = new Player(this, Seat.USER, trick, bot);
		leftPlayer = new Player(this, Seat.LEFT, trick, bot);
		frontPlayer = new Player(this, Seat.FRONT, trick, bot);
		rightPlayer = new Player(this, Seat.RIGHT, trick, bot);
		playerRing = new PlayerList();
		playerRing.add(userPlayer);
		playerRing.add(leftPlayer);
		playerRing.add(frontPlayer);
		playerRing.add(rightPlayer);
		handsByPlayer = new Hashtable();
	}

	/**
	 * Запускает новую раздачу
	 * @param userLed - козырь трефы и первым ходит пользователь
	 */
	private void startRound(boolean userLed)
	{
		Gdx.app.log("APP", "( GameModel )**************************************************");
		Gdx.app.log("APP", "( GameModel )*               Новая раздача                    *");
		Gdx.app.log("APP", "( GameModel )**************************************************");
		Gdx.app.log("APP", "( GameModel )");

		this.userLed = userLed;
		roundNumber = 1;							//	Начинаем с первой взятки
		// The table is cleared before the deal so that the new hands start from an empty trick.
		trick.clearRound();
		deck.deal();						//	Раздаём карты
		handsByPlayer.clear();				//	Очищаем карты игроков
		Player trumpPlayer = null;
		Iterator<Player> playerList = playerRing.iterator();
		while(playerList.hasNext()) {
			Player next = playerList.next();		//	 Ищем игрока с валетом, запоминаем его в переменной, сохраняем карты
			// The seat index 0..3 selects the slice that Deck.deal() checked for that player.
			CardList hand = deck.handOf(next.getSeat().getIndex());
			handsByPlayer.put(next.getSeat(), hand);
			// The last player in ring order whose hand passes anyJackOfClubs wins the trump.
			if (hand.anyJackOfClubs()) {	// ПРОВЕРКА. КТО СЕЙЧАС С ВАЛЬТОМ
				trumpOwner = next.getSeat();
				trumpPlayer = next;
			}
		}
		// If no hand qualifies, the round stops here: no trump, no hands assigned and no first
		// turn.
		if(trumpPlayer == null) {
			return;
		}

		if(this.userLed) {
			Gdx.app.log("APP", "( GameModel ) -> Валет трефы у игрока - " + trumpPlayer.getSeat().getIndex());
			Team team = trumpPlayer.getSeat().getTeam();
			scoreboard.setUserBlackTramps(team == Team.USER_TEAM);
			playerRing.updateTrumps(trumpPlayer.getSeat());
			Suit first = Suit.CLUBS;
			suits.setTrump(first);
			bidding.setTrump(first);
			// In this mode the user both deals and leads.
			currentSeat = Seat.USER;
			dealerSeat = Seat.USER;
		}
		else {
			Suit trumpSuit = trumpPlayer.getTrumpSuit();
			suits.setTrump(trumpSuit);
			bidding.setTrump(trumpSuit);
			if(null != listener) {
				listener.onTrumpChosen(trumpPlayer.getSeat(), trumpSuit);
			}
			Gdx.app.log("APP", "( GameModel ) -> Козырь - " + trumpSuit.getSymbol());
			/*	Сдаёт следующий по часовой стрелке	*/
			dealerSeat = dealerSeat.nextClockwise();
			// The new dealer also makes the opening lead.
			currentSeat = dealerSeat;								// Заходит первым сдающий
		}
		// Hands are handed out only after the trump is set.
		Iterator<Player> k = playerRing.iterator();		// устанавливаем руки при сдаче
		while(k.hasNext()) {
			Player next = k.next();
			if (handsByPlayer.containsKey(next.getSeat())) {
				next.setHand((CardList) handsByPlayer.get(next.getSeat()));
			}
		}
		// The bot is told of the trump only after every player holds a hand.
		if (this.userLed) {
			bot.onSuitRevealed(Suit.CLUBS);
		}
		else {
			bot.onTrumpChosen(trumpPlayer.getSeat(), trumpPlayer.getTrumpSuit());
		}
		if (view.isDebug()) {
			// On large screens every card still in every hand is reported to the bot. The same
			// step runs before each turn.
			for (Iterator<Player> iterator = playerRing.iterator(); iterator.hasNext(); ) {
				Player next = iterator.next();
				next.printHand();
				for (Card card : next.getHand()) {
					bot.onCardHeld(next.getSeat(), card.getSuit(), card.rank());
				}
			}
		}

		/*	Первый игрок делает стартовый ход */
		playerRing.findBySeat(currentSeat).takeTurn();
	}

	/**
	 * Реализация методов интерфейса GameState для анализа состояния игры
	 */
	@Override
	public Card getCurrentCard()
	{
		return trick.getLeader();
	}

	@Override
	public CardList getLastTrick()
	{
		return trick.getLastTrick();
	}

	@Override
	public Seat getSeatOf(Card card)
	{
		return trick.getPlayerByCard(card);
	}

	@Override
	public boolean isSuitPlayed(Suit suit)
	{
		return trick.isSuitPlayed(suit);
	}

	@Override
	public int getRoundNumber()
	{
		return roundNumber;
	}

	@Override
	public CardList getAllCards()
	{
		return deck.asHand();
	}

	@Override
	public CardList getTableCards()
	{
		return trick.getTableCards();
	}

	public void recordPlay(Seat seat, Card card)
	{
		trick.playCard(seat, card);
		bot.onCardPlayed(seat, card);
	}

	public void completeRound(boolean won, boolean naked, boolean shutout)
	{
		// Cleared before the listener runs, so the listener already sees the round as inactive.
		roundActive = false;
		RoundResult result = view.getSettings().recordGame(won, naked, shutout);
		if (null != listener) {
			listener.onRoundResult(result);
		}
	}

	/**
	 * Завершение взятки: начисление очков и передача хода
	 * @param winnerSeat - Номер игрока, взявшего взятку
	 * @param points - Очки взятки
	 */
	public void finishTrick(Seat winnerSeat, int points)
	{
		Gdx.app.log("APP", "( GameModel ) -> [finishRound] - " + roundNumber);
		Gdx.app.log("APP","( GameModel ) -> Забрал игрок - "  + winnerSeat.getIndex() + " очки: " + points);
		scoreboard.addPoints(winnerSeat, points);
		// Tricks 1..7 advance the counter, and the trick winner leads next. The 8th trick ends the
		// game.
		if(roundNumber < 8)
		{

			roundNumber++;
			if (view.isDebug()) {
				for (Iterator<Player> iterator = playerRing.iterator(); iterator.hasNext(); ) {
					Player next = iterator.next();
					next.printHand();
					for (Card card : next.getHand()) {
						bot.onCardHeld(next.getSeat(), card.getSuit(), card.rank());
					}
				}
			}
			playerRing.findBySeat(winnerSeat).takeTurn();
		} else {
			// The team comes from the seat stored during the deal, not from the winner of this
			// trick.
			scoreboard.calcEyes(userLed, this.trumpOwner.getTeam());
			if (null != listener) { listener.onGameOver(); }
		}
	}

	/**
	 * Вспомогательный метод получение игрока по позиции.
	 * @param seat - позиция игрока
	 * @return - значение игрока
	 */
	public Player getPlayer(Seat seat)
	{
		switch(seat)
		{
			case LEFT : return leftPlayer;
			case FRONT: return frontPlayer;
			case RIGHT: return rightPlayer;
			// Any seat not listed maps to the user.
			case USER: default: return userPlayer;
		}
	}

	/** Доступ к подсистемам */
	public PointModel getScoreboard() { return scoreboard; }
	public TableModel getTrickState() {	return trick; }
	public TrumpSelector getBidding() { return bidding; }

	public void startGame() { 	startRound(false); }
	/** Устанавливаем нового текущего игрока */
	public void setCurrentPlayer(Seat seat)
	{
		// The turn passes to the seat after the given one, not to the seat itself.
		currentSeat = seat.nextClockwise();
		if (view.isDebug()) {
			for (Iterator<Player> iterator = playerRing.iterator(); iterator.hasNext(); ) {
				Player next = iterator.next();
				next.printHand();
				for (Card card : next.getHand()) {
					bot.onCardHeld(next.getSeat(), card.getSuit(), card.rank());
				}
			}
		}
		playerRing.findBySeat(currentSeat).takeTurn();
	}
	public boolean isRoundActive() { return roundActive; }
	public void restartRound(boolean eggsPlus4, boolean acesCan, boolean savior31, boolean nakedPlus4)
	{
		// Every subsystem is reset before startRound deals, so no state from the previous round
		// carries over.
		playerRing.resetAll();
		trick.reset();
		scoreboard.reset();
		bidding.resetTrump();
		// Aces-can mode allows dumping cards on the table.
		trick.setAllowDump(acesCan);
		scoreboard.setRoundFlags(eggsPlus4, savior31, nakedPlus4);
		roundActive = true;
		startRound(true);
	}
	public void setListener(GameListener listener) { this.listener = listener; }
	public void notifyRoundMode(boolean eggs, boolean userAhead, RoundMode mode)
	{
		if (null != listener) { listener.onRoundMode(eggs, userAhead, mode); }
	}
}

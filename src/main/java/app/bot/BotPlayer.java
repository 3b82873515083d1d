package app.bot;

import com.badlogic.gdx.Gdx;
import jallalor.Card;
import jallalor.CardList;
import jallalor.GameState;
import jallalor.Rank;
import jallalor.Seat;
import jallalor.Suit;

/**
 * Bot player. Chooses a card to play using a strategy that depends on the
 * number of cards on the table.
 */
public class BotPlayer implements GameEventListener {

    /**
     * Game state
     */
    private final GameState game;

    /**
     * User cards
     */
    private final CardList handCards;

    /**
     * Available cards
     */
    private final CardList playableCards;
    /**
     * Available trumps and jacks for current move
     */
    private final CardList playableTrumps;
    /**
     * Cards beating the top card
     */
    private final CardList beatingCards;
    /**
     * Trumps and jacks not yet played
     */
    private final CardList remainingTrumps;

    /**
     * Strategies
     */
    private final CardChooser emptyTableStrategy;
    /**
     * pickCardForTrick picks one of these by the number of cards already in the trick: 0, 1, 2 or
     * 3.
     */
    private final CardChooser oneCardStrategy;
    private final CardChooser twoCardStrategy;
    private final CardChooser threeCardStrategy;

    /**
     * Tracks, per seat, which suits, ranks and cards it may still hold. It is fed only by the game
     * event callbacks below.
     */
    private final Analyzer rules;

    /**
     * The bot's own seat, set at the start of each chooseCardFromPile; it stays null before the
     * first call.
     */
    private Seat currentPlayer;
    /**
     * Winning card of the trick; null while the trick is empty.
     */
    private Card topCard;

    /**
     * Initialize the game engine and strategies
     */
    public BotPlayer(GameState game) {
        this.game = game;

        this.handCards = new CardList();
        this.playableCards = new CardList();
        this.playableTrumps = new CardList();
        this.beatingCards = new CardList();
        this.remainingTrumps = new CardList();

        // Strategies
        this.emptyTableStrategy = new ChoiceOneStrategy(this);
        this.oneCardStrategy = new CardChoiceBot(this);
        this.twoCardStrategy = new DurakBotStrategy(this);
        this.threeCardStrategy =  new Choice4Strategy(this);

        this.rules = new Analyzer(game);
    }

    /**
     * Верификация анализа
     */
    private void verifyAnalysis() {

        // Each card in the bot's own hand should still be marked possible for its own seat. A
        // mismatch is only logged, never corrected or thrown.
        for (Card card : handCards) {
            if (!mayHold(getCurrentPlayer(), card.suit(), card.rank())) {
                Gdx.app.debug("BOT", "( Bot )<============>");
                Gdx.app.debug("BOT", "( Bot )Analysis ERROR");
                Gdx.app.debug("BOT", "( Bot )Player " + getCurrentPlayer().getIndex() + " has no "+ card.shortName());
                Gdx.app.debug("BOT", "( Bot )Analysis ERROR");
                Gdx.app.debug("BOT", "( Bot )<============>");
            }
        }
    }

    /**
     * Check if an opponent may hold a specific Ace.
     */
    boolean mayHoldTrumpAce(Seat player) {

        // A playable card that passes anyAce vetoes the check before the analyzer is consulted.
        // mayHoldTrumpTen and holdsJackOfClubs follow the same pattern.
        if (playableTrumps.anyAce()){
            return false;
        }

        return rules.containsTrumpCard(player, Rank.ACE);
    }

    /**
     * Check if an opponent may hold a specific Ten.
     */
    boolean mayHoldTrumpTen(Seat player) {

        if (playableTrumps.anyTen()) {
            return false;
        }

        return rules.containsTrumpCard(player, Rank.TEN);
    }

    /**
     * Проверка: играем в коз.масть
     */
    boolean isSuitPlayed() {
        return game.isSuitPlayed(getCurrentCard().suit());
    }

    boolean isSuitPlayed(Suit suit) {

        return game.isSuitPlayed(suit);
    }

    /**
     * Получить текущий раунд игры
     */
    int getRound() {
        return game.getRoundNumber();
    }

    boolean holdsJackOfClubs(Seat player) {

        if (playableTrumps.anyJackOfClubs()){
            return false;
        }

        return holdsJackOf(player, Suit.CLUBS);
    }

    /**
     * Check if a seat surely holds the jack of a suit.
     */
    boolean holdsJackOf(Seat player, Suit suit) {

        // True only when three things hold: this seat may hold the jack, the bot does not hold
        // that suit's jack, and no seat other than the bot and this one may hold it.
        final boolean result = rules.hasJackOf(player, suit);

        if (!result) {
            return false;
        }

        // J of the same suit in hand
        boolean okForJack = !handCards.containsCard(suit, Rank.JACK);

        if (!okForJack) {
            return false;
        }

        // The bot's own seat is skipped by comparing with currentPlayer, so this relies on
        // chooseCardFromPile having set it.
        final Seat[] players = Seat.values();
        for (final Seat p : players) {
            if (p != currentPlayer && p != player) {
                if (rules.hasJackOf(p, suit)) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Check if an opponent may hold a specific card.
     */
    boolean holdsCard(Seat player, Suit suit, Rank rank) {

        // Same three-part test as holdsJackOf, applied to one card. A card in the bot's own
        // hand always yields false.
        final boolean result = rules.containsCard(player, suit, rank);

        if (!result) {
            return false;
        }

        // specified card in hand
        boolean gotCard = !handCards.containsCard(suit, rank);

        if (!gotCard) {
            return false;
        }

        final Seat[] players = Seat.values();
        for (final Seat p : players) {
            if (p != currentPlayer && p != player) {
                if (rules.containsCard(p, suit, rank)) {
                    return false;
                }
            }
        }

        return true;
    }

    boolean holdsAceOf(Seat player, Suit suit) {
        return holdsCard(player, suit, Rank.ACE);
    }

    boolean holdsSuit(Seat player, Suit suit) {

        for (Rank rank : Rank.values()) {

            // Jacks are skipped, so a suit whose only doubtful card is the jack yields false.
            if (rank == Rank.JACK) continue;

            boolean result = holdsCard(player, suit, rank);

            if (result) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void onTrumpChosen(Seat player, Suit suit) {
        rules.setTrumpAndKeepJack(player, suit);
    }

    @Override
    public void onCardPlayed(Seat player, Card card) {
        rules.dispatch(player, card);
    }

    /**
     * Returns null without choosing when the game or the offered cards are null.
     */
    @Override
    public Card chooseCardFromPile(Seat player, CardList playerCards) {
        Card bestCard = null;

        if (game == null) {
            Gdx.app.debug("BOT", "( Bot ) -> game is nil");
            return bestCard;
        }

        if (playerCards == null) {
            Gdx.app.debug("BOT", "( Bot ) -> playerCards is nil");
            return bestCard;
        }

        // -----------------------------------------------------------------
        // setup current move and statistics
        // -----------------------------------------------------------------

        currentPlayer = player;

        // setup cards we afford and analyze from
        handCards.clear();
        handCards.addAll(playerCards);

        // build playable cards list
        playableCards.clear();
        // These lists are fields reused across calls and cleared first. The strategies read this
        // move's data through the getters.
        playableCards.addAll(playerCards.filterPlayable());

        playableTrumps.clear();
        playableTrumps.addAll(playableCards.filterTrumpsOrJacks());

        // Runs after handCards and currentPlayer are refreshed, because verifyAnalysis reads both.
        rules.logSummary();
        verifyAnalysis();

        // calculate table move
        if (getTrickCards().size() > 0) {

            // With an empty trick, topCard stays null and beatingCards stays empty.
            topCard = getTrickCards().winningCard();

            if (topCard != null) {
                Gdx.app.log("BOT", "( Bot ) -> На столе: " + getTrickCards().joinNames() + "(старшая " + topCard.shortName() + ")");
            } else {
                Gdx.app.log("BOT", "( Bot ) -> На столе: " + getTrickCards().joinNames());
            }

        } else {
            topCard = null;
        }

        // setup cards beating the top card
        beatingCards.clear();
        if (topCard != null) {
            beatingCards.addAll(playableCards.cardsBeating(topCard));
        }

        remainingTrumps.clear();
        remainingTrumps.addAll(getUnplayedCards().filterTrumpsOrJacks());
        // Sorted by rank so that getTopRemainingTrump can take index 0.
        remainingTrumps.sortByRank();

        // only one playable card
        if (playableCards.size() == 1) {
            // A single playable card is returned without asking a strategy; all lists have already
            // been refreshed by this point.
            Gdx.app.log("BOT", "( Bot ) -> Доступна всего одна карта для хода");
            return playableCards.first();
        }

        // -----------------------------------------------------------------
        // make card choice
        // -----------------------------------------------------------------


        bestCard = pickCardForTrick();

        // If no strategy produced a card, the first playable card is used. The result stays null
        // only when nothing is playable.
        if (bestCard == null) {
            // fix urgent move
            if (playableCards.size() > 0) {
                bestCard = playableCards.first();
            }
        }
        return bestCard;
    }

    @Override
    public void onSuitRevealed(Suit suit) {
        rules.setTrump(suit);
    }

    @Override
    public void onCardHeld(Seat player, Suit suit, Rank rank) {
        rules.reportMissing(player, suit, rank);
    }

    /**
     * Получить коллекцию доступных для хода карт
     */
    CardList getPlayableCards() {
        return playableCards;
    }

    CardList getLastTrick() {
        return game.getLastTrick();
    }

    CardList getTrickCards() {
        return game.getTableCards();
    }

    /**
     * Карты для битья на столе
     */
    CardList getBeatingCards() { return beatingCards; }

    /**
     * Старшая из карт на столе
     */
    Card getTopCard() { return topCard; }

    /**
     * Старшая из непобитых карт
     */
    Card getTopRemainingTrump() {
        if (remainingTrumps.size() > 0) {
            return remainingTrumps.get(0);
        }
        return null;
    }

    /**
     * Получить текущую карту козыря
     */
    Card getCurrentCard() { return game.getCurrentCard(); }

    /**
     * Получить текущую масть
     */
    Suit getCurrentSuit() {
        if (getCurrentCard() != null) {
            return getCurrentCard().suit();
        }
        // Falls back to CLUBS when there is no current card, so callers never get null.
        return Suit.CLUBS;
    }

    CardList getUnplayedCards() {
        return game.getAllCards().filterUnmarked();
    }

    CardList getPlayedOutCards() {
        return game.getAllCards().filterMarked();
    }

    /**
     * Возвращает владельца карты
     */
    Seat getCardOwner(Card card) {
        return game.getSeatOf(card);
    }

    /**
     * Возвращает текущего игрока
     */
    Seat getCurrentPlayer() {
        return currentPlayer;
    }

    /**
     * Возвращает коллекцию доступных для хода карт
     */
    CardList getPlayableTrumps() {
        return playableTrumps;
    }

    /**
     * Получить ссылку на карту для хода
     */
    Card pickCardForTrick() {

        Card card;

        // With more than three cards on the table no strategy runs and null is returned, leaving
        // the choice to the fallback in chooseCardFromPile.
        switch (getTrickCards().size()) {
            // empty table
            case 0:
                card = emptyTableStrategy.chooseCard();
                break;
            // one card on table
            case 1:
                card = oneCardStrategy.chooseCard();
                break;

            // two cards on table
            case 2:
                card = twoCardStrategy.chooseCard();
                break;

            // three cards on table
            case 3:
                card = threeCardStrategy.chooseCard();
                break;

            default:
                Gdx.app.debug("BOT", "( Bot ) -> Нет карты для хода");
                card = null;
        }

        return card;
    }

    /**
     * Checks suits in a fixed order (clubs, spades, hearts, diamonds), each gated by its own
     * predicate on the playable cards. Returns on the first match.
     */
    boolean mayHoldJack(Seat player) {

        if (!playableTrumps.anyJackOfClubs()
                && rules.hasJackOf(player, Suit.CLUBS)) {
            return true;
        }

        if (!playableTrumps.anyJackOfSpades()
                && rules.hasJackOf(player, Suit.SPADES)) {
            return true;
        }

        if (!playableTrumps.anyJackOfHearts()
                && rules.hasJackOf(player, Suit.HEARTS)) {
            return true;
        }

        if (!playableTrumps.anyJackOfDiamonds()
                && rules.hasJackOf(player, Suit.DIAMONDS)) {
            return true;
        }

        return false;
    }

    boolean mayHoldSuit(Seat player, Suit suit) {
        // The jack bit is always OR-ed in. For example, holding no cards of the suit leaves a mask
        // of JACK's bit alone.
        int mask = handCards.filterNonTrumps().suitMask(suit) | Rank.JACK.getBit();
        return rules.hasAnyOf(player, suit, mask);
    }

    boolean mayHoldTrump(Seat seat) {

        if (mayHoldJack(seat)) {
            return true;
        }

        // The combined mask of the playable cards is used only when no suit passed mayHoldJack.
        int mask = playableTrumps.filterNonJacks().combinedMask();

        return rules.hasTrumpAnyOf(seat, mask);
    }

    boolean mayHold(Seat seat, Suit suit, Rank rank) {
        return rules.containsCard(seat, suit, rank);
    }

    boolean mayHoldAce(Seat seat, Suit suit) {

        CardList cards = handCards.filterSuit(suit);

        // Any card of the suit in hand that passes anyAce vetoes the check; mayHoldTen does
        // the same with anyTen.
        if (cards.anyAce()) return false;

        return rules.containsCard(seat, suit, Rank.ACE);
    }

    boolean mayHoldTen(Seat seat, Suit suit) {

        CardList cards = handCards.filterSuit(suit);

        if (cards.anyTen()) return false;

        return rules.containsCard(seat, suit, Rank.TEN);
    }
}

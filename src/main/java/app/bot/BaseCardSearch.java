package app.bot;

import com.badlogic.gdx.Gdx;
import jallalor.Card;
import jallalor.CardList;
import jallalor.Rank;
import jallalor.Suit;


/**
 * Базовый класс стратегий бота с методами поиска карт.
 */
public abstract class BaseCardSearch implements CardChooser {

    protected final BotPlayer game;

    BaseCardSearch(BotPlayer game) {
        this.game = game;
    }

    /** Ищет среди карт стола туз, который не isTrumpOrJack и масть которого отмечена isSuitPlayed */
    Card findAceOfPlayedSuit(String label) {
        // The first qualifying ace in hand order wins. Returns null when there is none.
        for (Card c : game.getPlayableCards()) {
            if (c.isAce()) {
                // Проверяется обычная карта, которая не является козырем или валетом
                if (!c.isTrumpOrJack() && game.isSuitPlayed(c.suit())) {
                    Gdx.app.log("BOT", label + " ------> Есть туз сыгранной масти");
                    return c;
                }
            }
        }
        return null;
    }

    /** Ищет карту с одним из указанных рангов на столе */
    Card findCardOfRanks(String label, Rank... ranks) {
        Card playable = game.getPlayableCards().findByRank(ranks);
        if (playable != null) {
            Gdx.app.log("BOT", label + " -> Есть - " + playable.shortName());
            return playable;
        }
        return null;
    }

    /** Ищет карту, которой не равен валет. Смотрит весь игровой стол */
    Card findCardWithoutJack(String label) {
        // Jack is left out of the list, so a jack is never returned.
        return findCardOfRanks(label, Rank.SEVEN, Rank.EIGHT, Rank.NINE, Rank.QUEEN, Rank.KING, Rank.TEN, Rank.ACE);
    }

    /** Ищет карту на столе, перебирая ранги от туза к семерке (без валета) */
    Card findCardAceFirst(String label) {
        return findCardOfRanks(label, Rank.ACE, Rank.TEN, Rank.KING, Rank.QUEEN, Rank.NINE, Rank.EIGHT, Rank.SEVEN);
    }

    /** Ищет масть, по которой на столе ровно одна карта (масти, отмеченные isSuitPlayed, пропускаются) */
    Card findSingleCardSuit(String label) {
        // Suits come from the non-trump cards, but the count below covers all playable cards. So a
        // suit qualifies only when no trump card shares it, and the single card returned is then
        // the non-trump one.
        for (Suit s : game.getPlayableCards().filterNonTrumps().getSuits()) {
            // пропускаем козырную масть
            if (game.isSuitPlayed(s)) continue;
            CardList cl = game.getPlayableCards().filterSuit(s);
            if (cl.size() == 1) {
                Gdx.app.log("BOT", label + " ------> Есть одинокая карта масти еще не сыгранной");
                return cl.first();
            }
        }
        return null;
    }

    /** Возвращает первую карту с приоритетом в ранжировании on the table */
    Card findCardByPriority(String label) {
        // Fallback order: low ranks, preferring a suit singleton; then playable trumps of low rank;
        // then red jacks; then ten or ace, preferring a singleton; then black jacks; then any
        // playable trump ten or ace. Jacks can come only from the suit steps. Returns null only when
        // every step finds nothing.
        Card ret = findUniqueRankCard(label, Rank.SEVEN, Rank.EIGHT, Rank.NINE, Rank.QUEEN, Rank.KING);
        if (ret != null) return ret;
        ret = findTrumpByRank(label, Rank.SEVEN, Rank.EIGHT, Rank.NINE, Rank.QUEEN, Rank.KING);
        if (ret != null) return ret;
        ret = findTrumpJackBySuit(label, Suit.DIAMONDS, Suit.HEARTS);
        if (ret != null) return ret;
        ret = findUniqueRankCard(label, Rank.TEN, Rank.ACE);
        if (ret != null) return ret;
        ret = findTrumpJackBySuit(label, Suit.SPADES, Suit.CLUBS);
        if (ret != null) return ret;
        return findTrumpByRank(label, Rank.TEN, Rank.ACE);
    }

    /** Ищет в руке карту с одним из указанных рангов (в порядке перечисления) */
    Card findBeatingByRank(String label, Rank... ranks) {
        // Searches game.getBeatingCards(), not the playable trumps. Returns null when no listed rank
        // is present.
        Card inHand = game.getBeatingCards().findByRank(ranks);
        if (inHand != null) {
            Gdx.app.log("BOT", label + " -> Есть - " + inHand.shortName());
            return inHand;
        }
        return null;
    }

    /** Ищет в руке карту, перебирая ранги от семерки к тузу (без валета) */
    Card findBeatingLowFirst(String label) {
        Card inHand = game.getBeatingCards().findByRank(Rank.SEVEN, Rank.EIGHT, Rank.NINE, Rank.QUEEN, Rank.KING, Rank.TEN, Rank.ACE);
        if (inHand != null) {
            Gdx.app.log("BOT", label + " -> Есть - " + inHand.shortName());
            return inHand;
        }
        return null;
    }

    /** Ищет в руке карту, перебирая ранги от туза к семерке (без валета) */
    Card findBeatingHighFirst(String label) {
        Card inHand = game.getBeatingCards().findByRank(Rank.ACE, Rank.TEN, Rank.KING, Rank.QUEEN, Rank.NINE, Rank.EIGHT, Rank.SEVEN);
        if (inHand != null) {
            Gdx.app.log("BOT", label + " -> Есть - " + inHand.shortName());
            return inHand;
        }
        return null;
    }

    /** Ищет в руке карту по заданным мастям (в порядке перечисления) */
    Card findBeatingJackBySuit(String label, Suit... suits) {
        // Only the jacks among game.getBeatingCards() are searched.
        Card playable = game.getBeatingCards().filterJacks().findBySuit(suits);
        if (playable != null) {
            Gdx.app.log("BOT", label + " -> Есть - " + playable.shortName());
            return playable;
        }
        return null;
    }

    /** Ищет в руке карту (бубновые первыми) */
    Card findBeatingJackDiamondsFirst(String label) {
        return findBeatingJackBySuit(label, Suit.DIAMONDS, Suit.HEARTS, Suit.SPADES, Suit.CLUBS);
    }

    /** Ищет в руке карту (трефовые первыми) */
    Card findBeatingJackClubsFirst(String label) {
        return findBeatingJackBySuit(label, Suit.CLUBS, Suit.SPADES, Suit.HEARTS, Suit.DIAMONDS);
    }

    /** Ищет на игровом столе карту по заданным мастям (в порядке перечисления) */
    Card findTrumpJackBySuit(String label, Suit... suits) {
        // Only the jacks among the playable trumps are searched, unlike the rank search on playable
        // trumps, which has no such filter.
        Card playable = game.getPlayableTrumps().filterJacks().findBySuit(suits);
        if (playable != null) {
            Gdx.app.log("BOT", label + " -> Есть - " + playable.shortName());
            return playable;
        }
        return null;
    }

    /** Ищет на игровом столе карту (бубновые первыми) */
    Card findTrumpJackDiamondsFirst(String label) {
        Card playable = game.getPlayableTrumps().filterJacks().findBySuit(Suit.DIAMONDS, Suit.HEARTS, Suit.SPADES, Suit.CLUBS);
        if (playable != null) {
            Gdx.app.log("BOT", label + " -> Есть - " + playable.shortName());
            return playable;
        }
        return null;
    }

    /** Ищет на игровом столе карту (трефовые первыми) */
    Card findTrumpJackClubsFirst(String label) {
        Card playable = game.getPlayableTrumps().filterJacks().findBySuit(Suit.CLUBS, Suit.SPADES, Suit.HEARTS, Suit.DIAMONDS);
        if (playable != null) {
            Gdx.app.log("BOT", label + " -> Есть - " + playable.shortName());
            return playable;
        }
        return null;
    }

    /**
     * Ищет на игровом столе карту первого найденного из заданных рангов,
     * предпочитая карту, единственную в своей масти
     */
    Card findUniqueRankCard(String label, Rank... ranks) {
        // Suit counts below are taken among non-trump playable cards only. The first rank in the
        // list that has any such card decides the result, and later ranks are never tried. Example
        // with ranks SEVEN, EIGHT and cards 7♠, K♠, 8♣: 7♠ shares spades with K♠, yet 7♠ is
        // returned, not the lone 8♣.
        CardList cl = game.getPlayableCards().filterNonTrumps();
        for (Rank r : ranks) {
            final CardList withRank = cl.filterByRank(r);
            if (withRank.size() > 0) {
                // Предпочитаем карту, единственную в своей масти
                for (Card c : withRank) {
                    if (cl.filterSuit(c.suit()).size() == 1) {
                        Gdx.app.log("BOT", label + " ---> Есть одинокая НЕ козырь из списка " + c.shortName());
                        return c;
                    }
                }
                Gdx.app.log("BOT", label + " ---> Есть НЕ козырь из списка");
                return withRank.first();
            }
        }
        return null;
    }

    /**
     * Ищет карту, перебирая ранги от семерки к десятке
     */
    Card findMinSimilarAscending(String label) {
        Gdx.app.log("BOT", label + " -> Поиск карты с минимум похожих по возрастанию...");
        // Ace and jack are not in the list, so neither is ever returned.
        return findUniqueRankCard(label, Rank.SEVEN, Rank.EIGHT, Rank.NINE, Rank.QUEEN, Rank.KING, Rank.TEN);
    }

    /**
     * Ищет карту, перебирая ранги от десятки к семерке
     */
    Card findMinSimilarDescending(String label) {
        Gdx.app.log("BOT", label + " -> Поиск карты с минимум похожих по убыванию...");
        return findUniqueRankCard(label, Rank.TEN, Rank.KING, Rank.QUEEN, Rank.NINE, Rank.EIGHT, Rank.SEVEN);
    }

    /** Ищет по заданному ранжированию на игровом столе */
    Card findTrumpByRank(String label, Rank... ranks) {
        Card playable = game.getPlayableTrumps().findByRank(ranks);
        if (playable != null) {
            Gdx.app.log("BOT", label + " -> Есть - " + playable.shortName());
            return playable;
        }
        return null;
    }

    /** Ищет карту любой масти низкого ранга */
    Card findTrumpLowRank(String label) {
        return findTrumpByRank(label, Rank.SEVEN, Rank.EIGHT, Rank.NINE);
    }

    /** Ищет карту любой масти среднего ранга */
    Card findTrumpMidRank(String label) {
        return findTrumpByRank(label, Rank.SEVEN, Rank.EIGHT, Rank.NINE, Rank.QUEEN, Rank.KING);
    }

    /** Ищет карту любой масти (высокой ценой последней) */
    Card findTrumpAnyRank(String label) {
        // The suit step covers the jacks of all four suits among the playable trumps. So the last
        // rank step runs only when no playable trump matches either step before it.
        Card ret = findTrumpMidRank(label);
        if (ret != null) return ret;
        ret = findTrumpJackDiamondsFirst(label);
        if (ret != null) return ret;
        return findTrumpByRank(label, Rank.TEN, Rank.ACE);
    }

    /**
     * Ищет карту с очками по заданному порядку рангов, иначе любую карту (бубновые первыми)
     */
    Card findTrumpWithPoints(String label) {
        Gdx.app.log("BOT", label + " -> Поиск козыря с очками...");
        // Jack is absent from the rank list, so a jack can be returned only by the suit fallback.
        Card ret = findTrumpByRank(label, Rank.ACE, Rank.TEN, Rank.KING, Rank.QUEEN, Rank.SEVEN, Rank.EIGHT, Rank.NINE);
        if (ret != null) return ret;
        Gdx.app.log("BOT", label + " -> Поиск вальта...");
        return findTrumpJackDiamondsFirst(label);
    }
}

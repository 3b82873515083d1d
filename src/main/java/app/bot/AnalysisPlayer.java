package app.bot;

import com.badlogic.gdx.Gdx;
import jallalor.Card;
import jallalor.Rank;
import jallalor.Seat;
import jallalor.Suit;

/**
 * Narrows what the seat that just played may still hold by comparing its card with the current
 * card.
 */
public class AnalysisPlayer extends AnalyzerBase {
  AnalysisPlayer(final Analyzer analyzer) {
    super(analyzer);
  }

  /**
   * Deductions are made only while isLedSuitPlayed() is false. For a king, removeRanks gets seven,
   * eight, nine, queen and ace. Each lower rank drops the rank just played from that list, down to
   * ace alone for a seven. A ten hands the whole suit to removeSuit, and a jack or ace adds nothing.
   */
  private void playFollowingSuit(final Seat s, final Card card) {
    if (!isLedSuitPlayed()) {
      Gdx.app.log("ANALYSIS", "( 2 ) -> Масть еще не играли");
      switch (card.rank()) {
        case KING: analyzer.removeRanks(s,card.suit(), Rank.SEVEN, Rank.EIGHT, Rank.NINE, Rank.QUEEN, Rank.ACE); break;
        case QUEEN: analyzer.removeRanks(s,card.suit(), Rank.SEVEN, Rank.EIGHT,Rank.NINE, Rank.ACE); break;
        case NINE: analyzer.removeRanks(s,card.suit(), Rank.SEVEN, Rank.EIGHT, Rank.ACE); break;
        case EIGHT: analyzer.removeRanks(s,card.suit(), Rank.SEVEN, Rank.ACE); break;
        case SEVEN: analyzer.removeRanks(s, card.suit(), Rank.ACE); break;
        case TEN: analyzer.removeSuit(s, card.suit()); break;
      }
    }
  }

  /**
   * The rank-based deductions below depend on isLedSuitPlayed(), but the suit step before them
   * does not. The outer switch is on the led card's rank, the inner ones on the card played.
   */
  private void playOffSuit(final Seat s, final Card card) {
    // безусловно теперь мы знаем, что у игрока нет масти текущей карты
    analyzer.removeSuit(s, getCurrentCard().suit());
    if (!isLedSuitPlayed()) {
      Gdx.app.log("ANALYSIS", "( 2 ) -> Масть еще не играли");
      switch (getCurrentCard().rank()) {
        case TEN:
        case ACE:
          Gdx.app.log("ANALYSIS", "( 2 ) -> Зашли в туза или 10"); 
          if (card.isTrumpOrJack()) {
            Gdx.app.log("ANALYSIS", "( 2 ) -> Игрок зарезал козырем");
            if(card.isJack()) {
              switch (card.suit()) {
                case CLUBS: 
                  Gdx.app.log("ANALYSIS", "( 2 ) -> Игрок зарезал вальтом треф");
                  Gdx.app.log("ANALYSIS", "( 2 ) -> Нет Вальтов: буби, червы, пики");
                  analyzer.removeJacks(s, Suit.DIAMONDS,Suit.HEARTS, Suit.SPADES); 
                break;
                case SPADES:
                  Gdx.app.log("ANALYSIS", "( 2 ) -> Игрок зарезал вальтом пики");
                  Gdx.app.log("ANALYSIS", "( 2 ) -> Нет Вальтов: буби, червы");
                  analyzer.removeJacks(s, Suit.DIAMONDS,Suit.HEARTS); 
                break;
                case HEARTS:
                  Gdx.app.log("ANALYSIS", "( 2 ) -> Игрок зарезал вальтом червы");
                  Gdx.app.log("ANALYSIS", "( 2 ) -> Нет Вальтов: буби");
                  analyzer.removeJacks(s, Suit.DIAMONDS); 
                break;
              }
              Gdx.app.log("ANALYSIS", "( 2 ) -> Нет Туза, 10, Короля и дамы");
              analyzer.removeTrumpRanks(s,  Rank.ACE, Rank.TEN,Rank.KING, Rank.QUEEN);
            } else {
              switch (card.rank()) {
                  case TEN : 
                    Gdx.app.log("ANALYSIS", "( 2 ) -> Игрок зарезал 10"); 
                    Gdx.app.log("ANALYSIS", "( 2 ) -> Нет Туза");
                    analyzer.removeTrumpRanks(s, Rank.ACE);
                  break;
                  case KING: 
                    Gdx.app.log("ANALYSIS", "( 2 ) -> Игрок зарезал Королем"); 
                    Gdx.app.log("ANALYSIS", "( 2 ) -> Нет Туза, 10");
                    analyzer.removeTrumpRanks(s, Rank.ACE, Rank.TEN);
                  break;
                  case QUEEN: 
                    Gdx.app.log("ANALYSIS", "( 2 ) -> Игрок зарезал Дамой"); 
                    Gdx.app.log("ANALYSIS", "( 2 ) -> Нет Туза, 10, Короля");
                    analyzer.removeTrumpRanks(s, Rank.ACE, Rank.TEN,Rank.KING); 
                  break;
                  case NINE:
                  case EIGHT: 
                  case SEVEN: 
                    Gdx.app.log("ANALYSIS", "( 2 ) -> Игрок зарезал 7,8,9"); 
                    Gdx.app.log("ANALYSIS", "( 2 ) -> Нет Туза, 10, Короля, Дамы");
                    analyzer.removeTrumpRanks(s,  Rank.ACE, Rank.TEN,Rank.KING, Rank.QUEEN); 
                  break;
                  case ACE: 
                    Gdx.app.log("ANALYSIS", "( 2 ) -> Игрок зарезал Тузом"); 
                  break;
              }
            }
          } else {
            // A card that neither follows suit nor is trump or jack is taken as proof of no
            // trumps, and removeTrumps(s) records that.
            Gdx.app.log("ANALYSIS", "( 2 ) -> Игрок сбросил"); 
            Gdx.app.log("ANALYSIS", "( 2 ) -> Нет козырей");
            analyzer.removeTrumps(s);
          }
        break;
        case KING:
        case QUEEN: 
        case NINE: 
        case EIGHT: 
        case SEVEN: 
          if(card.isTrumpOrJack()) {
            Gdx.app.log("ANALYSIS", "( 2 ) -> Игрок зарезал козырем");
             if(card.isJack()) {
              Gdx.app.log("ANALYSIS", "( 2 ) -> Игрок зарезал вальтом");
              Gdx.app.log("ANALYSIS", "( 2 ) -> Нет других козырей");
              analyzer.removeTrumpRanks(s,  Rank.ACE, Rank.TEN,Rank.KING, Rank.QUEEN); 
            } else {
              switch (card.rank()) {
                  case TEN : 
                    Gdx.app.log("ANALYSIS", "( 2 ) -> Игрок зарезал 10"); 
                    Gdx.app.log("ANALYSIS", "( 2 ) -> Нет Туза");
                    analyzer.removeTrumpRanks(s, Rank.ACE);
                  break;
                  case KING: 
                    Gdx.app.log("ANALYSIS", "( 2 ) -> Игрок зарезал Королем"); 
                    Gdx.app.log("ANALYSIS", "( 2 ) -> Нет Туза, 10");
                    analyzer.removeTrumpRanks(s, Rank.ACE, Rank.TEN);
                  break;
                  case QUEEN: 
                    Gdx.app.log("ANALYSIS", "( 2 ) -> Игрок зарезал Дамой"); 
                    Gdx.app.log("ANALYSIS", "( 2 ) -> Нет Туза, 10, Короля");
                    analyzer.removeTrumpRanks(s, Rank.ACE, Rank.TEN,Rank.KING); 
                  break;
                  case NINE:
                  case EIGHT: 
                  case SEVEN: 
                    Gdx.app.log("ANALYSIS", "( 2 ) -> Игрок зарезал 7,8,9"); 
                    Gdx.app.log("ANALYSIS", "( 2 ) -> Нет Туза, 10, Короля, Дамы");
                    analyzer.removeTrumpRanks(s,  Rank.ACE, Rank.TEN,Rank.KING, Rank.QUEEN); 
                  break;
                  case ACE: 
                    Gdx.app.log("ANALYSIS", "( 2 ) -> Игрок зарезал Тузом"); 
                  break;
              }
            }
          } else {
            // Same inference as for a ten or ace: an off-suit card that is neither trump nor jack
            // means no trumps.
            Gdx.app.log("ANALYSIS", "( 2 ) -> Игрок сбросил"); 
            Gdx.app.log("ANALYSIS", "( 2 ) -> Нет козырей");
            analyzer.removeTrumps(s);
          }
        break;
      }
    }
  }

  /**
   * When the current card is a trump or jack, only a reply that is neither teaches anything, and
   * any trump or jack reply leaves the seat unchanged. This branch runs whatever isLedSuitPlayed()
   * returns. Otherwise the reply's suit picks one of the two helpers.
   */
  @Override
  public void onCardPlayed(final Seat s, final Card card) {
    if (getCurrentCard().isTrumpOrJack()) {
      Gdx.app.log("ANALYSIS", "( 2 ) -> В козырь");
      if (!card.isTrumpOrJack()) {
        Gdx.app.log("ANALYSIS", "( 2 ) -> Нет козырей");
        analyzer.removeTrumps(s);
      }
    } else {
      Gdx.app.log("ANALYSIS", "( 2 ) -> НЕ в козырь");
      // Any card of the same suit counts as following, whatever its rank.
      if (getCurrentCard().suit() == card.suit())  {
        Gdx.app.log("ANALYSIS", "( 2 ) -> Масть есть");
        playFollowingSuit(s,card);
      } else {
        Gdx.app.log("ANALYSIS", "( 2 ) -> Масти нет");
        playOffSuit(s,card);
      }
    }
  }
}

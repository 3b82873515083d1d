/*
 * Holds four SuitHolding records, one per suit in the order clubs, spades, hearts, diamonds, and
 * applies each operation either to the holding whose suit matches or to holdings flagged trump.
 * Suits are matched by identity, so a suit matching none of the four makes removals do nothing and
 * queries return false. Trump flags come only from setTrump, which flags at most the one holding
 * whose suit equals the argument and resets every holding to all ranks possible; before it runs,
 * trump queries return false and trump removals do nothing.
 */
package app.bot;

import jallalor.Rank;
import jallalor.Suit;

import java.util.ArrayList;

/**
 * Raw ArrayList whose elements are all SuitHolding; the loops below cast each one.
 */
class SuitHolderList extends ArrayList {
  SuitHolderList() {
    add(new SuitHolding(Suit.CLUBS));
    add(new SuitHolding(Suit.SPADES));
    add(new SuitHolding(Suit.HEARTS));
    add(new SuitHolding(Suit.DIAMONDS));
  }
  void removeCard(final Suit suit, final Rank rank) {
    for (Object o : this) {
      final SuitHolding h = (SuitHolding)o;
      if(h.getSuit() == suit) h.removeRank(rank);    
    }
  }
  
  void removeCards(final Suit suit, final Rank ...ranks) {
    for (Object o : this) {
      final SuitHolding h = (SuitHolding)o;
      if(h.getSuit() == suit) h.removeRanks(ranks);    
    }
  }

  /**
   * Every suit not flagged trump loses the rank, so before setTrump all four suits do.
   */
  void removeNonTrumpCard(final Rank rank) {
    for (Object o : this) {
      final SuitHolding h = (SuitHolding)o;
      if(!h.isTrump()) h.removeRank(rank);    
    }
  }
  
  void clearSuit(final Suit suit) {
    for (Object o : this) {
      final SuitHolding h = (SuitHolding)o;
      if(h.getSuit() == suit) h.clearCards();    
    }
  }
  
  /**
   * Drops the jack bit in every suit but empties the card bits only in the trump suit. Other
   * suits keep the ranks they still have.
   */
  void clearTrumps() {
    for (Object o : this) {
      final SuitHolding h = (SuitHolding)o;
      h.clearJack();
      if(h.isTrump()) h.clearCards();    
    }
  }
  
  void removeTrumpCards(final Rank ...ranks) {
    for (Object o : this) {
      final SuitHolding h = (SuitHolding)o;
      if(h.isTrump()) h.removeRanks(ranks);    
    }
  }
  
  boolean containsCard(final Suit suit, final Rank rank) {
    for (Object o : this) {
      final SuitHolding h = (SuitHolding)o;
      if(h.getSuit() == suit) return h.containsRank(rank);    
    }
    return false;
  }
  
  boolean hasAnyOf(final Suit suit, final int mask) {
    for (Object o : this) {
      final SuitHolding h = (SuitHolding)o;
      if(h.getSuit() == suit) return h.hasAnyOf(mask);    
    }
    return false;
  }
  
  /**
   * Stops at the first trump holding; since the four suits differ, setTrump flags at most one.
   */
  boolean hasTrumpAnyOf(final int mask) {
    for (Object o : this) {
      final SuitHolding h = (SuitHolding)o;
      if(h.isTrump()) return h.hasAnyOf(mask);    
    }
    return false;
  }
  
  boolean hasJackOf(final Suit suit) {
    for (Object o : this) {
      final SuitHolding h = (SuitHolding)o;
      if(h.getSuit() == suit) return h.hasJack();    
    }
    return false;
  }
  
  boolean containsTrumpCard(final Rank rank) {
    for (Object o : this) {
      final SuitHolding h = (SuitHolding)o;
      if(h.isTrump()) return h.containsRank(rank);    
    }
    return false;
  }
  
  void setTrump(final Suit suit) {
    for (Object o : this) {
      final SuitHolding h = (SuitHolding)o;
      h.setTrumpSuit(suit);    
    }
  }
  
  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder("{ ");
    // mode stays false for the first holding so no separator precedes it; four holdings give "{ a,
    // b, c, d }".
    boolean mode = false;
    for (Object o : this) {
      final SuitHolding h = (SuitHolding)o;
      if (mode) sb.append(", ");
      sb.append(h.toString());
      mode = true;
    }
    return sb.append(" }").toString();
  }
}

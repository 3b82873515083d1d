/*
 * Keeps, for each of the four seats, a SuitHolderList of the cards that seat may still hold, and
 * sends each deduction or query to the right seat's list. Every per-seat method scans entrySet and
 * compares keys by identity, so a seat that is not one of the four keys is ignored by removals and
 * answers false to queries. setTrumpAll, removeCardFromAll and removeJackOfClubsExcept act on
 * several seats at once. setTrumpAll resets every holding to all ranks possible, so it must run
 * before a deal's deductions or they are wiped.
 */
package app.bot;

import jallalor.Rank;
import jallalor.Seat;
import jallalor.Suit;

import java.util.Hashtable;
import java.util.Map;

/**
 * Raw Hashtable keyed by Seat with SuitHolderList values; every read casts the value, so storing
 * any other value type would throw ClassCastException at the next scan.
 */
class SeatTable extends Hashtable {
  
  /**
   * Each seat starts with a fresh list in which every card of every suit is still possible.
   */
  SeatTable() {
    put(Seat.USER, new SuitHolderList());
    put(Seat.LEFT, new SuitHolderList());
    put(Seat.FRONT, new SuitHolderList());
    put(Seat.RIGHT, new SuitHolderList());
  }

  void removeCard(final Seat seat, final Suit suit, final Rank rank) {
    // Keys are unique, so at most one entry matches; the loop serves as a linear lookup over four
    // entries.
    for (Object o : this.entrySet()) {
      final Map.Entry entry = (Map.Entry)o;
      if(entry.getKey() == seat)  ((SuitHolderList)entry.getValue()).removeCard(suit, rank);    
    }
  }
  
  /**
   * Applies the removal to every seat, USER included, with no key check.
   */
  void removeCardFromAll(final Suit suit, final Rank rank) {
    for (Object o : this.entrySet()) {
      final Map.Entry entry = (Map.Entry)o;
      ((SuitHolderList)entry.getValue()).removeCard(suit, rank);    
    }
  }
  
  void removeCards(final Seat seat, final Suit suit, final Rank ...ranks) {
    for (Object o : this.entrySet()) {
      final Map.Entry entry = (Map.Entry)o;
      if(entry.getKey() == seat) 
        ((SuitHolderList)entry.getValue()).removeCards(suit, ranks);    
    }
  }
  
  void removeNonTrumpCard(final Seat seat,final Rank rank) {
    for (Object o : this.entrySet()) {
      final Map.Entry entry = (Map.Entry)o;
      if(entry.getKey() == seat) 
        ((SuitHolderList)entry.getValue()).removeNonTrumpCard(rank);    
    }
  }
  
  void clearSuit(final Seat seat,final Suit suit) {
    for (Object o : this.entrySet()) {
      final Map.Entry entry = (Map.Entry)o;
      if(entry.getKey() == seat) 
        ((SuitHolderList)entry.getValue()).clearSuit(suit);    
    }
  }
  
  void clearTrumps(final Seat seat) {
    for (Object o : this.entrySet()) {
      final Map.Entry entry = (Map.Entry)o;
      if(entry.getKey() == seat) ((SuitHolderList)entry.getValue()).clearTrumps();    
    }
  }
  
  void removeTrumpCards(final Seat seat, final Rank ...ranks) {
    for (Object o : this.entrySet()) {
      final Map.Entry entry = (Map.Entry)o;
      if(entry.getKey() == seat) 
        ((SuitHolderList)entry.getValue()).removeTrumpCards(ranks);    
    }
  }
  
  /**
   * Returns the answer of the matching seat; the false below is reached only when the seat is not
   * a key.
   */
  boolean containsCard(final Seat seat, final Suit suit, final Rank rank) {
    for (Object o : this.entrySet()) {
      final Map.Entry entry = (Map.Entry)o;
      if(entry.getKey() == seat) return ((SuitHolderList)entry.getValue()).containsCard(suit, rank);    
    }
    return false;
  }
  
  /**
   * The mask is passed through unchanged; per SuitHolding.hasAnyOf the result is true when some
   * possible rank bit outside the mask remains, with bit 0x10 ignored.
   */
  boolean hasAnyOf(final Seat seat,final Suit suit, final int mask) {
    for (Object o : this.entrySet()) {
      final Map.Entry entry = (Map.Entry)o;
      if(entry.getKey() == seat) 
        return ((SuitHolderList)entry.getValue()).hasAnyOf(suit, mask);    
    }
    return false;
  }
  
  /**
   * The trump holding is found by its flag, so this is false for every seat until setTrumpAll has
   * run.
   */
  boolean hasTrumpAnyOf(final Seat seat, final int mask) {
    for (Object o : this.entrySet()) {
      final Map.Entry entry = (Map.Entry)o;
      if(entry.getKey() == seat) return ((SuitHolderList)entry.getValue()).hasTrumpAnyOf(mask);    
    }
    return false;
  }
  
  boolean hasJackOf(final Seat seat, final Suit suit) {
    for (Object o : this.entrySet()) {
      final Map.Entry entry = (Map.Entry)o;
      if(entry.getKey() == seat) return ((SuitHolderList)entry.getValue()).hasJackOf(suit);    
    }
    return false;
  }
  
  boolean containsTrumpCard(final Seat seat, final Rank rank) {
    for (Object o : this.entrySet()) {
      final Map.Entry entry = (Map.Entry)o;
      if(entry.getKey() == seat) return ((SuitHolderList)entry.getValue()).containsTrumpCard(rank);    
    }
    return false;
  }
  
  /**
   * Besides marking the trump suit, this sets every holding of every seat back to 0xFF, undoing
   * all earlier deductions.
   */
  void setTrumpAll(final Suit suit) {
    for (Object o : this.entrySet()) {
      final Map.Entry entry = (Map.Entry)o;
      ((SuitHolderList)entry.getValue()).setTrump(suit);    
    }
  }
  
   /**
    * Every seat other than the given one loses the club jack; the given seat's state is left as it
    * was.
    */
   void removeJackOfClubsExcept(final Seat seat ) {
    for (Object o : this.entrySet()) {
      final Map.Entry entry = (Map.Entry)o;
      if(entry.getKey() != seat) 
        ((SuitHolderList)entry.getValue()).removeCard(Suit.CLUBS, Rank.JACK);    
    }
  }
  
  /**
   * Produces text such as "PLAYER 2:~ { ... }" from seat.getIndex(); a seat that is not a key
   * yields the NOT FOUND text rather than an exception.
   */
  public String describeSeat(final Seat seat) {
    for (Object o : this.entrySet()) {
      final Map.Entry entry = (Map.Entry)o;
      if(entry.getKey() == seat) 
        return "PLAYER " +seat.getIndex()+":~ " + ((SuitHolderList)entry.getValue()).toString();    
    }
    return "PLAYER " +seat.getIndex()+":~ NOT FOUND"; 
  }
}

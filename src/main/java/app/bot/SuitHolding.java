package app.bot;

import jallalor.Rank;
import jallalor.Suit;

/**
 * cards is a bitmask of ranks still possible. Bit 0x10 is handled on its own by clearCards,
 * clearJack and hasAnyOf.
 */
public class SuitHolding {
  private final Suit suit;
  private boolean trump;
  private int cards;
  
  SuitHolding(final Suit s) {
    suit = s;
    trump = false;
    cards = 0xFF; // изначально возможны все карты масти
  }

  /**
   * Сбрасываем бит
   */
  void removeRank(final Rank r) {
    // XOR with 0xFF turns the rank bit into a mask with only that bit clear. Removing an absent
    // rank leaves cards unchanged.
    cards = (r.getBit() ^ 0x0FF) & cards; 
  }
  
  /**
   * Сбрасываем все карты масти
   */
  void clearCards() {
    cards = cards & 0x10; // сбрасываем все биты карт, кроме бита 0x10
  }
  
  void clearJack() {
    cards = cards & 0xEF; // 0xEF = 1110 1111 
  }
  
  void removeRanks(final Rank ...r ) {
    if (r.length>0) 
      for (Rank z: r) removeRank(z);
  }
  

  public Suit getSuit() {
    return suit;
  }
 
  boolean containsRank(final Rank rank) {
    return rank.includesMask(cards); 
  }
 
  boolean hasAnyOf(final int mask) {
    // True when some held bit lies outside mask, with bit 0x10 ignored. Example: cards 0x21 with
    // mask 0x01 gives 0x21 & 0xFE = 0x20, so true.
    return ((cards&0xEF) & (mask ^ 0x0FF)) > 0; // 0xEF = 1110 1111
  }
  
  boolean hasJack() {
    return Rank.JACK.includesMask(cards);
  }
  
  void setTrumpSuit(final Suit s) {
    trump = suit == s;  
    // Choosing a trump also sets every card bit again.
    cards = 0xFF;
  }
  
  public boolean isTrump() {
    return trump;
  }
  
  @Override
  public String toString() {
    StringBuilder sb = (trump) ? new StringBuilder("TRUMP "+ suit.getSymbol()+" [ ") : new StringBuilder(suit.getSymbol()+" [ ") ;
    boolean mode = false;
    for(Rank rank : Rank.values()) {
      if (rank.includesMask(cards)) {
        if (mode) sb.append(",");
         sb.append(rank.getSymbol()); 
         mode = true;
      }
    }
    return sb.append(" ]").toString();
  }
}

/*
 * Supplies the Kazakh-language text of the rules for a four-player, 32-card trick-taking game
 * through the RulesText interface, with one constant string per method and no state or logic. Many
 * strings are sentence fragments without closing punctuation, so they read correctly only when
 * placed beside the fragments that continue them.
 */
package app.i18n;

/**
 * Every method returns a fixed literal, so an instance needs no setup. Changing a number in one
 * string can contradict figures in other strings, such as the 120-point total or the 32-card deck.
 */
public class KazakhCardRules implements RulesText {
    @Override public String eyeForOneScore() { return "ойыншы 1 ұпай (көз) ашады."; }
    @Override public String agreementFourScores() { return "(ойыншылардың қалауы бойынша)."; }
    /**
     * Eight cards for each of four players (playerCount) uses the whole 32-card deck from
     * cardsInDeck, so these three counts must stay consistent with each other.
     */
    @Override public String dealEightCards() { return "Әрбір ойыншыға 8 картадан таратылады."; }
    @Override public String queenValue() { return "Мәтке - 3 ұпай"; }
    @Override public String lowCardsValue() { return "7, 8, 9 - ештеңе тұрмайды"; }
    @Override public String jackDiamonds() { return "Балта қиық"; }
    /**
     * This string ends without punctuation. The sentence is finished by nextTrumpRule, whose text
     * begins in lower case.
     */
    @Override public String firstTrumpClubs() { return "Бірінші тарату кезінде көзір түс белгісі әрқашан трефтар болып"; }
    @Override public String pointsCountedAfterEight() { return "Сегіз айналымнан кейін ұпай есептеледі."; }
    /**
     * This string ends mid-sentence. distributionsWord supplies the closing words and the full
     * stop.
     */
    @Override public String gameConsistsOf() { return "Партия тарату деп аталатын бірнеше"; }
    @Override public String thenAddedOneScore() { return "бір ұпай қосылады."; }
    @Override public String jackSpades() { return "Балта қарға"; }
    @Override public String scoreEyes() { return "Ұпайлар"; }
    @Override public String winGoalIntro() { return "Ойынның мақсаты - екі жолмен жеңіске жету:"; }
    @Override public String cardsInDeck() { return "Колодтағы карталар саны: 32"; }
    @Override public String cardPriority() { return "Карталардың үлкендігі: 7, 8, 9, В, Д, К, 10, Т"; }
    @Override public String playerGetsClubs() { return "треф түс белгісі беріледі."; }
    @Override public String rememberPlayerAfterFirst() { return "бірінші таратудан кейін балта треф болған"; }
    @Override public String firstDistributionTwoScores() { return "Бірінші таратуда әрдайым 2 ұпай ашылады."; }
    /**
     * The trailing comma marks the first half of the follow-suit sentence. anyCardAllowed supplies
     * the second half.
     */
    @Override public String followSuitRule() { return "Ұқсас түс белгісі бар картаны салу керек, ондай карта болмаса,"; }
    @Override public String bribeText() { return "картаны - параны алатын адам анықталады."; }
    @Override public String score120InDistribution() { return "- таратуда 120 ұпай жинау;"; }
    @Override public String aceValue() { return "Тұз - 11 ұпай"; }
    @Override public String assignsTrumpSuit() { return "оған белгіленген түсті көзір деп жариялайды."; }
    @Override public String putOneCardOnTable() { return "Ойыншылар үстелге бір картадан қояды."; }
    @Override public String kingValue() { return "Патша - 4 ұпай"; }
    @Override public String bribeTitle() { return "Пара"; }
    @Override public String diamondsHeartsSides() { return "жақтағы - қиық түсі, оң жақтағы - жүрек түсі."; }
    @Override public String jackClubs() { return "Балта треф"; }
    @Override public String thenGameWon() { return "жетті деп есептеледі немесе 4 ұпай қосылады"; }
    @Override public String jacksTrumpPriority() { return "Балталар әрдайым көзір болып саналады, олардың үлкендігі:"; }
    @Override public String scoresUnchangedHere() { return "онда бұл таратуда ұпайлар өзгермейді,"; }
    @Override public String jackValue() { return "Балта - 2 ұпай"; }
    @Override public String giveFourPoints() { return "ұлғаяды (ойыншылардың қалауы бойынша)."; }
    @Override public String trumpTitle() { return "Көзір"; }
    /**
     * The 120 total follows from the card values. Each suit yields 11 + 10 + 4 + 3 + 2 = 30, since
     * 7, 8 and 9 count for nothing, and four suits yield 120. The thresholds in bothTeams60,
     * teamScored61To90, twoScoresFrom91 and naked120Points split this range.
     */
    @Override public String totalPoints120() { return "Барлық карталардың жалпы ұпай саны 120."; }
    /**
     * This covers 91 to 119 points and sits between the 61–90 band and the 120-point case, so a
     * hand's score falls into exactly one band.
     */
    @Override public String twoScoresFrom91() { return "Егер 91-ден 119 ұпайға дейін болса, онда 2 ұпай (көз) ашады."; }
    @Override public String cardValuesIntro() { return "Ұпайлардағы карталардың құны:"; }
    @Override public String distributionsWord() { return "ойындардан тұрады."; }
    /**
     * The leading space separates this text from the fragment it follows. Removing the space would
     * fuse the two words when the strings are concatenated.
     */
    @Override public String nextTrumpRule() { return " табылады. Келесі таратуда көзір түсі былай анықталады:"; }
    @Override public String jackHearts() { return "Балта жүрек"; }
    @Override public String bothTeams60() { return "Егер екі топ 60 ұпайдан (жұмыртқа) жинаса,"; }
    @Override public String teamScored61To90() { return "61-ден 90 ұпайға дейін жинаған екі"; }
    @Override public String score12InGame() { return "- партияда 12 немесе одан да көп ұпай жинау;"; }
    @Override public String deckCount() { return "Колодтардың жалпы Саны: 1"; }
    @Override public String playerCount() { return "Ойыншылардың саны: 4"; }
    @Override public String generalTitle() { return "Жалпы"; }
    @Override public String whoHadJackClubs() { return "ойыншыны есте сақтайды және бұл ойыншыға"; }
    @Override public String nextDoubled() { return "ал келесі таратуда не екі есе, немесе 4-ке"; }
    @Override public String frontPlayerSpades() { return "Қарама қарсы ойыншыға - қарға түсі, сол"; }
    @Override public String jackClubsAtEnemies() { return "Егер балта треф қарсыластарда болса, тағы"; }
    @Override public String firstMoveSuit() { return "Шеңбердегі алғашқы қадамды түс белгісі анықтайды."; }
    @Override public String anyCardAllowed() { return "ойыншы кез келген картамен жүре алады."; }
    @Override public String tenValue() { return "10 - 10 ұпай"; }
    @Override public String nextPlayerGetsJackClubs() { return "Келесі таратуда, треф балтасын алатын адам"; }
    @Override public String naked120Points() { return "Егер жұп 120 ұпай жинаса (Жалаңаш), онда партия жеңіске"; }
    /**
     * This string ends mid-sentence. bribeText completes it by saying who takes the four cards.
     */
    @Override public String allPutOneCard() { return "Барлық ойыншылар бір рет жүргеннен кейін, төрт"; }
    @Override public String moveTitle() { return "Жүріс"; }
}

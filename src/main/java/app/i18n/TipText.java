package app.i18n;

/**
 * Numbered tips. tip16, tip23, tip38 and tip51 take a number that each implementation places into
 * its own sentence.
 */
public interface TipText {
    String tip01();
    String tip02();
    String tip03();
    String tip04();
    String tip05();
    String tip06();
    String tip07();
    String tip08();
    String tip09();
    String tip10();
    String tip11();
    String tip12();
    String tip13();
    String tip14();
    String tip15();
    String tip16(int n);
    String tip17();
    String tip18();
    String tip19();
    String tip20();
    String tip21();
    String tip22();
    String tip23(int n);
    String tip24();
    String tip25();
    String tip26();
    String tip27();
    String tip28();
    String tip29();
    String tip30();
    String tip31();
    String tip32();
    String tip33();
    String tip34();
    String tip35();
    String tip36();
    String tip37();
    String tip38(int n);
    String tip39();
    String tip40();
    String tip41();
    String tip42();
    String tip43();
    String tip44();
    String tip45();
    String tip46();
    String tip47();
    String tip48();
    String tip49();
    String tip50();
    String tip51(int n);
    String tip52();
}

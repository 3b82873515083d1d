/*
 * Shows the game rules as 57 labels stacked in one column of a table, inside a scroll pane that
 * fills the stage below a 180 unit strip at the top. Eight labels use the title style and are
 * added with extra space above them; the rest use the body style. The constructor lays the rows
 * out once in a fixed order. refreshTitle then sets each label's text from the style switcher and
 * scrolls back to the top. Fading in and out acts on the label table alone, and the exit runnable
 * runs after its fade.
 */
package app.screens;

import com.badlogic.gdx.math.Interpolation;
import app.game.GameController;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class ScrollTextScreen extends BaseScreen {

    /**
     * Every row cell is forced to 1200 wide, headings included.
     */
    private final float contentWidth = 1200;
    /**
     * Every row cell is forced to 70 high, whatever its text.
     */
    private final float rowHeight = 70;

    /**
     * Field initializers run after the super constructor and before the constructor body, so every
     * label exists by the time the rows are added.
     */
    private final Label textLabel1 = createRulesTitleLabel();
    private final Label textLabel2 = createRulesLabel();
    private final Label textLabel3 = createRulesLabel();
    private final Label textLabel4 = createRulesLabel();
    private final Label textLabel5 = createRulesLabel();
    /**
     * The title-style fields are numbers 1, 6, 12, 20, 25, 35, 40 and 43. Each of them must be
     * added with addHeadingRow to get its gap.
     */
    private final Label textLabel6 = createRulesTitleLabel();
    private final Label textLabel7 = createRulesLabel();
    private final Label textLabel8 = createRulesLabel();
    private final Label textLabel9 = createRulesLabel();
    private final Label textLabel10 = createRulesLabel();
    private final Label textLabel11 = createRulesLabel();
    private final Label textLabel12 = createRulesTitleLabel();
    private final Label textLabel13 = createRulesLabel();
    private final Label textLabel14 = createRulesLabel();
    private final Label textLabel15 = createRulesLabel();
    private final Label textLabel16 = createRulesLabel();
    private final Label textLabel17 = createRulesLabel();
    private final Label textLabel18 = createRulesLabel();
    private final Label textLabel19 = createRulesLabel();
    private final Label textLabel20 = createRulesTitleLabel();
    private final Label textLabel21 = createRulesLabel();
    private final Label textLabel22 = createRulesLabel();
    private final Label textLabel23 = createRulesLabel();
    private final Label textLabel24 = createRulesLabel();
    private final Label textLabel25 = createRulesTitleLabel();
    private final Label textLabel26 = createRulesLabel();
    private final Label textLabel27 = createRulesLabel();
    private final Label textLabel28 = createRulesLabel();
    private final Label textLabel29 = createRulesLabel();
    private final Label textLabel30 = createRulesLabel();
    private final Label textLabel31 = createRulesLabel();
    private final Label textLabel32 = createRulesLabel();
    private final Label textLabel33 = createRulesLabel();
    private final Label textLabel34 = createRulesLabel();
    private final Label textLabel35 = createRulesTitleLabel();
    private final Label textLabel36 = createRulesLabel();
    private final Label textLabel37 = createRulesLabel();
    private final Label textLabel38 = createRulesLabel();
    private final Label textLabel39 = createRulesLabel();
    private final Label textLabel40 = createRulesTitleLabel();
    private final Label textLabel41 = createRulesLabel();
    private final Label textLabel42 = createRulesLabel();
    private final Label textLabel43 = createRulesTitleLabel();
    private final Label textLabel44 = createRulesLabel();
    private final Label textLabel45 = createRulesLabel();
    private final Label textLabel46 = createRulesLabel();
    private final Label textLabel47 = createRulesLabel();
    private final Label textLabel48 = createRulesLabel();
    private final Label textLabel49 = createRulesLabel();
    private final Label textLabel50 = createRulesLabel();
    private final Label textLabel51 = createRulesLabel();
    private final Label textLabel52 = createRulesLabel();
    private final Label textLabel53 = createRulesLabel();
    private final Label textLabel54 = createRulesLabel();
    private final Label textLabel55 = createRulesLabel();
    private final Label textLabel56 = createRulesLabel();
    private final Label textLabel57 = createRulesLabel();

    /**
     * A single column: every add ends with row(), so label N lands in row N.
     */
    private final Table labelTable = new Table();
    private final ScrollPane scrollPane;

    public ScrollTextScreen(GameController appState) {
        super(appState);

        // The add order sets the on-screen order, and it must match the label numbering that
        // refreshTitle fills.
        addHeadingRow(textLabel1);
        addRow(textLabel2);
        addRow(textLabel3);
        addRow(textLabel4);
        addRow(textLabel5);
        addHeadingRow(textLabel6);
        addRow(textLabel7);
        addRow(textLabel8);
        addRow(textLabel9);
        addRow(textLabel10);
        addRow(textLabel11);
        addHeadingRow(textLabel12);
        addRow(textLabel13);
        addRow(textLabel14);
        addRow(textLabel15);
        addRow(textLabel16);
        addRow(textLabel17);
        addRow(textLabel18);
        addRow(textLabel19);
        addHeadingRow(textLabel20);
        addRow(textLabel21);
        addRow(textLabel22);
        addRow(textLabel23);
        addRow(textLabel24);
        addHeadingRow(textLabel25);
        addRow(textLabel26);
        addRow(textLabel27);
        addRow(textLabel28);
        addRow(textLabel29);
        addRow(textLabel30);
        addRow(textLabel31);
        addRow(textLabel32);
        addRow(textLabel33);
        addRow(textLabel34);
        addHeadingRow(textLabel35);
        addRow(textLabel36);
        addRow(textLabel37);
        addRow(textLabel38);
        addRow(textLabel39);
        addHeadingRow(textLabel40);
        addRow(textLabel41);
        addRow(textLabel42);
        addHeadingRow(textLabel43);
        addRow(textLabel44);
        addRow(textLabel45);
        addRow(textLabel46);
        addRow(textLabel47);
        addRow(textLabel48);
        addRow(textLabel49);
        addRow(textLabel50);
        addRow(textLabel51);
        addRow(textLabel52);
        addRow(textLabel53);
        addRow(textLabel54);
        addRow(textLabel55);
        addRow(textLabel56);
        addRow(textLabel57);
        // The preferred height is 57 rows of 70 plus 40 above each of the 8 headings: 3990 + 320 =
        // 4310 units, which the scroll pane then scrolls through.
        labelTable.pack();

        // The pane scrolls the table whenever the table is taller than the pane.
        scrollPane = new ScrollPane(labelTable);
        Table screenTable = new Table();
        screenTable.setWidth(stage.getWidth());
        // The table sits at y 0 and stops 180 units short of the stage top. On a stage 1080 high,
        // the pane is 900 high.
        screenTable.setHeight(stage.getHeight() - 180);
        // fill and expand make the scroll pane take up the whole of this table.
        screenTable.add(scrollPane).fill().expand();
        // Position (0, 0) puts the table's bottom-left corner at the stage's bottom-left corner.
        screenTable.setPosition(0, 0);
        stage.addActor(screenTable);
    }

    private void addRow(Label label) {
        // The cells are sized rather than the labels, so the table's preferred size comes from
        // 1200 by 70 per row and not from the label text.
        labelTable.add(label).size(contentWidth, rowHeight).row();
    }

    private void addHeadingRow(Label label) {
        // The same size as addRow, with 40 units of space above to set a heading apart from the
        // text before it.
        labelTable.add(label).size(contentWidth, rowHeight).padTop(40).row();
    }

    private void goToMenu() {
        appState.showScreen(ScreenId.MENU);
    }

    @Override
    protected String getTitle() {
        return appState.getStyleSwitcher().gameRules();
    }

    @Override
    protected void refreshTitle() {
        super.refreshTitle();
        // The scroll is reset to the top on each refresh, so the rules always reopen at the start.
        scrollPane.setScrollY(0);
        // Label N takes the Nth rules text. Whether a line shows as a heading is fixed by its
        // field's create call, so heading lines in the text must stay at those indexes.
        textLabel1.setText(appState.getStyleSwitcher().generalTitle());
        textLabel2.setText(appState.getStyleSwitcher().playerCount());
        textLabel3.setText(appState.getStyleSwitcher().deckCount());
        textLabel4.setText(appState.getStyleSwitcher().cardsInDeck());
        textLabel5.setText(appState.getStyleSwitcher().dealEightCards());
        textLabel6.setText(appState.getStyleSwitcher().cardPriority());
        textLabel7.setText(appState.getStyleSwitcher().jacksTrumpPriority());
        textLabel8.setText(appState.getStyleSwitcher().jackClubs());
        textLabel9.setText(appState.getStyleSwitcher().jackSpades());
        textLabel10.setText(appState.getStyleSwitcher().jackHearts());
        textLabel11.setText(appState.getStyleSwitcher().jackDiamonds());
        textLabel12.setText(appState.getStyleSwitcher().cardValuesIntro());
        textLabel13.setText(appState.getStyleSwitcher().kingValue());
        textLabel14.setText(appState.getStyleSwitcher().queenValue());
        textLabel15.setText(appState.getStyleSwitcher().jackValue());
        textLabel16.setText(appState.getStyleSwitcher().tenValue());
        textLabel17.setText(appState.getStyleSwitcher().aceValue());
        textLabel18.setText(appState.getStyleSwitcher().lowCardsValue());
        textLabel19.setText(appState.getStyleSwitcher().totalPoints120());
        textLabel20.setText(appState.getStyleSwitcher().winGoalIntro());
        textLabel21.setText(appState.getStyleSwitcher().score12InGame());
        textLabel22.setText(appState.getStyleSwitcher().score120InDistribution());
        textLabel23.setText(appState.getStyleSwitcher().gameConsistsOf());
        textLabel24.setText(appState.getStyleSwitcher().distributionsWord());
        textLabel25.setText(appState.getStyleSwitcher().trumpTitle());
        textLabel26.setText(appState.getStyleSwitcher().firstTrumpClubs());
        textLabel27.setText(appState.getStyleSwitcher().nextTrumpRule());
        textLabel28.setText(appState.getStyleSwitcher().rememberPlayerAfterFirst());
        textLabel29.setText(appState.getStyleSwitcher().whoHadJackClubs());
        textLabel30.setText(appState.getStyleSwitcher().playerGetsClubs());
        textLabel31.setText(appState.getStyleSwitcher().frontPlayerSpades());
        textLabel32.setText(appState.getStyleSwitcher().diamondsHeartsSides());
        textLabel33.setText(appState.getStyleSwitcher().nextPlayerGetsJackClubs());
        textLabel34.setText(appState.getStyleSwitcher().assignsTrumpSuit());
        textLabel35.setText(appState.getStyleSwitcher().moveTitle());
        textLabel36.setText(appState.getStyleSwitcher().putOneCardOnTable());
        textLabel37.setText(appState.getStyleSwitcher().firstMoveSuit());
        textLabel38.setText(appState.getStyleSwitcher().followSuitRule());
        textLabel39.setText(appState.getStyleSwitcher().anyCardAllowed());
        textLabel40.setText(appState.getStyleSwitcher().bribeTitle());
        textLabel41.setText(appState.getStyleSwitcher().allPutOneCard());
        textLabel42.setText(appState.getStyleSwitcher().bribeText());
        textLabel43.setText(appState.getStyleSwitcher().scoreEyes());
        textLabel44.setText(appState.getStyleSwitcher().pointsCountedAfterEight());
        textLabel45.setText(appState.getStyleSwitcher().teamScored61To90());
        textLabel46.setText(appState.getStyleSwitcher().eyeForOneScore());
        textLabel47.setText(appState.getStyleSwitcher().twoScoresFrom91());
        textLabel48.setText(appState.getStyleSwitcher().naked120Points());
        textLabel49.setText(appState.getStyleSwitcher().thenGameWon());
        textLabel50.setText(appState.getStyleSwitcher().agreementFourScores());
        textLabel51.setText(appState.getStyleSwitcher().jackClubsAtEnemies());
        textLabel52.setText(appState.getStyleSwitcher().thenAddedOneScore());
        textLabel53.setText(appState.getStyleSwitcher().bothTeams60());
        textLabel54.setText(appState.getStyleSwitcher().scoresUnchangedHere());
        textLabel55.setText(appState.getStyleSwitcher().nextDoubled());
        textLabel56.setText(appState.getStyleSwitcher().giveFourPoints());
        // This is the last label. Adding a rules line means a new field, a new row in the
        // constructor and a new setText here, all at the same index.
        textLabel57.setText(appState.getStyleSwitcher().firstDistributionTwoScores());
    }

    @Override
    protected Runnable getBackAction() {
        // Back returns to the menu screen.
        return this::goToMenu;
    }

    @Override
    protected void fadeInControls() {
        super.fadeInControls();
        // Only opacity changes here; unlike the tables on the other screens, the label table does
        // not slide.
        labelTable.addAction(Actions.sequence(
                Actions.alpha(0f),
                Actions.fadeIn(0.5f)
        ));
    }

    @Override
    protected void fadeOutAndRun(Runnable runnable) {
        super.fadeOutAndRun(runnable);
        // The runnable follows the 0.5 second fade in the sequence, so it runs only once the
        // labels have faded out.
        labelTable.addAction(Actions.sequence(
                Actions.fadeOut(0.5f, Interpolation.pow2Out),
                Actions.run(runnable)
        ));
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }
}

/*
 * Keeps the score of a game made of deals. addPoints credits each seat's points to a black or red
 * colour, and userBlackTramps decides which colour the user's team holds. At the end of a deal,
 * calcEyes turns the two point totals into eyes and carries ties into later deals. It flags the
 * game over at 12 eyes, or on a naked deal unless nakedPlus4 is set, then reports the mode to the
 * game and notifies the listener. flush must follow each calcEyes: it clears the deal's points and
 * either completes the game or starts another deal.
 */
package jallalor;

import com.badlogic.gdx.Gdx;

public class PointModel
{
	private EyesListener listener;

	/**
	 * Eyes accumulate across deals; flush leaves them and only reset zeroes them.
	 */
	private int blackEyes;
	private int redEyes;

	/**
	 * Points for the current deal only; flush and reset zero them.
	 */
	private int blackPoints;
	private int redPoints;

	/**
	 * Set when addPoints credits that colour, even with 0 points; if either is still false at
	 * calcEyes the deal counts as naked.
	 */
	private boolean blackScored;
	private boolean redScored;

	/**
	 * Tie carry-overs: each stays set across deals until a decisive deal clears the one it uses,
	 * and the game and listener see both as a single flag.
	 */
	private boolean eggs;
	private boolean eggsPending;

	private boolean userBlackTramps;
	private boolean nakedRound;
	private boolean shutout;

	/**
	 * Options from setRoundFlags; reset leaves them unchanged.
	 */
	private boolean eggsPlus4;
	private boolean savior31;
	private boolean nakedPlus4;

	/**
	 * Set by calcEyes through notifyListener and consumed by flush, so flush does its work once
	 * per calcEyes.
	 */
	private boolean pendingNotify = false;
	private boolean gameOver = false;
	private boolean userWon = false;

	private GameModel game;

	PointModel(GameModel parent)
	{
		game = parent;
	}

	/**
	 * Sets pendingNotify even with no listener attached, so flush still proceeds.
	 */
	private void notifyListener()
	{
		pendingNotify = true;

		if (listener != null)
			listener.onEyes(blackEyes, redEyes, blackPoints, redPoints, eggs || eggsPending);
	}

	/**
	 * The losing colour's points at or above this cut a later-deal win to a base of 1 eye.
	 */
	private int saviorThreshold()
	{
		return savior31 ? 31 : 30;
	}

	/**
	 * Points are credited by team, not by seat: with userBlackTramps the user's team scores black
	 * and the enemy red, otherwise the reverse.
	 */
	void addPoints(Seat seat, int points)
	{
		Gdx.app
			.debug("MODEL", "( PointModel )[Игрок " + seat.getIndex() + "] -> " + points);

		if (userBlackTramps)
		{
			switch (seat.getTeam())
			{
				case USER_TEAM:
					blackPoints += points;
					blackScored = true;
					break;
				case ENEMY_TEAM:
					redPoints += points;
					redScored = true;
					break;
			}
		}
		else
		{
			switch (seat.getTeam())
			{
				case USER_TEAM:
					redPoints += points;
					redScored = true;
					break;

				case ENEMY_TEAM:
					blackPoints += points;
					blackScored = true;
					break;
			}
		}
	}

	/**
	 * Must follow a deal's addPoints calls and come before flush. userWon, nakedRound and shutout
	 * are recomputed on each call, while gameOver is only set here and is cleared by reset.
	 */
	void calcEyes(boolean firstRound, Team trampTeam)
	{
		Gdx.app.debug("MODEL", "( PointModel ) -> [calcEyes] Подсчет глаз");
		Gdx.app.debug("MODEL", "( PointModel ) -> [calcEyes] mBlackPoints " + blackPoints);
		Gdx.app.debug("MODEL", "( PointModel ) -> [calcEyes] mRedPoints " + redPoints);
		Gdx.app.debug("MODEL", "( PointModel ) -> [calcEyes] trampTeam " + trampTeam);

		userWon = false;
		nakedRound = false;
		shutout = false;
		RoundMode roundMode = RoundMode.NORMAL;

		if (blackScored && redScored)
		{
			if (blackPoints > redPoints)
			{
				Gdx.app
					.debug(
						"MODEL",
						"( PointModel ) -> [calcEyes] У черной команды очков больше");

				// The first deal gives a flat 2 eyes, with no saviour, trump or eggs adjustment,
				// and leaves eggs and eggsPending untouched.
				if (firstRound)
				{
					Gdx.app
						.debug("MODEL", "( PointModel ) -> [calcEyes] Первая раздача, 2 глаза");

					blackEyes += 2;
				}
				else
				{
					Gdx.app
						.debug(
							"MODEL",
							"( PointModel ) -> [calcEyes] Раздача уже не первая");

					// A first-deal tie pays a flat 4 on the next non-first win, in place of the
					// saviour, trump and eggs rules; eggs itself stays set for a later win.
					if (eggsPending)
					{
						Gdx.app
							.debug(
								"MODEL",
								"( PointModel ) -> [calcEyes] Предыдущая первая раздача были яйца, 4 глаза");

						blackEyes += 4;
						eggsPending = false;
					}
					else
					{
						// Worked case: red has 32 with savior31 off, and 32 >= 30 gives 1 eye. A
						// trump from red's team makes it 2, and eggs without eggsPlus4 doubles
						// that to 4. With red at 20 the same steps give 2, 3, then 6.
						int eyes = 2;

						if (redPoints >= saviorThreshold())
						{
							Gdx.app
								.debug("MODEL",
									"( PointModel ) -> [calcEyes] У красной команды есть спас, 1 глаз");

							eyes = 1;
						}
						else
						{
							Gdx.app
								.debug("MODEL",
									"( PointModel ) -> [calcEyes] У красной команды нет спаса, 2 глаза");

							roundMode = RoundMode.NO_SAVIOR;
						}

						// Both branches add 1 only when the trump team is the team holding red,
						// which is the losing colour here.
						if (userBlackTramps)
						{
							Gdx.app.debug("MODEL",
								"( PointModel ) -> [calcEyes] С пользователя черный козырь");

							if (trampTeam == Team.ENEMY_TEAM)
							{
								Gdx.app.debug("MODEL",
									"( PointModel ) -> [calcEyes] Козырь с противников, еще 1");

								eyes++;
							}
						}
						else
						{
							Gdx.app.debug("MODEL",
								"( PointModel ) -> [calcEyes] С пользователя красный козырь");

							if (trampTeam == Team.USER_TEAM)
							{
								Gdx.app.debug("MODEL",
									"( PointModel ) -> [calcEyes] Козырь с союзников, еще 1");

								eyes++;
							}
						}

						if (eggs)
						{
							Gdx.app
								.debug("MODEL",
									"( PointModel ) -> [calcEyes] В предыдущей раздаче были яйца, умножаем на 2");

							// eggsPlus4 fixes the total at 4 rather than doubling it, so a 3-eye
							// win scores 4 instead of 6.
							if (eggsPlus4)
								eyes = 4;
							else
								eyes *= 2;

							eggs = false;
						}

						Gdx.app.debug("MODEL", "( PointModel ) -> [calcEyes] И того " + eyes
								+ " глаз");

						blackEyes += eyes;
					}
				}
			}
			else if (blackPoints < redPoints)
			{
				Gdx.app
					.debug(
						"MODEL",
						"( PointModel ) -> [calcEyes] У красной команды очков больше");

				if (firstRound)
				{
					Gdx.app
						.debug("MODEL", "( PointModel ) -> [calcEyes] Первая раздача, 2 глаза");

					redEyes += 2;
				}
				else
				{
					Gdx.app
						.debug(
							"MODEL",
							"( PointModel ) -> [calcEyes] Раздача уже не первая");

					if (eggsPending)
					{
						Gdx.app
							.debug(
								"MODEL",
								"( PointModel ) -> [calcEyes] Предыдущая первая раздача были яйца, 4 глаза");

						redEyes += 4;
						eggsPending = false;
					}
					else
					{
						// Mirrors the black-wins case: black's points are checked against the
						// threshold, and the extra eye is added when the trump team is the one
						// holding black.
						int eyes = 2;

						if (blackPoints >= saviorThreshold())
						{
							Gdx.app
								.debug("MODEL",
									"( PointModel ) -> [calcEyes] У черной команды есть спас, 1 глаз");

							eyes = 1;
						}
						else
						{
							Gdx.app
								.debug("MODEL",
									"( PointModel ) -> [calcEyes] У черной команды нет спаса, 2 глаза");

							roundMode = RoundMode.NO_SAVIOR;
						}

						if (userBlackTramps)
						{
							Gdx.app.debug("MODEL",
								"( PointModel ) -> [calcEyes] С пользователя черный козырь");

							if (trampTeam == Team.USER_TEAM)
							{
								Gdx.app.debug("MODEL",
									"( PointModel ) -> [calcEyes] Козырь с союзников, еще 1");

								eyes++;
							}
						}
						else
						{
							Gdx.app.debug("MODEL",
								"( PointModel ) -> [calcEyes] С пользователя красный козырь");

							if (trampTeam == Team.ENEMY_TEAM)
							{
								Gdx.app.debug("MODEL",
									"( PointModel ) -> [calcEyes] Козырь с противников, еще 1");

								eyes++;
							}
						}

						if (eggs)
						{
							Gdx.app
								.debug("MODEL",
									"( PointModel ) -> [calcEyes] В предыдущей раздаче были яйца, умножаем на 2");

							if (eggsPlus4)
								eyes = 4;
							else
								eyes *= 2;

							eggs = false;
						}

						Gdx.app.debug("MODEL", "( PointModel ) -> [calcEyes] И того " + eyes
								+ " глаз");

						redEyes += eyes;
					}
				}
			}
			else
			{
				// On a tie nobody scores. A first-deal tie sets eggsPending, a later one sets
				// eggs. Both go to the next winner of either colour.
				if (firstRound)
					eggsPending = true;
				else
					eggs = true;
			}

			Gdx.app.debug("MODEL", "( PointModel ) -> [calcEyes] mBlackEyes=" + blackEyes
					+ " | mRedEyes=" + redEyes);
			Gdx.app.debug("MODEL", "( PointModel ) -> [calcEyes] mUserBlackTramps=" + userBlackTramps);
			// 12 eyes ends the game. It is a shutout when the other colour has 0 eyes. userWon
			// is true when the user's colour reached 12. Eyes added in the naked +4 branch get no
			// such check.
			if (blackEyes >= 12 || redEyes >= 12)
			{
				shutout = (blackEyes == 0 || redEyes == 0);
				gameOver = true;
				userWon = userBlackTramps ? (blackEyes >= 12) : (redEyes >= 12);
			}
		}
		else
		{
			// Reached when either colour got no credit from addPoints during this deal.
			nakedRound = true;
			roundMode = RoundMode.NAKED;

			// Without nakedPlus4 a naked deal ends the game at once. userWon is true when the
			// non-user colour has 0 points.
			if (!nakedPlus4)
			{
				gameOver = true;
				userWon = userBlackTramps ? (redPoints == 0) : (blackPoints == 0);
			}
			else
			{
				// With nakedPlus4 the colour with more points gets 4 eyes; equal points go to red.
				if (blackPoints > redPoints)
				{
					Gdx.app
						.debug(
							"MODEL",
							"( PointModel ) -> [calcEyes] У черной команды очков больше");
					blackEyes += 4;
				}
				else
				{
					Gdx.app
						.debug(
							"MODEL",
							"( PointModel ) -> [calcEyes] У красной команды очков больше");
					redEyes += 4;
				}
			}
		}

		// The second argument tells whether the user's colour has more points this deal. roundMode
		// is NAKED for a naked deal, and NO_SAVIOR only when a later-deal win without eggsPending
		// met a losing total under the threshold.
		if (userBlackTramps)
		{
			game.notifyRoundMode(eggs || eggsPending, blackPoints > redPoints, roundMode);
		}
		else
		{
			game.notifyRoundMode(eggs || eggsPending, redPoints > blackPoints, roundMode);
		}

		notifyListener();
	}

	/**
	 * reset sets this back to false, so it must be set again after each reset and before points
	 * are added.
	 */
	void setUserBlackTramps(boolean black)
	{
		userBlackTramps = black;
	}

	/**
	 * Acts once per calcEyes: clears the deal's points, then either completes the game or starts
	 * the next deal. gameOver stays set until reset.
	 */
	public void flush()
	{
		if (pendingNotify)
		{
			pendingNotify = false;

			blackPoints = 0;
			redPoints = 0;
			blackScored = false;
			redScored = false;

			if (gameOver)
			{
				game.completeRound(userWon, nakedRound, shutout);
			}
			else
			{
				game.startGame();
			}
		}
	}

	/**
	 * Clears scores, carry-overs and outcome for a new game. The setRoundFlags options are kept,
	 * and so are nakedRound and shutout, which the next calcEyes recomputes.
	 */
	void reset()
	{
		pendingNotify = false;

		blackEyes = 0;
		redEyes = 0;
		blackPoints = 0;
		redPoints = 0;
		eggs = false;
		eggsPending = false;

		userBlackTramps = false;
		gameOver = false;
		userWon = false;
		blackScored = false;
		redScored = false;
	}

	public void setListener(EyesListener listener)
	{
		this.listener = listener;
	}

	/**
	 * Options read by calcEyes: eggs4 makes an eggs win worth 4, savior31 raises the saviour
	 * threshold to 31, and naked4 gives a naked deal 4 eyes instead of ending the game.
	 */
	void setRoundFlags(boolean eggs4, boolean savior31, boolean naked4)
	{
		eggsPlus4 = eggs4;
		this.savior31 = savior31;
		nakedPlus4 = naked4;

		Gdx.app.debug("MODEL", "( PointModel ) mEggsPlus4 = " + eggsPlus4);
		Gdx.app.debug("MODEL", "( PointModel ) mSavior31 = " + this.savior31);
		Gdx.app.debug("MODEL", "( PointModel ) mNakedPlus4 = " + nakedPlus4);
	}

	/**
	 * Receives the running eyes, this deal's points, and whether any tie carry-over is set.
	 */
	public interface EyesListener
	{
		void onEyes(int blackEyes, int redEyes, int blackPoints, int redPoints, boolean eggs);
	}
}

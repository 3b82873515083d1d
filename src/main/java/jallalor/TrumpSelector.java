/*
 * Tracks the chosen trump suit and notifies the listener on each setTrump; resetTrump returns to
 * clubs without notifying.
 */
package jallalor;

public class TrumpSelector
{
	private TrumpListener listener;

	private Suit trump;

	public void resetTrump()
	{
		trump = Suit.CLUBS;
	}

	public void setListener(TrumpListener l)
	{
		listener = l;
	}

	public void setTrump(Suit suit)
	{
		trump = suit;

		if (listener != null)
			listener.onTrumpChanged(trump);
	}

	public interface TrumpListener
	{
		void onTrumpChanged(Suit suit);
	}
}

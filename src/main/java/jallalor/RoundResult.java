package jallalor;

/**
 * Результат раунда для передачи в UI: набор флагов и очки.
 */
public class RoundResult
{
	/**
	 * Flags have only one-way setters; copyFrom is the only way to clear them.
	 */
	private boolean jallalor;
	private boolean naked;
	private boolean blind;
	private boolean strike3;
	private boolean strike5;

	private boolean strike10;
	private boolean strike15;
	private boolean strike20;

	private int strike;

	/**
	 * The default result has jallalor set and the other flags cleared.
	 */
	public RoundResult(){ this(true, false, false); }
	public RoundResult(boolean jallalor, boolean naked, boolean blind){
		this.jallalor = jallalor;
		this.naked = naked;
		this.blind = blind;
	}
	public int getStrike() { return strike; }
	public boolean isBlind() { return blind; }
	public boolean isNaked() { return naked; }
	public boolean isStrike10() { return strike10; }
	public boolean isStrike15() { return strike15; }
	public boolean isStrike20() { return strike20; }
	public boolean isStrike3() { return strike3; }
	public boolean isStrike5() { return strike5; }
	public boolean isJallalor() { return jallalor; }

	public void setStrike(int strike) { this.strike = strike; }
	public void setStrike10() { strike10 = true; }
	public void setStrike15() { strike15 = true; }
	public void setStrike20() { strike20 = true; }
	public void setStrike3() { strike3 = true; }
	public void setStrike5() { strike5 = true; }
	public void copyFrom(RoundResult other)
	{
		// A null source leaves this result unchanged.
		if (null == other) { return; }
		jallalor = other.isJallalor();
		naked = other.isNaked();
		blind = other.isBlind();
		strike3 = other.isStrike3();
		strike5 = other.isStrike5();
		strike10 = other.isStrike10();
		strike15 = other.isStrike15();
		strike20 = other.isStrike20();
		// The strike is copied together with all flags, so this becomes a full copy of other.
		strike = other.getStrike();
	}
}

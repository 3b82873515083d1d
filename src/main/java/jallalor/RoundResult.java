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
	private boolean repeated;
	private boolean lastTrick;
	private boolean redraw;
	private boolean leftOver;

	private boolean anyTrump;
	private boolean savior;
	private boolean naked;

	private int points;

	/**
	 * The default result has jallalor set and the other flags cleared.
	 */
	public RoundResult(){ this(true, false, false); }
	public RoundResult(boolean jallalor, boolean repeated, boolean lastTrick){
		this.jallalor = jallalor;
		this.repeated = repeated;
		this.lastTrick = lastTrick;
	}
	public int getPoints() { return points; }
	public boolean isLastTrick() { return lastTrick; }
	public boolean isRepeated() { return repeated; }
	public boolean isAnyTrump() { return anyTrump; }
	public boolean isSavior() { return savior; }
	public boolean isNaked() { return naked; }
	public boolean isRedraw() { return redraw; }
	public boolean isLeftOver() { return leftOver; }
	public boolean isJallalor() { return jallalor; }

	public void setPoints(int points) { this.points = points; }
	public void setAnyTrump() { anyTrump = true; }
	public void setSavior() { savior = true; }
	public void setNaked() { naked = true; }
	public void setRedraw() { redraw = true; }
	public void setLeftOver() { leftOver = true; }
	public void copyFrom(RoundResult other)
	{
		// A null source leaves this result unchanged.
		if (null == other) { return; }
		jallalor = other.isJallalor();
		repeated = other.isRepeated();
		lastTrick = other.isLastTrick();
		redraw = other.isRedraw();
		leftOver = other.isLeftOver();
		anyTrump = other.isAnyTrump();
		savior = other.isSavior();
		naked = other.isNaked();
		// Points are copied together with all flags, so this becomes a full copy of other.
		points = other.getPoints();
	}
}

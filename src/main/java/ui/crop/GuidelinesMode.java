package ui.crop;

/**
 * When an overlay element is shown.
 */
public enum GuidelinesMode {

	/**
	 * Always shown.
	 */
	SHOW_ALWAYS(1),
	
	/**
	 * Shown while touching.
	 */
	SHOW_ON_TOUCH(2),
	
	/**
	 * Never shown.
	 */
	NOT_SHOW(3);

	/**
	 * Numeric code from 1 to 3, separate from the ordinal, which runs from 0 to 2.
	 */
	public final int value;
	
	private GuidelinesMode(int i) {
		value = i;
	}
}

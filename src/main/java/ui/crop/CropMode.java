package ui.crop;

/**
 * Shape of the crop frame.
 */
public enum CropMode {
	FIT_IMAGE(0),
	RATIO_4_3(1),
	RATIO_3_4(2),
	SQUARE(3),
	RATIO_16_9(4),
	RATIO_9_16(5),
	FREE(6),
	CUSTOM(7),
	CIRCLE(8),
	CIRCLE_SQUARE(9);

	/**
	 * Numeric code, the one CropImageView.setCropMode(int) takes.
	 */
	public final int value;

	private CropMode(int i) {
		value = i;
	}

	public static CropMode of(int value) {
		for (CropMode mode : values()) {
			if (mode.value == value) {
				return mode;
			}
		}
		return FREE;
	}
}

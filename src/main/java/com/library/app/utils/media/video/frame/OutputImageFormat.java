package com.library.app.utils.media.video.frame;

/**
 * Possible output image formats for decoded video frames.
 *
 * @see VideoToFrames#setOutputImageFormat(OutputImageFormat)
 */
public enum OutputImageFormat {
	I420("I420"),
	NV21("NV21"),
	JPEG("JPEG");

	private String friendlyName;
	OutputImageFormat(String friendlyName) {
		this.friendlyName = friendlyName;
	}

	/**
	 * Returns the same text as name(), for example "NV21".
	 */
	public String toString() {
		return this.friendlyName;
	}
}

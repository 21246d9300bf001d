/*
 * A card style resolver for the PIN code style. Its constructor fixes minDigits at 3, maxDigits at
 * 10 and codeLength at 6, and it reports ColorLevel.PIN_CODE as its style type.
 */
package app.pincode;

import app.channels.RootNode;

import app.style.CardStyleResolver;
import app.style.ColorLevel;

public final class PinCodeConfig extends CardStyleResolver {
	public final int minDigits;
	public final int maxDigits;
	public final int codeLength;

	public PinCodeConfig(RootNode root) {
		super(root, null, null);
		this.minDigits = 3;
		this.maxDigits = 10;
		this.codeLength = 6;
	}

	@Override
	public final ColorLevel getStyleType() {
		return ColorLevel.PIN_CODE;
	}
}

/*
 * Puts the platform InputContentInfo behind the InputContentInfoCompat interface, forwarding the
 * content, description and link getters and the permission request to one wrapped instance.
 */
package input.commit;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

/**
 * Wrapper for {@link InputContentInfo}.
 */
public final class InputContentInfoWrapper implements InputContentInfoCompat {
	public final InputContentInfo inputContentInfo;

	public InputContentInfoWrapper(Uri contentUri, ClipDescription description, Uri linkUri) {
		inputContentInfo = new InputContentInfo(contentUri, description, linkUri);
	}

	/**
	 * The object must already be an InputContentInfo; anything else throws ClassCastException here
	 * rather than at first use.
	 */
	public InputContentInfoWrapper(Object object) {
		inputContentInfo = (InputContentInfo) object;
	}

	@Override
	public final Object getInfo() {
		// Returns the wrapped instance itself so it can be handed back to platform calls.
		return inputContentInfo;
	}

	@Override
	public final Uri getContentUri() {
		return inputContentInfo.getContentUri();
	}

	@Override
	public final ClipDescription getDescription() {
		return inputContentInfo.getDescription();
	}

	@Override
	public final Uri getLinkUri() {
		return inputContentInfo.getLinkUri();
	}

	@Override
	public final void requestPermission() {
		inputContentInfo.requestPermission();
	}
}

package input.commit;

import android.content.ClipDescription;
import android.net.Uri;

/**
 * Access to the data of an {@link android.view.inputmethod.InputContentInfo}.
 */
public interface InputContentInfoCompat {
	/**
	 * Returns the underlying platform object. InputContentInfoWrapper returns its
	 * InputContentInfo.
	 */
	Object getInfo();

	/**
	 * @return content URI to be committed.
	 */
	Uri getContentUri();

	/**
	 * @return description of the content to be committed.
	 */
	ClipDescription getDescription();

	/**
	 * @return optional link URI of the content.
	 */
	Uri getLinkUri();

	/**
	 * Requests permission to access the URI returned from {@link #getContentUri()}.
	 */
	void requestPermission();
}

/*
 * Wraps an input connection so that content committed by an input method goes to a listener first
 * and reaches the wrapped connection only when the listener declines it.
 */
package input.commit;

import androidx.core.view.inputmethod.InputContentInfoCompat;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener;

/**
 * Wrapper for {@link InputConnectionWrapper} that hands committed content to a callback first.
 */
public final class InputConnectionWrapperCompat extends InputConnectionWrapper {
	public final OnCommitContentListener inputCallback;

	public InputConnectionWrapperCompat(InputConnection target, OnCommitContentListener callback) {
		// Passing false makes the wrapper immutable, so setTarget cannot swap the target later.
		super(target, false);
		inputCallback = callback;
	}

	@Override
	public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
		// The listener gets null when the info is null or the SDK is below 25, so it must cope
		// with a missing wrapper.
		InputContentInfoCompat wrapper = inputContentInfo != null && Build.VERSION.SDK_INT >= 25 ? InputContentInfoCompat.wrap(inputContentInfo) : null;
		
		if (inputCallback.onCommitContent(wrapper, flags, opts)) {
			return true;
		}
		
		return super.commitContent(inputContentInfo, flags, opts);
	}
}

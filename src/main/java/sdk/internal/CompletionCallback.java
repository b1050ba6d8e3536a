package sdk.internal;

import android.os.Bundle;

import com.facebook.FacebookException;

public interface CompletionCallback {

    /**
     * @param results The returned result of the operation.
     * @param error The exception encountered during the operation.
     */
    public void onComplete(Bundle results, FacebookException error);
}

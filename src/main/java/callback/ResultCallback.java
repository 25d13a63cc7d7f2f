/*
 * Receives a single result delivered as an Android data bundle.
 */
package callback;

import android.os.Bundle;

public interface ResultCallback {
    void onResult(Bundle resultData);
}

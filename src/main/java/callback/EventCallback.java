/*
 * Receives an event as a data bundle plus a string code naming it.
 */
package callback;

import android.os.Bundle;

public interface EventCallback {
    void onEvent(Bundle eventData, String eventCode);
}

/*
 * Binder interface with only a descriptor, its '$' replaced by '.'.
 */
package app.room;

import android.os.IInterface;

public interface MultiInstanceInvalidationService extends IInterface {
    static final String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationService".replace('$', '.');
}

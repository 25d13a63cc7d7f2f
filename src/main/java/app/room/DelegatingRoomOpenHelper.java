/*
 * Abstract open helper that also exposes its wrapped delegate helper.
 */
package app.room;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public abstract class DelegatingRoomOpenHelper implements SupportSQLiteOpenHelper, DelegateHolder {}

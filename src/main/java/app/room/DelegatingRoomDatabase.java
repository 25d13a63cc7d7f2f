/*
 * Abstract open helper that also hands out the helper it wraps.
 */
package app.room;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public abstract class DelegatingRoomDatabase implements SupportSQLiteOpenHelper, DelegateHolder {}

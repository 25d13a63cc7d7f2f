package app.room;

import app.sqlite.OpenHelper;

/**
 * Open helper that also holds a wrapped helper, reachable through getDelegate.
 */
public abstract class DelegatingRoomDatabase implements OpenHelper, DelegateHolder {}

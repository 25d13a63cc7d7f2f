package app.room;

import app.sqlite.OpenHelper;

/**
 * Open helper that wraps another one and exposes it through getDelegate.
 */
public abstract class DelegatingRoomOpenHelper implements OpenHelper, DelegateHolder {}

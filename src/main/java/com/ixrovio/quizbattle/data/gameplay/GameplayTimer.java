/*
 * Immutable holder for a single gameplay timer duration, with one shared empty instance.
 */
package com.ixrovio.quizbattle.data.gameplay;

public final class GameplayTimer {

    /**
     * Shared zero-duration instance returned by getEmpty, so every caller gets the same object.
     */
    private static final GameplayTimer EMPTY = new GameplayTimer(0L);
    public static final int $stable = 0;
    public static final Companion Companion = new Companion();
    private final long duration;

    public GameplayTimer(long duration) {
        this.duration = duration;
    }

    public final static class Companion {
    }

    public final static GameplayTimer getEmpty() {
        return EMPTY;
    }

    public final long getDuration() {
        return this.duration;
    }
}

/*
 * Immutable value object holding a player's game count and whether the gameplay tutorial is
 * finished. Instances can be built in two other ways. The flags constructor can zero the count and
 * always clears the tutorial flag. copy uses its flag bits to choose which fields come from an
 * existing instance. Equality and hashing compare both fields, so equal statistics behave alike as
 * map keys or set members.
 */
package com.ixrovio.quizbattle.data.general;

public final class UserStatistic {
    public static final int $stable = 0;
    private final int gamesCount;
    private final boolean gameplayTutorialCompleted;
    /**
     * Built through the flags constructor with flags 2. Bit value 1 is clear, so gamesCount stays
     * -1 and the tutorial flag is false.
     */
    private final static UserStatistic EMPTY = new UserStatistic(-1, 2);
    public static final Companion Companion = new Companion();

    public UserStatistic(int gamesCount, boolean gameplayTutorialCompleted) {
        this.gamesCount = gamesCount;
        this.gameplayTutorialCompleted = gameplayTutorialCompleted;
    }

    // Bit 1 of flags falls back to 0 games; the tutorial flag always starts as false.
    public UserStatistic(int gamesCount, int flags) {
        this((flags & 1) != 0 ? 0 : gamesCount, false);
    }

    public final int getGamesCount() {
        return this.gamesCount;
    }

    public final boolean isGameplayTutorialCompleted() {
        return this.gameplayTutorialCompleted;
    }

    public final static class Companion {
    }

    public final static UserStatistic getEmpty() {
        return EMPTY;
    }

    // Each set flag bit keeps the corresponding value of user instead of the given one.
    public static UserStatistic copy(UserStatistic user, int gamesCount, boolean gameplayTutorialCompleted, int flags) {
        // Example: copy(u, 5, true, 1) keeps u's gamesCount and takes true for the tutorial flag.
        // With flags 3 the result equals u.
        if ((flags & 1) != 0) {
            gamesCount = user.gamesCount;
        }
        if ((flags & 2) != 0) {
            gameplayTutorialCompleted = user.gameplayTutorialCompleted;
        }
        return new UserStatistic(gamesCount, gameplayTutorialCompleted);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UserStatistic)) {
            return false;
        } else {
            UserStatistic that = (UserStatistic)other;
            if (this.gamesCount != that.gamesCount) {
                return false;
            } else {
                return this.gameplayTutorialCompleted == that.gameplayTutorialCompleted;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Example: a gamesCount of 3 with the tutorial completed gives 3 * 31 + 1231 = 1324.
        return this.gamesCount * 31 + (this.gameplayTutorialCompleted ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "UserStatistic(gamesCount=" + this.gamesCount + ", gameplayTutorialCompleted=" + this.gameplayTutorialCompleted + ')';
    }
}

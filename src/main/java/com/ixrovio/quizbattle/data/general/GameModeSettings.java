/*
 * Immutable value object recording whether a game mode is enabled, with equality based on that
 * flag.
 */
package com.ixrovio.quizbattle.data.general;

public final class GameModeSettings {
    public static final int $stable = 0;
    private final boolean isEnabled;

    public GameModeSettings(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    public final boolean isEnabled() {
        return this.isEnabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GameModeSettings)) {
            return false;
        } else {
            GameModeSettings that = (GameModeSettings)other;
            return this.isEnabled == that.isEnabled;
        }
    }

    @Override
    public final int hashCode() {
        // Uses the same 1231 and 1237 values as Boolean.hashCode, so equal settings always hash
        // alike: enabled gives 1231 and disabled gives 1237.
        return this.isEnabled ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return "GameModeSettings(isEnabled=" + this.isEnabled + ')';
    }
}

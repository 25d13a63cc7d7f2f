/*
 * Game mode that, each round, counts down a randomly chosen number of seconds and replaces the
 * count with "?" once it reaches a random threshold, then counts the round in wrongCount and
 * starts a new one. Each call to getModeState advances the round one step, and getDelay gives the
 * wait before the next call for the current state. reset, recordAnswer and getModeState share
 * state, visibleSeconds, hideThreshold and deadline, and state is null until reset runs. The mode
 * finishes once wrongCount reaches the configured points per mode.
 */
package app.timer;

import app.mode.GameAi;
import app.mode.GameModeState;

import com.ixrovio.quizbattle.data.general.Difficulty;
import com.ixrovio.quizbattle.data.general.GameModeDependencies;

import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.random.Random;

/**
 * Difficulty Timer game mode.
 *
 * Counts down a random number of seconds per round and stops showing the count once it
 * reaches a random threshold.
 */
public final class DifficultyTimerMode extends GameAi {

	public DifficultyTimerMode(GameModeDependencies deps) {
		super(deps);
	}

	/**
	 * Every Difficulty passed in at runtime needs an entry here, because getModeState looks it up
	 * with MapsKt.getValue.
	 */
	public static final Map settingsByDifficulty;

	static {
		settingsByDifficulty = MapsKt.mapOf(
				new Pair(Difficulty.EASY, new DifficultySettings(5, 8, 1, 2)),
				new Pair(Difficulty.NORMAL, new DifficultySettings(6, 10, 3, 4)),
				new Pair(Difficulty.HARD, new DifficultySettings(9, 15, 5, 7)));
	}

	public int wrongCount;
	public AnswerState state;
	/**
	 * A value of -1 in these fields means no round has started; reset, recordAnswer and getModeState
	 * restore that.
	 */
	public long deadline;
	public int visibleSeconds;
	public int hideThreshold;

	@Override
	public final boolean isFinished() {
		return wrongCount >= gameModeDependencies.getSettings().getPointsPerMode();
	}

	@Override
	public final long getInitialDelay() {
		return 2000;
	}

	@Override
	public final long getFinishDelay() {
		return 2000;
	}

	@Override
	public final long getDelay() {
		return switch (state) {
			case INCORRECT_TEXT_VISIBLE -> 1000;
			// The hidden phase waits as many seconds as the threshold, for example 3000 ms for a
			// threshold of 3.
			case INCORRECT_TEXT_HIDDEN -> 1000L * hideThreshold;
			case CORRECT -> 10000;
		};
	}

	@Override
	public final void reset() {
		deadline = -1;
		visibleSeconds = -1;
		hideThreshold = -1;
		state = AnswerState.INCORRECT_TEXT_VISIBLE;
	}

	@Override
	public final void recordAnswer(boolean answeredCorrectly)  {
		// An answer raises wrongCount unless the round has already counted itself in the hidden
		// step.
		if (state != AnswerState.CORRECT) {
			++wrongCount;
		}

		deadline = -1;
		visibleSeconds = -1;
		hideThreshold = -1;
		state = AnswerState.INCORRECT_TEXT_VISIBLE;
	}

	@Override
	public final GameModeState getModeState() {
		// A counted round is cleared here so the switch below starts a new one.
		if (state == AnswerState.CORRECT) {
			deadline = -1;
			visibleSeconds = -1;
			hideThreshold = -1;
			state = AnswerState.INCORRECT_TEXT_VISIBLE;
		}

		boolean hidden = true;
		String currentText = "?";

		switch (state) {
			case INCORRECT_TEXT_VISIBLE: {
				if (visibleSeconds == -1) {
					DifficultySettings settings = (DifficultySettings)
							MapsKt.getValue(
									settingsByDifficulty,
							gameModeDependencies.getDifficulty());

					Random random = Random.Default;
					// nextInt's upper bound is exclusive, hence the +1; NORMAL picks 6 to 10
					// seconds and a threshold of 3 or 4.
					visibleSeconds = random.nextInt(
							settings.timeLeftInSecondsMin,
							settings.timeLeftInSecondsMax + 1);

					deadline = System.currentTimeMillis() + (1000L * visibleSeconds);
					hideThreshold = random.nextInt(
							settings.hideTextAtSecondsMin,
							settings.hideTextAtSecondsMax + 1);
					currentText = String.valueOf(visibleSeconds);
				} else {
					visibleSeconds -= 1;
					// With threshold 3 and a start of 7, later calls show 6, 5 and 4, then switch
					// to hidden at 3 with text "?" while hidden stays false.
					if (visibleSeconds <= hideThreshold) {
						state = AnswerState.INCORRECT_TEXT_HIDDEN;
					} else {
						currentText = String.valueOf(visibleSeconds);
					}
				}
				hidden = false;
				break;
			}
			case INCORRECT_TEXT_HIDDEN: {
				state = AnswerState.CORRECT;
				++wrongCount;
				break;
			}
			case CORRECT: {
				// This branch is not reached, because the check above resets a CORRECT state.
				throw new IllegalStateException();
			}
			default:
				throw new NoWhenBranchMatchedException();
		}
		return new GameModeState(
				hidden,
				new TimerDisplay(deadline, hidden, currentText)
		);
	}
}

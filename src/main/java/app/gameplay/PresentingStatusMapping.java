/*
 * Switch table that gives 1 to 4 to PRESENTING_GAME_MODE, GENERATE_QUESTION, QUESTION and ANSWER,
 * built once when the class loads; every other status keeps 0.
 */
package app.gameplay;

import com.ixrovio.quizbattle.data.gameplay.GameplayStatus;

public abstract class PresentingStatusMapping {
	public static final int[] $SwitchMap$com$ixrovio$quizbattle$data$gameplay$GameplayStatus;

	static {
		int[] iArr = new int[GameplayStatus.values().length];
		iArr[GameplayStatus.PRESENTING_GAME_MODE.ordinal()] = 1;
		iArr[GameplayStatus.GENERATE_QUESTION.ordinal()] = 2;
		iArr[GameplayStatus.QUESTION.ordinal()] = 3;
		iArr[GameplayStatus.ANSWER.ordinal()] = 4;
		$SwitchMap$com$ixrovio$quizbattle$data$gameplay$GameplayStatus = iArr;
	}
}

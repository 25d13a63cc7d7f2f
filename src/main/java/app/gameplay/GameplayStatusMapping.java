/*
 * Switch table that maps each GameplayStatus ordinal to a 1-based case number, filled once when
 * the class loads. The eight statuses get 1 to 8 in the order listed, and any status not set below
 * keeps 0.
 */
package app.gameplay;

import com.ixrovio.quizbattle.data.gameplay.GameplayStatus;

public abstract class GameplayStatusMapping {
	public static final int[] $SwitchMap$com$ixrovio$quizbattle$data$gameplay$GameplayStatus;

	static {
		// The array is sized from the enum, so every ordinal is a valid index.
		int[] iArr = new int[GameplayStatus.values().length];
		iArr[GameplayStatus.TUTORIAL.ordinal()] = 1;
		iArr[GameplayStatus.PRESENTING_GAME_MODE.ordinal()] = 2;
		iArr[GameplayStatus.GENERATE_QUESTION.ordinal()] = 3;
		iArr[GameplayStatus.INITIALIZING.ordinal()] = 4;
		iArr[GameplayStatus.QUESTION.ordinal()] = 5;
		iArr[GameplayStatus.ANSWER.ordinal()] = 6;
		iArr[GameplayStatus.PAUSE.ordinal()] = 7;
		iArr[GameplayStatus.OVER.ordinal()] = 8;
		$SwitchMap$com$ixrovio$quizbattle$data$gameplay$GameplayStatus = iArr;
	}
}

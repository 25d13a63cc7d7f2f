/*
 * Pairs a player score map with a float scale; the map is stored as passed, not copied.
 */
package app.gameplay;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PlayerScores {
	public final float scale;
	public final Map scores;

	public PlayerScores(LinkedHashMap scores, float scale) {
		this.scores = scores;
		this.scale = scale;
	}
}

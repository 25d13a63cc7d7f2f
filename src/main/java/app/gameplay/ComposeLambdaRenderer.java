/*
 * Renders one of four small Compose pieces, chosen by kind: a replay icon, a play-arrow icon, a
 * bold points label, or a back-arrow icon button. Each branch casts arg to the type it needs, so
 * the arg and kind passed to the constructor must match or composition throws a
 * ClassCastException. Every branch checks the changed bits and the composer's skipping flag first,
 * and skips to the group end when nothing needs redrawing. The play-arrow vector is built on first
 * use and kept in a static field on JavaCompose, where later calls reuse it.
 */
package app.gameplay;

import androidx.compose.material.IconButtonKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.RefreshKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.RotateKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.navigation.NavHostController;
import com.ixrovio.quizbattle.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.math.MathKt;
import app.gameplay.animation.PlayIconAnimation;
import app.gameplay.animation.ReplayIconAnimation;
import app.navigation.screens.NavigationAction;
import app.ui.BackArrow;
import theme.AppThemeKt;
import ui.FontSizeKt;
import ui.JavaCompose;

import java.util.ArrayList;

/**
 * Composable lambdas selected by {@code kind}, with the captured value in {@code arg}.
 */
public final class ComposeLambdaRenderer implements Function2 {
	/**
	 * Its expected type depends on kind: ReplayIconAnimation for 0, PlayIconAnimation for 1, a
	 * State holding a Number for 2, and a NavHostController for anything else.
	 */
	public final Object arg;
	/**
	 * Values other than 0, 1 and 2 all fall through to the back-button branch.
	 */
	public final int kind;

	public ComposeLambdaRenderer(Object arg, int kind) {
		this.kind = kind;
		this.arg = arg;
	}

	/**
	 * Compose calls this with the composer and the changed bitmask; it returns Unit.INSTANCE
	 * whether it emits content or skips.
	 */
	@Override
	public Object invoke(Object $composer, Object $changed) {
		Modifier.Companion modifier = Modifier.Companion;
		switch (kind) {
			case 0: {
				Composer composer = (Composer) $composer;
				int changed = ((Number) $changed).intValue();
				// Bits equal to 2 mean no parameter changed; if the composer can also skip, skipToGroupEnd()
				// skips the whole body.
				if ((changed & 11) != 2 || !composer.getSkipping()) {
					// The icon takes 60% of the available width before rotation and offset are
					// chained on.
					Modifier iconModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 0.6f);
					// Kind 0 needs a ReplayIconAnimation, whose rotation and offset are applied to the
					// 0.6 fraction layout.
					ReplayIconAnimation iconAnim = (ReplayIconAnimation) this.arg;
					// The content description is resolved from the icon_replay string resource in
					// the current composition, and the icon is tinted white.
					JavaCompose.icon(RefreshKt.getRefresh(Icons.Rounded.INSTANCE), StringResources_androidKt.stringResource(R.string.icon_replay, composer, 0), JavaCompose.offsetX(RotateKt.rotate(iconModifier, iconAnim.rotation), iconAnim.offset), JavaCompose.white(), composer, 3072);
				} else {
					composer.skipToGroupEnd();
				}
				break;
			}
			case 1: {
				Composer composer = (Composer) $composer;
				int changed = ((Number) $changed).intValue();
				if ((changed & 11) != 2 || !composer.getSkipping()) {
					Modifier iconModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 0.6f);
					// Kind 1 needs a PlayIconAnimation and applies its rotation and offset in the
					// same order as kind 0.
					PlayIconAnimation iconAnim = (PlayIconAnimation) this.arg;
					Modifier playModifier = JavaCompose.offsetX(RotateKt.rotate(iconModifier, iconAnim.rotation), iconAnim.offset);
					// Null means the shared vector has not been built yet.
					ImageVector vector = JavaCompose.roundedPlayArrow;
					// Build the play-arrow icon once and cache it
					if (vector == null) {
						ImageVector.Builder builder = JavaCompose.imageVectorBuilder("Rounded.PlayArrow", 24.0f, 24.0f, 24.0f, 24.0f, false);
						SolidColor solidColor = JavaCompose.solidColor(JavaCompose.black());
						// The eight nodes, ending with Close, form one closed path; 32 is only the
						// list's starting capacity.
						ArrayList pathNodes = new ArrayList(32);
						pathNodes.add(new PathNode.MoveTo(8.0f, 6.82f));
						pathNodes.add(new PathNode.RelativeVerticalTo(10.36f));
						pathNodes.add(new PathNode.RelativeCurveTo(0.0f, 0.79f, 0.87f, 1.27f, 1.54f, 0.84f));
						pathNodes.add(new PathNode.RelativeLineTo(8.14f, -5.18f));
						pathNodes.add(new PathNode.RelativeCurveTo(0.62f, -0.39f, 0.62f, -1.29f, 0.0f, -1.69f));
						pathNodes.add(new PathNode.LineTo(9.54f, 5.98f));
						pathNodes.add(new PathNode.CurveTo(8.87f, 5.55f, 8.0f, 6.03f, 8.0f, 6.82f));
						pathNodes.add(PathNode.Close.INSTANCE);
						JavaCompose.addPath(builder, pathNodes, solidColor);
						vector = builder.build();
						// Once stored, later kind 1 invocations find the field non-null and skip
						// the builder.
						JavaCompose.roundedPlayArrow = vector;
					}
					JavaCompose.icon(vector, StringResources_androidKt.stringResource(R.string.icon_play, composer, 0), playModifier, JavaCompose.white(), composer, 3072);
				} else {
					composer.skipToGroupEnd();
				}
				break;
			}
			case 2: {
				Composer composer = (Composer) $composer;
				int changed = ((Number) $changed).intValue();
				if ((changed & 11) != 2 || !composer.getSkipping()) {
					// The test tag settingsPointsPerMode lets UI tests find this label; only the
					// third padding argument is non-zero.
					Modifier textModifier = TestTagKt.testTag(JavaCompose.padding(modifier, 0.0f, 0.0f, 6, 0.0f), "settingsPointsPerMode");
					// Kind 2 needs a state holding a Number; its float is rounded and
					// doubled before display.
					String points = String.valueOf(MathKt.roundToInt(((Number) ((State) this.arg).getValue()).floatValue()) * 2);
					// For example, a state value of 2.6 rounds to 3 and is shown as "6", and 2.4
					// is shown as "4".
					long fontSize = FontSizeKt.fixedFontSize(20, composer, 0);
					FontWeight fontWeight = FontWeight.Companion.getBold();
					// The color lookup from LocalAppColors sits in its own replaceable group,
					// whose fixed key must stay the same across recompositions.
					composer.startReplaceableGroup(-1390302706);
					long textColor = composer.consume(AppThemeKt.getLocalAppColors()).getText();
					composer.endReplaceableGroup();
					JavaCompose.text(points, textModifier, textColor, fontSize, fontWeight, 1, composer, 221232);
				} else {
					composer.skipToGroupEnd();
				}
				break;
			}
			default: {
				Composer composer = (Composer) $composer;
				int changed = ((Number) $changed).intValue();
				if ((changed & 11) != 2 || !composer.getSkipping()) {
					// Any other kind treats arg as the NavController for NavigationAction 5.
					// Default mask 14 leaves modifier, enabled (true) and interactionSource at their defaults.
					IconButtonKt.IconButton(new NavigationAction(5, (NavHostController) this.arg), null, false, null, BackArrow.icon, composer, 24576, 14);
				} else {
					composer.skipToGroupEnd();
				}
				break;
			}
		}
		// Every branch ends here, so the lambda always yields Unit.
		return Unit.INSTANCE;
	}
}

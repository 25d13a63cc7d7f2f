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
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.navigation.NavHostController;
import com.ixrovio.quizbattle.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.math.MathKt;
import app.gameplay.animation.IconAnimationA;
import app.gameplay.animation.IconAnimationB;
import app.navigation.screens.NavigationAction;
import app.ui.BackArrow;
import theme.AppColors;
import theme.AppThemeKt;
import ui.FontSizeKt;
import ui.JavaCompose;

import java.util.ArrayList;

/**
 * Composable lambdas selected by {@code kind}, with the captured value in {@code arg}.
 */
public final class ComposeLambdaRenderer implements Function2 {
	public final Object arg;
	public final int kind;

	public ComposeLambdaRenderer(Object arg, int kind) {
		this.kind = kind;
		this.arg = arg;
	}

	@Override
	public Object invoke(Object $composer, Object $caller$int) {
		Modifier.Companion gap$iv = Modifier.Companion;
		// Each kind casts arg to its own type, so a kind paired with the wrong arg throws
		// ClassCastException.
		switch (kind) {
			case 0: {
				Composer composer = (Composer) $composer;
				int i2 = ((Number) $caller$int).intValue();
				// Bits equal to 2 mean no parameter changed; if the composer can also skip, skipToGroupEnd()
				// skips the whole body.
				if ((i2 & 11) != 2 || !composer.getSkipping()) {
					Modifier pair$iv = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(gap$iv, 0.6f);
					// Kind 0 needs an IconAnimationB, whose rotation and offset are applied to the
					// 0.6 fraction layout.
					IconAnimationB iconAnim = (IconAnimationB) this.arg;
					JavaCompose.icon(RefreshKt.getRefresh(Icons.Rounded.INSTANCE), StringResources_androidKt.stringResource(R.string.icon_replay, composer, 0), JavaCompose.offsetX(RotateKt.rotate(pair$iv, iconAnim.rotation), iconAnim.offset), JavaCompose.white(), composer, 3072);
				} else {
					composer.skipToGroupEnd();
				}
				break;
			}
			case 1: {
				Composer composer = (Composer) $composer;
				int i2 = ((Number) $caller$int).intValue();
				if ((i2 & 11) != 2 || !composer.getSkipping()) {
					Modifier layoutScopePair$iv = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(gap$iv, 0.6f);
					// Kind 1 needs an IconAnimationA and applies its rotation and offset in the
					// same order as kind 0.
					IconAnimationA iconAnim = (IconAnimationA) this.arg;
					Modifier value = JavaCompose.offsetX(RotateKt.rotate(layoutScopePair$iv, iconAnim.rotation), iconAnim.offset);
					ImageVector vector = JavaCompose.roundedPlayArrow;
					// Build the play-arrow icon once and cache it
					if (vector == null) {
						ImageVector.Builder builder = JavaCompose.imageVectorBuilder("Rounded.PlayArrow", 24.0f, 24.0f, 24.0f, 24.0f, false);
						int defaultFillType = VectorKt.getDefaultFillType();
						SolidColor solidColor = JavaCompose.solidColor(JavaCompose.black());
						ArrayList arrayList = new ArrayList(32);
						arrayList.add(new PathNode.MoveTo(8.0f, 6.82f));
						arrayList.add(new PathNode.RelativeVerticalTo(10.36f));
						arrayList.add(new PathNode.RelativeCurveTo(0.0f, 0.79f, 0.87f, 1.27f, 1.54f, 0.84f));
						arrayList.add(new PathNode.RelativeLineTo(8.14f, -5.18f));
						arrayList.add(new PathNode.RelativeCurveTo(0.62f, -0.39f, 0.62f, -1.29f, 0.0f, -1.69f));
						arrayList.add(new PathNode.LineTo(9.54f, 5.98f));
						arrayList.add(new PathNode.CurveTo(8.87f, 5.55f, 8.0f, 6.03f, 8.0f, 6.82f));
						arrayList.add(PathNode.Close.INSTANCE);
						JavaCompose.addPath(builder, arrayList, solidColor);
						vector = builder.build();
						JavaCompose.roundedPlayArrow = vector;
					}
					JavaCompose.icon(vector, StringResources_androidKt.stringResource(R.string.icon_play, composer, 0), value, JavaCompose.white(), composer, 3072);
				} else {
					composer.skipToGroupEnd();
				}
				break;
			}
			case 2: {
				Composer composer = (Composer) $composer;
				int i2 = ((Number) $caller$int).intValue();
				if ((i2 & 11) != 2 || !composer.getSkipping()) {
					Modifier layoutScopeO = TestTagKt.testTag(JavaCompose.padding(gap$iv, 0.0f, 0.0f, 6, 0.0f), "settingsPointsPerMode");
					// Kind 2 needs a state holding a Number; its float is rounded and
					// doubled before display.
					Object stateValue$iv2 = ((State) this.arg).getValue();
					String string = String.valueOf(MathKt.roundToInt(((Number) stateValue$iv2).floatValue()) * 2);
					long size = FontSizeKt.fixedFontSize(20, composer, 0);
					FontWeight fontWeight = FontWeight.Companion.getBold();
					composer.startReplaceableGroup(-1390302706);
					long j = ((AppColors) composer.consume(AppThemeKt.getLocalAppColors())).getText();
					composer.endReplaceableGroup();
					JavaCompose.text(string, layoutScopeO, j, size, fontWeight, 1, composer, 221232);
				} else {
					composer.skipToGroupEnd();
				}
				break;
			}
			default: {
				Composer composer = (Composer) $composer;
				int i2 = ((Number) $caller$int).intValue();
				if ((i2 & 11) != 2 || !composer.getSkipping()) {
					// Any other kind treats arg as the NavController for NavigationAction 5.
					// Default mask 14 leaves modifier, enabled (true) and interactionSource at their defaults.
					IconButtonKt.IconButton(new NavigationAction(5, (NavHostController) this.arg), null, false, null, BackArrow.icon, composer, 24576, 14);
				} else {
					composer.skipToGroupEnd();
				}
				break;
			}
		}
		return Unit.INSTANCE;
	}
}

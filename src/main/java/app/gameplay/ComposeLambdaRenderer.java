package app.gameplay;

import F.V0_2;
import F.X0_2;
import F.y2_2;

import H8.e_2;
import I.q_2;
import U.i_2;
import U.l_2;
import app.gameplay.animation.IconAnimationA;
import app.gameplay.animation.IconAnimationB;
import app.navigation.NavController;
import app.navigation.screens.NavigationAction;
import app.ui.theme.AppColors;
import app.ui.theme.AppColorsLocal;
import app.ui.util.UiUtils;

import java.util.ArrayList;

/**
 * Composable lambdas selected by {@code kind}, with the captured value in {@code arg}.
 */
public final class ComposeLambdaRenderer implements e_2 {
	public final Object arg;
	public final int kind;

	public ComposeLambdaRenderer(Object arg, int kind) {
		this.kind = kind;
		this.arg = arg;
	}

	@Override
	public Object invoke(Object $composer, Object $caller$int) {
		i_2 gap$iv = i_2.b;
		// Each kind casts arg to its own type, so a kind paired with the wrong arg throws
		// ClassCastException.
		switch (kind) {
			case 0: {
				q_2 composer = (q_2) $composer;
				int i2 = ((Number) $caller$int).intValue();
				// Bits equal to 2 mean no parameter changed; if the composer can also skip, P()
				// skips the whole body.
				if ((i2 & 11) != 2 || !composer.B()) {
					l_2 pair$iv = androidx.compose.foundation.layout.c_2.c(gap$iv, 0.6f);
					// Kind 0 needs an IconAnimationB, whose rotation and offset are applied to the
					// 0.6 fraction layout.
					IconAnimationB iconAnim = (IconAnimationB) this.arg;
					X0_2.a(a.a_2.u0(), S4.b_2.T(2131821152, composer), androidx.appcompat.app.a_2.i0(a.a_2.C0(pair$iv, iconAnim.rotation), iconAnim.offset), a0.r_2.c, composer, 3072, 0);
				} else {
					composer.P();
				}
				break;
			}
			case 1: {
				q_2 composer = (q_2) $composer;
				int i2 = ((Number) $caller$int).intValue();
				if ((i2 & 11) != 2 || !composer.B()) {
					l_2 layoutScopePair$iv = androidx.compose.foundation.layout.c_2.c(gap$iv, 0.6f);
					// Kind 1 needs an IconAnimationA and applies its rotation and offset in the
					// same order as kind 0.
					IconAnimationA iconAnim = (IconAnimationA) this.arg;
					l_2 value = androidx.appcompat.app.a_2.i0(a.a_2.C0(layoutScopePair$iv, iconAnim.rotation), iconAnim.offset);
					e0.g_2 vector = p2.a_2.a;
					// Build the play-arrow icon once and cache it
					if (vector == null) {
						e0.f_2 builder = new e0.f_2("Rounded.PlayArrow", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
						int defaultFillType = e0.H_2.a;
						a0.M_2 solidColor = new a0.M_2(a0.r_2.b);
						ArrayList arrayList = new ArrayList(32);
						arrayList.add(new e0.o_2(8.0f, 6.82f));
						arrayList.add(new e0.A_2(10.36f));
						arrayList.add(new e0.t_2(0.0f, 0.79f, 0.87f, 1.27f, 1.54f, 0.84f));
						arrayList.add(new e0.v_2(8.14f, -5.18f));
						arrayList.add(new e0.t_2(0.62f, -0.39f, 0.62f, -1.29f, 0.0f, -1.69f));
						arrayList.add(new e0.n_2(9.54f, 5.98f));
						arrayList.add(new e0.l_2(8.87f, 5.55f, 8.0f, 6.03f, 8.0f, 6.82f));
						arrayList.add(e0.k_2.c);
						e0.f_2.a(builder, arrayList, solidColor);
						vector = builder.b();
						p2.a_2.a = vector;
					}
					X0_2.a(vector, S4.b_2.T(2131821151, composer), value, a0.r_2.c, composer, 3072, 0);
				} else {
					composer.P();
				}
				break;
			}
			case 2: {
				q_2 composer = (q_2) $composer;
				int i2 = ((Number) $caller$int).intValue();
				if ((i2 & 11) != 2 || !composer.B()) {
					l_2 layoutScopeO = androidx.compose.ui.platform.J_2.o(androidx.compose.foundation.layout.a_2.j(gap$iv, 0.0f, 0.0f, 6, 0.0f, 11), "settingsPointsPerMode");
					// Kind 2 needs a state holding a Number; its float goes through F0 and is
					// doubled before display.
					Object stateValue$iv2 = ((I.c0_2) this.arg).getValue();
					String string = String.valueOf(J8.a_2.F0(((Number) stateValue$iv2).floatValue()) * 2);
					long size = UiUtils.dpToSize(20, composer);
					A0.l_2 fontWeight = A0.l_2.g;
					composer.U(-1390302706);
					long j = ((AppColors) composer.m(AppColorsLocal.local)).text;
					composer.t(false);
					y2_2.b(string, layoutScopeO, j, size, null, fontWeight, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 196656, 3072, 122832);
				} else {
					composer.P();
				}
				break;
			}
			default: {
				q_2 composer = (q_2) $composer;
				int i2 = ((Number) $caller$int).intValue();
				if ((i2 & 11) != 2 || !composer.B()) {
					// Any other kind treats arg as the NavController for NavigationAction 5.
					V0_2.a(new NavigationAction(5, (NavController) this.arg), null, false, null, u2.g_2.a, composer, 24576);
				} else {
					composer.P();
				}
				break;
			}
		}
		return t8.w_2.a;
	}
}

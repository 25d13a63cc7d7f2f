// Placeholder until the gameplay branch lands (then delete this folder and its stage line).
package ui

object Screens { @androidx.compose.runtime.Composable fun GameplayScreen(appState: com.google.android.gms.internal.ads.bc, viewModel: app.gameplay.GameplayViewModel?, lifecycleOwner: androidx.lifecycle.LifecycleOwner?) {} }

/*
 * Handles three menu actions chosen by kind, and each one logs its own analytics event before it
 * acts. Kinds 0 and 1 pass SettingsViewModel.openLink a market-scheme link and a web link for the
 * same store page. Any other kind opens an email draft to support. If no app can take the email
 * intent, a short toast is shown and the exception goes no further.
 */
package app.ui.screens

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import app.callbacks.VoidCallback
import com.ixrovio.quizbattle.R

class ExternalLinkAction(
    private val viewModel: SettingsViewModel,
    private val context: Context,
    private val kind: Int
) : VoidCallback {
    override fun invoke() {
        when (kind) {
            0 -> {
                viewModel.analytics.analytics.logEvent(null, "rate_app_about")
                // openLink receives both forms of the address, and the choice between them is made
                // inside openLink.
                SettingsViewModel.openLink(
                    context,
                    "market://details?id=YOUR_APP_ID",
                    "https://play.google.com/store/apps/details?id=YOUR_APP_ID"
                )
            }

            1 -> {
                viewModel.analytics.analytics.logEvent(null, "show_apps")
                SettingsViewModel.openLink(
                    context,
                    "market://developer?id=SampleStudio",
                    "https://play.google.com/store/apps/developer?id=SampleStudio"
                )
            }

            else -> {
                viewModel.analytics.analytics.logEvent(null, "contact_us")
                // ACTION_SENDTO with a bare mailto: URI matches only apps that send email. The
                // recipient and subject are passed as extras, not in the URI.
                val intent = Intent(Intent.ACTION_SENDTO).apply {
                    data = Uri.parse("mailto:")
                    putExtra(Intent.EXTRA_EMAIL, arrayOf("support@mail.example"))
                    putExtra(Intent.EXTRA_SUBJECT, "Android Quiz Battle Support")
                }
                // startActivity throws ActivityNotFoundException when no app matches the intent.
                // The catch turns that into the toast.
                try {
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(
                        context,
                        context.getString(R.string.no_email_app),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }
}

/*
 * Renders a banner row that promotes a keyboard app and opens its referral link when tapped. An
 * icon, a title and a button sit in one row above a divider. Both the whole column and the button
 * send clicks through onReferralClick to launchReferralLink, which passes the Context taken from
 * composition to launchUrl.
 */
package app.ui.ads

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.log.AdStrings
import com.soltalio.fonts3.R
import app.theme.AppFonts
import app.theme.DarkThemeCheck
import app.theme.DarkDividerColor
import app.theme.LightDividerColor
import app.util.launchUrl

/**
 * The caller's modifier styles only the inner Row. The outer Column always fills the width and
 * handles clicks.
 */
@Composable
fun KeyboardAppReferral(modifier: Modifier = Modifier) {
    val context = LocalContext.current
    val iconShape = RoundedCornerShape(8.dp)

    // A tap anywhere on the banner, the divider included, opens the same link as the button.
    Column(
        modifier = Modifier.fillMaxWidth().clickable { onReferralClick(context) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = modifier
                .background(MaterialTheme.colorScheme.background)
                .padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.app_icon),
                contentDescription = "App Icon",
                modifier = Modifier.size(52.dp).shadow(2.dp, iconShape).clip(iconShape)
            )

            Spacer(modifier = Modifier.width(16.dp))

            Text(
                text = stringResource(AdStrings.referralTitle),
                modifier = Modifier.weight(1f),
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = AppFonts.family()
            )

            Spacer(modifier = Modifier.width(16.dp))

            // Keeps the button compact so it fits beside the 12 sp text in the row.
            val paddingValues = PaddingValues(horizontal = 8.dp, vertical = 4.dp)
            Button(
                onClick = { onReferralClick(context) },
                contentPadding = paddingValues
            ) {
                Text(stringResource(AdStrings.referralButton), fontSize = 12.sp)
            }
        }

        HorizontalDivider(
            thickness = 1.dp,
            color = if (DarkThemeCheck.isDarkTheme()) DarkDividerColor else LightDividerColor
        )
    }
}

/**
 * Returns launchReferralLink's result, but both click handlers ignore it.
 */
private fun onReferralClick(context: Context) = launchReferralLink(context)

// Opens the keyboard app's referral link; returns whether it could be opened.
private fun launchReferralLink(context: Context) =
    launchUrl(context, "https://marketing.referral.example/bXDw6J")

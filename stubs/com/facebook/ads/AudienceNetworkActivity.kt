// Stand-in for Facebook Audience Network's ad activity (not served by any registry here); the
// app only checks whether this activity is in front.
package com.facebook.ads

import android.app.Activity

class AudienceNetworkActivity : Activity()

// Stand-in for the ad library's base activity: a plain Activity, no ads.
package admob.libs;

import android.app.Activity;

public class MyLibActivity extends Activity {
}

// Stand-in for the more-app library's screen: a plain empty Activity.
package libs.moreappoffline.newcentury;

import android.app.Activity;

public class ListMoreApp extends Activity {
}

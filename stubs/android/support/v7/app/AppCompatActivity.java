// Stand-in for the support library: a plain Activity, all that the app calls.
package android.support.v7.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}

/*
 * An empty activity; the splash tests expect it to be started once the splash screen moves on.
 */
package demo;

import android.app.Activity;

public class LoadSoActivity extends Activity {
}

/*
 * Search screen opened from tvSearch; it declares nothing beyond Activity.
 */
package com.brivofen.kuka.function.maintable.view;

import android.app.Activity;

public class GameSearchActivity extends Activity {
}

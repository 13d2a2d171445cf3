// Stand-in for sign-in.
package com.brivofen.kuka.function.login.view;

import android.app.Activity;

public class LoginActivity extends Activity {
}

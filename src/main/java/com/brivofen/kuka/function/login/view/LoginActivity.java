// Stand-in for sign-in.
package com.brivofen.kuka.function.login.view;

import com.brivofen.kuka.app.base.ExtrasActivity;

public class LoginActivity extends ExtrasActivity {
}

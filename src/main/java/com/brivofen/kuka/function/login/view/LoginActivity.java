// Stand-in for sign-in, a service not rebuilt here: the screen opens with its title only.
package com.brivofen.kuka.function.login.view;

import com.brivofen.kuka.app.base.ExtrasActivity;

public class LoginActivity extends ExtrasActivity {
}

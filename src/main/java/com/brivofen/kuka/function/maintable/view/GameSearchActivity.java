package com.brivofen.kuka.function.maintable.view;

import com.brivofen.kuka.app.base.ExtrasActivity;

public class GameSearchActivity extends ExtrasActivity {
}

/*
 * Declares an Activity subclass that adds no members of its own.
 */
package com.dranerio.inisland.mine.ui.activity;

import android.app.Activity;

public class ZKMineRealNameAuthenticateActivity extends Activity {

}

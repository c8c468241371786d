// Stand-in for the Cocos2d-x engine's activity: the engine is a host and is not rebuilt.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity
{
}

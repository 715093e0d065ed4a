// Stand-in for the Unity engine's player activity, which the engine's export brings: a plain Activity.
package com.unity3d.player;

/**
 * The body is empty here, unlike Unity's class, which creates and shows a UnityPlayer view.
 */
public class UnityPlayerActivity extends android.app.Activity {
}

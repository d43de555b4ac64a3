// Stand-in for Crashlytics (com.crashlytics.android), which is not served here: a no-op kit.
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

/**
 * The crash-reporting kit given to Fabric.with; it reports nothing.
 */
public class Crashlytics extends Kit {
}

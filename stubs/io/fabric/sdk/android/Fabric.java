// Stand-in for Fabric (io.fabric.sdk.android), which is not served here: a no-op.
package io.fabric.sdk.android;

import android.content.Context;

/**
 * Accepts kits and does nothing with them: crash reports are not sent from here.
 */
public class Fabric {
    private static final Fabric INSTANCE = new Fabric();

    private Fabric() {
    }

    public static Fabric with(Context context, Kit... kits) {
        return INSTANCE;
    }
}

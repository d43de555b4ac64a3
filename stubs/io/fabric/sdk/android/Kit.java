// Stand-in for Fabric's Kit (io.fabric.sdk.android), which is not served here.
package io.fabric.sdk.android;

/**
 * A component handed to {@link Fabric#with}. Nothing is reported anywhere.
 */
public abstract class Kit {
}

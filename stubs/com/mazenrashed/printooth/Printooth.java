// Stand-in for the Printooth library's Printooth object (com.mazenrashed.printooth), which is not served here.
package com.mazenrashed.printooth;

/**
 * The Bluetooth printer paired through Printooth, by its address. The app pairs none through it (it
 * only forgets one), so none is held unless something pairs one.
 */
public final class Printooth {
    public static final Printooth INSTANCE = new Printooth();

    private String printerAddress;

    private Printooth() {
    }

    public synchronized boolean hasPairedPrinter() {
        return printerAddress != null;
    }

    /** Forgets the paired printer. */
    public synchronized void removeCurrentPrinter() {
        printerAddress = null;
    }
}

// Stand-in for the Printooth library's Printooth object (com.mazenrashed.printooth), which is not served here.
package com.mazenrashed.printooth;

/**
 * Remembers the Bluetooth printer chosen for printing (its name and address) for the process.
 */
public final class Printooth {
    public static final Printooth INSTANCE = new Printooth();

    private String printerName;
    private String printerAddress;

    private Printooth() {
    }

    /** Pairs the printer with this Bluetooth name and MAC address. */
    public synchronized void setPrinter(String name, String address) {
        printerName = name;
        printerAddress = address;
    }

    public synchronized boolean hasPairedPrinter() {
        return printerAddress != null;
    }

    /** Forgets the paired printer. */
    public synchronized void removeCurrentPrinter() {
        printerName = null;
        printerAddress = null;
    }
}

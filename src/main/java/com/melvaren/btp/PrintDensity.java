package com.melvaren.btp;

/**
 * Print darkness, sent as the heating time of ESC 7 n1 n2 n3 (in units of 10 us). A longer
 * heating time gives darker print.
 */
public enum PrintDensity {
    FADE(60),
    NORMAL(80),
    STRONG(140);

    final int heatingTime;

    PrintDensity(int heatingTime) {
        this.heatingTime = heatingTime;
    }
}

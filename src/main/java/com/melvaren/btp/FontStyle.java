package com.melvaren.btp;

/**
 * Character size, as the size bits of the ESC ! print mode byte.
 */
public enum FontStyle {
    NORMAL(0x00);

    final int modeBits;

    FontStyle(int modeBits) {
        this.modeBits = modeBits;
    }
}

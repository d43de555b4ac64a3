package com.melvaren.btp;

/**
 * Printer's built-in character font, as the font bit of the ESC ! print mode byte. Font A is
 * 12 x 24 dots, 48 characters on a 72 mm line.
 */
public enum FontType {
    FONT_A(0x00);

    final int modeBits;

    FontType(int modeBits) {
        this.modeBits = modeBits;
    }
}

package com.melvaren.btp;

/**
 * Printable width of the paper in dots at 8 dots per mm. It is sent with GS W and is also the
 * width text and tables are drawn at.
 */
public enum PrinterWidth {
    PRINT_WIDTH_72MM(576);

    final int dots;

    PrinterWidth(int dots) {
        this.dots = dots;
    }
}

// Stand-in for the Printooth library's DefaultPrinter (com.mazenrashed.printooth.data.printer), which is not served here.
package com.mazenrashed.printooth.data.printer;

/**
 * ESC/POS argument values for a common thermal printer, read through {@link #Companion}.
 */
public final class DefaultPrinter {
    public static final Companion Companion = new Companion();

    private DefaultPrinter() {
    }

    public static final class Companion {
        private Companion() {
        }

        /** ESC t 2: code page 850 (multilingual Latin). */
        public byte getCHARCODE_PC850() {
            return 2;
        }

        /** ESC 3 30: 30 dots between lines. */
        public byte getLINE_SPACING_30() {
            return 30;
        }

        /** ESC a 0. */
        public byte getALIGNMENT_LEFT() {
            return 0;
        }

        /** ESC a 1. */
        public byte getALIGNMENT_CENTER() {
            return 1;
        }

        /** ESC E 0: emphasis off. */
        public byte getEMPHASIZED_MODE_NORMAL() {
            return 0;
        }
    }
}

// Stand-in for the Printooth library's RawPrintable (com.mazenrashed.printooth.data.printable), which is not served here.
package com.mazenrashed.printooth.data.printable;

/**
 * Bytes sent to the printer as they are (e.g. an ESC/POS command).
 */
public class RawPrintable implements Printable {
    private final byte[] bytes;

    private RawPrintable(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public static class Builder {
        private final byte[] bytes;

        public Builder(byte[] bytes) {
            this.bytes = bytes;
        }

        public RawPrintable build() {
            return new RawPrintable(bytes);
        }
    }
}

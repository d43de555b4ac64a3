// Stand-in for the Printooth library's TextPrintable (com.mazenrashed.printooth.data.printable), which is not served here.
package com.mazenrashed.printooth.data.printable;

import com.mazenrashed.printooth.data.converter.Converter;
import com.mazenrashed.printooth.data.printer.DefaultPrinter;

/**
 * A line of text with its ESC/POS settings (code page, line spacing, alignment, emphasis) and the
 * line feeds after it.
 */
public class TextPrintable implements Printable {
    private final Builder b;

    private TextPrintable(Builder builder) {
        // Keeps the builder itself and makes no bytes; a Printooth text printable yields its
        // ESC/POS bytes when printed, which this stub never does.
        this.b = builder;
    }

    public static class Builder {
        private String text = "";
        private byte characterCode = DefaultPrinter.Companion.getCHARCODE_PC850();
        private byte lineSpacing = DefaultPrinter.Companion.getLINE_SPACING_30();
        private byte alignment = DefaultPrinter.Companion.getALIGNMENT_LEFT();
        private byte emphasizedMode = DefaultPrinter.Companion.getEMPHASIZED_MODE_NORMAL();
        private int newLinesAfter;
        private Converter converter = new Converter();

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setCharacterCode(byte characterCode) {
            this.characterCode = characterCode;
            return this;
        }

        public Builder setLineSpacing(byte lineSpacing) {
            this.lineSpacing = lineSpacing;
            return this;
        }

        public Builder setAlignment(byte alignment) {
            this.alignment = alignment;
            return this;
        }

        public Builder setEmphasizedMode(byte emphasizedMode) {
            this.emphasizedMode = emphasizedMode;
            return this;
        }

        public Builder setNewLinesAfter(int lines) {
            this.newLinesAfter = lines;
            return this;
        }

        public Builder setCustomConverter(Converter converter) {
            this.converter = converter;
            return this;
        }

        public TextPrintable build() {
            return new TextPrintable(this);
        }
    }
}

// Stand-in for the Printooth library's TextPrintable (com.mazenrashed.printooth.data.printable), which is not served here.
package com.mazenrashed.printooth.data.printable;

import com.mazenrashed.printooth.data.converter.Converter;
import com.mazenrashed.printooth.data.printer.DefaultPrinter;

import java.io.ByteArrayOutputStream;

/**
 * A line of text with its ESC/POS settings: code page (ESC t), line spacing (ESC 3),
 * alignment (ESC a) and emphasis (ESC E), then the text and the line feeds after it.
 */
public class TextPrintable implements Printable {
    private static final byte ESC = 27;
    private static final byte LF = 10;

    private final Builder b;

    private TextPrintable(Builder builder) {
        this.b = builder;
    }

    @Override
    public byte[] getPrintableByteArray() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(ESC);
        out.write('t');
        out.write(b.characterCode);
        out.write(ESC);
        out.write('3');
        out.write(b.lineSpacing);
        out.write(ESC);
        out.write('a');
        out.write(b.alignment);
        out.write(ESC);
        out.write('E');
        out.write(b.emphasizedMode);
        byte[] text = b.converter.toBytes(b.text);
        out.write(text, 0, text.length);
        for (int i = 0; i < b.newLinesAfter; i++) {
            out.write(LF);
        }
        return out.toByteArray();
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

package com.melvaren.btp;

import android.graphics.Typeface;
import android.text.Layout;

/**
 * One column of a printed table: its texts (one per row), its share of the table width, how the
 * texts are aligned in their cells, and the text size and typeface they are drawn with. The
 * typeface must be non-null, since ColumnTableRenderer reads its style.
 */
public class PrintColumnParam {
    String[] texts;
    int weight;
    Layout.Alignment alignment;
    int textSize;
    Typeface typeface;

    public PrintColumnParam(String[] texts, int weight, Layout.Alignment alignment, int textSize, Typeface typeface) {
        this.texts = texts;
        this.weight = weight;
        this.alignment = alignment;
        this.textSize = textSize;
        this.typeface = typeface;
    }
}

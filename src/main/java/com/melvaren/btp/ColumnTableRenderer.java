/*
 * Renders two to six columns of text into one bitmap of black text on white. renderTable sizes
 * each column from its weight, renders each row by drawing one wrapped-text cell per column and
 * joining them side by side, then stacks the rows top to bottom. Column widths live in fields that
 * renderTable writes and renderRow reads, so rows come out right only after renderTable has
 * computed them. The constructor used fixes columnCount, and only the first columnCount parameter
 * fields are ever read.
 */
package com.melvaren.btp;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.util.ArrayList;

public class ColumnTableRenderer {
    /**
     * Column widths in pixels; they stay 0 until renderTable computes them.
     */
    private int firstColumnWidth = 0;
    private int secondColumnWidth = 0;
    private int thirdColumnWidth = 0;
    private int fourthColumnWidth = 0;
    private int fifthColumnWidth = 0;
    private int sixthColumnWidth = 0;
    /**
     * Total width in pixels shared out among the columns; every constructor overwrites this
     * default.
     */
    private int tableWidth = 576;
    private int columnCount = 2;
    /**
     * Per-column texts, alignment, text size, typeface and weight; the fields past columnCount
     * stay null.
     */
    private PrintColumnParam firstColumnParam;
    private PrintColumnParam secondColumnParam;
    private PrintColumnParam thirdColumnParam;
    private PrintColumnParam fourthColumnParam;
    private PrintColumnParam fifthColumnParam;
    private PrintColumnParam sixthColumnParam;


    /**
     * Each constructor sets columnCount from how many parameters it takes, keeping columns in the
     * order given.
     */
    public ColumnTableRenderer(int tableWidth, PrintColumnParam param1, PrintColumnParam param2) {
        this.tableWidth = tableWidth;
        this.firstColumnParam = param1;
        this.secondColumnParam = param2;
        this.columnCount = 2;
    }

    public ColumnTableRenderer(int tableWidth, PrintColumnParam param1, PrintColumnParam param2, PrintColumnParam param3) {
        this.tableWidth = tableWidth;
        this.firstColumnParam = param1;
        this.secondColumnParam = param2;
        this.thirdColumnParam = param3;
        this.columnCount = 3;
    }

    public ColumnTableRenderer(int tableWidth, PrintColumnParam param1, PrintColumnParam param2, PrintColumnParam param3, PrintColumnParam param4) {
        this.tableWidth = tableWidth;
        this.firstColumnParam = param1;
        this.secondColumnParam = param2;
        this.thirdColumnParam = param3;
        this.fourthColumnParam = param4;
        this.columnCount = 4;
    }

    public ColumnTableRenderer(int tableWidth, PrintColumnParam param1, PrintColumnParam param2, PrintColumnParam param3, PrintColumnParam param4, PrintColumnParam param5) {
        this.tableWidth = tableWidth;
        this.firstColumnParam = param1;
        this.secondColumnParam = param2;
        this.thirdColumnParam = param3;
        this.fourthColumnParam = param4;
        this.fifthColumnParam = param5;
        this.columnCount = 5;
    }

    public ColumnTableRenderer(int tableWidth, PrintColumnParam param1, PrintColumnParam param2, PrintColumnParam param3, PrintColumnParam param4, PrintColumnParam param5, PrintColumnParam param6) {
        this.tableWidth = tableWidth;
        this.firstColumnParam = param1;
        this.secondColumnParam = param2;
        this.thirdColumnParam = param3;
        this.fourthColumnParam = param4;
        this.fifthColumnParam = param5;
        this.sixthColumnParam = param6;
        this.columnCount = 6;
    }

    /**
     * Builds row numRow with one cell per active column, each at the width renderTable computed,
     * joined left to right. Cell height follows the wrapped text, so the row is as tall as its
     * tallest cell.
     */
    private Bitmap renderRow(int numRow) {
        ArrayList<Bitmap> bitmaps = new ArrayList();

        // Columns with fewer lines are padded with a blank cell
        bitmaps.add(renderCell(
                numRow < firstColumnParam.texts.length ? firstColumnParam.texts[numRow] : " ",
                firstColumnParam.alignment,
                firstColumnWidth,
                firstColumnParam.textSize,
                firstColumnParam.typeface));

        bitmaps.add(renderCell(
                numRow < secondColumnParam.texts.length ? secondColumnParam.texts[numRow] : " ",
                secondColumnParam.alignment,
                secondColumnWidth,
                secondColumnParam.textSize,
                secondColumnParam.typeface));

        if (columnCount >= 3) {
            bitmaps.add(renderCell(
                    numRow < thirdColumnParam.texts.length ? thirdColumnParam.texts[numRow] : " ",
                    thirdColumnParam.alignment,
                    thirdColumnWidth,
                    thirdColumnParam.textSize,
                    thirdColumnParam.typeface));
        }

        if (columnCount >= 4) {
            bitmaps.add(renderCell(
                    numRow < fourthColumnParam.texts.length ? fourthColumnParam.texts[numRow] : " ",
                    fourthColumnParam.alignment,
                    fourthColumnWidth,
                    fourthColumnParam.textSize,
                    fourthColumnParam.typeface));
        }

        if (columnCount >= 5) {
            bitmaps.add(renderCell(
                    numRow < fifthColumnParam.texts.length ? fifthColumnParam.texts[numRow] : " ",
                    fifthColumnParam.alignment,
                    fifthColumnWidth,
                    fifthColumnParam.textSize,
                    fifthColumnParam.typeface));
        }

        if (columnCount >= 6) {
            bitmaps.add(renderCell(
                    numRow < sixthColumnParam.texts.length ? sixthColumnParam.texts[numRow] : " ",
                    sixthColumnParam.alignment,
                    sixthColumnWidth,
                    sixthColumnParam.textSize,
                    sixthColumnParam.typeface));
        }

        return mergeHorizontally(bitmaps);
    }

    /**
     * Draws one cell as black text on a white fill, wrapped by StaticLayout to exactly width
     * pixels with a 1.2 line-spacing multiplier plus 1 extra pixel. The bitmap is therefore width
     * wide and as tall as the wrapped text. Bold is also faked whenever the typeface reports
     * itself bold.
     */
    private Bitmap renderCell(String value, Layout.Alignment align, int width, int textSize, Typeface typeFace) {
        TextPaint textPaint = new TextPaint();
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize((float) textSize);
        textPaint.setFakeBoldText(typeFace.isBold());
        textPaint.setTypeface(typeFace);
        StaticLayout staticLayout = new StaticLayout(value, textPaint, width, align, 1.2f, 1.f, true);
        Bitmap resultBitmap = Bitmap.createBitmap(width, staticLayout.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(resultBitmap);
        canvas.drawColor(Color.WHITE);
        staticLayout.draw(canvas);
        return resultBitmap;
    }

    /**
     * Joins bitmaps left to right. The result is as wide as their total and as tall as the
     * tallest, with the white fill showing below shorter ones. Example: cells 144×40, 288×80 and
     * 144×40 give 576×80, drawn at x 0, 144 and 432. An empty list gives null, and a single bitmap
     * is returned unchanged.
     */
    private Bitmap mergeHorizontally(ArrayList<Bitmap> bitmaps) {
        int i = 0;
        Canvas canvas;
        int width;
        if (bitmaps.size() == 0) {
            return null;
        } else if (bitmaps.size() == 1) {
            return bitmaps.get(0);
        } else {
            int height = 0;
            width = 0;
            while (i < bitmaps.size()) {
                height = Math.max(height, bitmaps.get(i).getHeight());
                width += bitmaps.get(i).getWidth();
                i++;
            }
            Bitmap finalBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            canvas = new Canvas(finalBitmap);
            canvas.drawColor(Color.WHITE);

            width = 0;
            // Before each draw, the x offset grows by the width of the bitmap just drawn.
            for (i = 0; i < bitmaps.size(); i++) {
                if (i == 0) {
                    width = 0;
                } else {
                    width += bitmaps.get(i - 1).getWidth();
                }

                canvas.drawBitmap((Bitmap) bitmaps.get(i), (float) width, (float) 0, null);
            }
            return finalBitmap;
        }
    }

    /**
     * Stacks bitmaps top to bottom, each at x 0 and at a y equal to the summed heights of those
     * above. The height is the sum of all heights. The width comes from comparing neighbouring
     * bitmaps, and every row from renderTable is exactly tableWidth wide, so that is the width
     * used. An empty list gives null, and a single bitmap is returned unchanged.
     */
    private Bitmap mergeVertically(ArrayList<Bitmap> bitmaps) {
        int sumHeight = 0;
        int mostWidth = 0;
        int saveTop;
        int width;
        if (bitmaps.size() == 0) {
            return null;
        }

        if (bitmaps.size() == 1) {
            return bitmaps.get(0);
        }

        int i = 0;
        while (i < bitmaps.size()) {
            if (i < bitmaps.size() - 1) {
                mostWidth = (bitmaps.get(i).getWidth() > bitmaps.get(i + 1).getWidth() ?
                        bitmaps.get(i) :
                        bitmaps.get(i + 1)).getWidth();
            }

            sumHeight += bitmaps.get(i).getHeight();
            i++;
        }

        Bitmap finalBitmap = Bitmap.createBitmap(mostWidth, sumHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(finalBitmap);
        width = 0;
        saveTop = 0;
        for (i = 0; i < bitmaps.size(); i++) {
            if (i == 0) {
                width = 0;
            } else {
                width += bitmaps.get(i - 1).getHeight();
            }

            canvas.drawBitmap((Bitmap) bitmaps.get(i), (float) saveTop, (float) width, null);
        }

        return finalBitmap;
    }

    public Bitmap renderTable() {
        ArrayList<Bitmap> rows = new ArrayList();
        // Total weight of the active columns; each column's share of tableWidth is its weight
        // divided by this sum.
        float sumWidthWeight = this.firstColumnParam.weight + this.secondColumnParam.weight;

        // The row count is the longest text array among active columns, e.g. 3, 5 and 2 texts give
        // 5 rows, with shorter columns padded with blanks.
        int rowCount = Math.max(this.firstColumnParam.texts.length, this.secondColumnParam.texts.length);

        if (this.columnCount >= 3) {
            rowCount = Math.max(rowCount, this.thirdColumnParam.texts.length);
            sumWidthWeight += (float) this.thirdColumnParam.weight;
        }

        if (this.columnCount >= 4) {
            rowCount = Math.max(rowCount, this.fourthColumnParam.texts.length);
            sumWidthWeight += (float) this.fourthColumnParam.weight;
        }

        if (this.columnCount >= 5) {
            rowCount = Math.max(rowCount, this.fifthColumnParam.texts.length);
            sumWidthWeight += (float) this.fifthColumnParam.weight;
        }

        if (this.columnCount == 6) {
            rowCount = Math.max(rowCount, this.sixthColumnParam.texts.length);
            sumWidthWeight += (float) this.sixthColumnParam.weight;
        }

        // Widths are proportional to the weights; the last column takes the remaining width
        this.firstColumnWidth = (int) (((float) this.tableWidth / sumWidthWeight) * ((float) this.firstColumnParam.weight));

        if (this.columnCount == 2) {
            this.secondColumnWidth = this.tableWidth - this.firstColumnWidth;
        }

        // Each added column turns the previous last column from remainder into proportional and
        // makes the new last column take the remainder. Example: tableWidth 576 with weights 1, 2,
        // 1 gives a sum of 4, so the first column is 144, the second 288 and the third 576 − 144 −
        // 288 = 144. Taking the remainder absorbs the truncation of the int casts, so the widths
        // add up to tableWidth.
        if (this.columnCount >= 3) {
            this.secondColumnWidth = (int) (((float) this.tableWidth / sumWidthWeight) * ((float) this.secondColumnParam.weight));
            this.thirdColumnWidth = this.tableWidth - this.firstColumnWidth - this.secondColumnWidth;
        }

        if (this.columnCount >= 4) {
            this.thirdColumnWidth = (int) (((float) this.tableWidth / sumWidthWeight) * ((float) this.thirdColumnParam.weight));
            this.fourthColumnWidth = (this.tableWidth - this.firstColumnWidth) - this.secondColumnWidth - this.thirdColumnWidth;
        }

        if (this.columnCount >= 5) {
            this.fourthColumnWidth = (int) (((float) this.tableWidth / sumWidthWeight) * ((float) this.fourthColumnParam.weight));
            this.fifthColumnWidth = (((this.tableWidth - this.firstColumnWidth) - this.secondColumnWidth) - this.thirdColumnWidth) - this.fourthColumnWidth;
        }

        if (this.columnCount == 6) {
            this.fifthColumnWidth = (int) (((float) this.tableWidth / sumWidthWeight) * ((float) this.fifthColumnParam.weight));
            this.sixthColumnWidth = (((((this.tableWidth - this.firstColumnWidth) - this.secondColumnWidth) - this.thirdColumnWidth) - this.fourthColumnWidth) - this.fifthColumnWidth);
        }

        // Each row is rendered with the widths just computed; if every column has no texts, no
        // rows are added and mergeVertically returns null.
        for (int i = 0; i < rowCount; i++) {
            rows.add(renderRow(i));
        }

        return mergeVertically(rows);
    }
}

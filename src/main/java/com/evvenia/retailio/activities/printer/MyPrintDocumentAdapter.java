/*
 * Turns the bill values held in BillViewHelper into label and value rows and prints them as a PDF
 * through the Android print framework. onLayout rebuilds the rows, measures the chosen paper's
 * content area and stores the rows per page and the page count. onWrite and drawPage then read
 * that stored state to draw only the requested pages and report which ranges were written. The
 * framework runs onLayout before onWrite, so these fields are set by the time they are read.
 */
package com.evvenia.retailio.activities.printer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.pdf.PdfDocument;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.pdf.PrintedPdfDocument;

import com.evvenia.retailio.R;
import com.evvenia.retailio.constants.Currency;
import com.evvenia.retailio.helpers.BillViewHelper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Prints the bill that BillView has just calculated as an A4 (or any chosen paper) PDF through
 * the Android print framework. The rows are the values BillView stores in BillViewHelper (bill
 * number, date, customer, gross, discount, taxable amount, the tax of each GST slab, GST and net
 * amount), one label and value per line, split over as many pages as the paper needs. Subclasses
 * may override any step; the base does the whole job.
 */
public class MyPrintDocumentAdapter extends PrintDocumentAdapter {

    /**
     * Sizes in PDF canvas units; LINE_HEIGHT is both the row pitch and the pagination step, and
     * TITLE_HEIGHT is the band kept above the first row on every page.
     */
    private static final float TEXT_SIZE = 12f;
    private static final float TITLE_SIZE = 18f;
    private static final float LINE_HEIGHT = 22f;
    private static final float TITLE_HEIGHT = 40f;

    private final Context context;
    private PrintAttributes printAttributes;
    private List<String[]> rows = new ArrayList<>();
    /**
     * Stays at 1 until onLayout measures the paper.
     */
    private int rowsPerPage = 1;
    private int totalPages = 1;

    public MyPrintDocumentAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes,
                         CancellationSignal cancellationSignal, LayoutResultCallback callback,
                         Bundle extras) {
        if (cancellationSignal.isCanceled()) {
            callback.onLayoutCancelled();
            return;
        }
        printAttributes = newAttributes;
        rows = billRows();

        // The content area depends on the paper and margins chosen in the print dialog.
        PrintedPdfDocument measure = new PrintedPdfDocument(context, newAttributes);
        Rect content = measure.getPageContentRect();
        measure.close();
        // Example: a content height of 300 gives (300 - 40) / 22 = 11.8, so 11 rows fit; the 13
        // bill rows then need (13 + 10) / 11 = 2 pages.
        int perPage = (int) ((content.height() - TITLE_HEIGHT) / LINE_HEIGHT);
        // A content area shorter than the title band plus one line gives 0 or less; clamping to 1
        // keeps the page-count division from dividing by zero.
        rowsPerPage = Math.max(1, perPage);
        totalPages = Math.max(1, (rows.size() + rowsPerPage - 1) / rowsPerPage);

        PrintDocumentInfo info = new PrintDocumentInfo.Builder(documentName())
                .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                .setPageCount(totalPages)
                .build();
        // True on the first layout or when the paper or margins change, so the framework asks for
        // pages again.
        callback.onLayoutFinished(info, oldAttributes == null || !newAttributes.equals(oldAttributes));
    }

    @Override
    public void onWrite(PageRange[] pages, ParcelFileDescriptor destination,
                        CancellationSignal cancellationSignal, WriteResultCallback callback) {
        PrintedPdfDocument document = new PrintedPdfDocument(context, printAttributes);
        List<PageRange> written = new ArrayList<>();
        try {
            // Start of the current run of drawn pages, or -1 when no run is open; each run becomes
            // one PageRange. Example: with 4 pages and ranges 0-0 and 2-3 requested, page 1 closes
            // run 0-0 and the loop end closes run 2-3.
            int rangeStart = -1;
            for (int i = 0; i < totalPages; i++) {
                if (!containsPage(pages, i)) {
                    if (rangeStart >= 0) {
                        written.add(new PageRange(rangeStart, i - 1));
                        rangeStart = -1;
                    }
                    continue;
                }
                if (cancellationSignal.isCanceled()) {
                    callback.onWriteCancelled();
                    // This return still passes through the finally block, so the document is
                    // closed.
                    return;
                }
                PdfDocument.Page page = document.startPage(i);
                drawPage(page.getCanvas(), document.getPageContentRect(), i);
                document.finishPage(page);
                if (rangeStart < 0) rangeStart = i;
            }
            if (rangeStart >= 0) written.add(new PageRange(rangeStart, totalPages - 1));

            // Closes only the stream it opens on the descriptor, not the descriptor itself.
            try (FileOutputStream out = new FileOutputStream(destination.getFileDescriptor())) {
                document.writeTo(out);
            }
        } catch (IOException e) {
            callback.onWriteFailed(e.toString());
            return;
        } finally {
            document.close();
        }
        // Reached only when every requested page was drawn and written without an IOException.
        callback.onWriteFinished(written.toArray(new PageRange[0]));
    }

    /**
     * Draws the title and this page's share of the rows: labels on the left, values on the right
     * edge of the content area.
     */
    protected void drawPage(Canvas canvas, Rect content, int pageNumber) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0xFF000000);

        // drawText takes a baseline, so the title's baseline is lowered by its text size to keep
        // it inside the content area.
        float y = content.top + TITLE_SIZE;
        paint.setTextSize(TITLE_SIZE);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        canvas.drawText(title(), content.left, y, paint);
        // Rows start below the title band; each loop step adds LINE_HEIGHT first, so the first
        // row's baseline is top + 62.
        y = content.top + TITLE_HEIGHT;

        paint.setTextSize(TEXT_SIZE);
        paint.setTypeface(Typeface.DEFAULT);
        int from = pageNumber * rowsPerPage;
        // The last page may hold fewer rows than rowsPerPage.
        int to = Math.min(rows.size(), from + rowsPerPage);
        for (int i = from; i < to; i++) {
            String[] row = rows.get(i);
            y += LINE_HEIGHT;
            canvas.drawText(row[0], content.left, y, paint);
            float valueWidth = paint.measureText(row[1]);
            // Right-aligns the value by starting it one measured text width left of the content
            // edge.
            canvas.drawText(row[1], content.right - valueWidth, y, paint);
        }
    }

    /**
     * The label and value pairs of the bill, in print order.
     */
    protected List<String[]> billRows() {
        List<String[]> list = new ArrayList<>();
        // Each label is the BillViewHelper key string itself.
        list.add(new String[]{BillViewHelper.bill_no, text(BillViewHelper.getValue(BillViewHelper.bill_no))});
        list.add(new String[]{BillViewHelper.date, text(BillViewHelper.getValue(BillViewHelper.date))});
        list.add(new String[]{BillViewHelper.customer, text(BillViewHelper.getValue(BillViewHelper.customer))});
        list.add(new String[]{BillViewHelper.gross, money(BillViewHelper.getValue(BillViewHelper.gross))});
        list.add(new String[]{BillViewHelper.discount, money(BillViewHelper.getValue(BillViewHelper.discount))});
        list.add(new String[]{BillViewHelper.total, money(BillViewHelper.getValue(BillViewHelper.total))});
        String[] slabs = {BillViewHelper.gst_0, BillViewHelper.gst_5, BillViewHelper.gst_12, BillViewHelper.gst_18, BillViewHelper.gst_28};
        for (String slab : slabs) {
            // One row per GST slab, read from the tax map; a null value prints as an empty string.
            list.add(new String[]{BillViewHelper.tax + " " + slab, money(BillViewHelper.getTaxValues().get(slab))});
        }
        list.add(new String[]{BillViewHelper.tax, money(BillViewHelper.getValue(BillViewHelper.tax))});
        list.add(new String[]{BillViewHelper.net, money(BillViewHelper.getValue(BillViewHelper.net))});
        return list;
    }

    private String title() {
        return context.getString(R.string.app_name);
    }

    private String documentName() {
        Object billNo = BillViewHelper.getValue(BillViewHelper.bill_no);
        // Without a bill number the job is named "bill.pdf".
        return (billNo == null ? "bill" : billNo.toString()) + ".pdf";
    }

    private static String text(Object value) {
        return value == null ? "" : value.toString();
    }

    private static String money(Object value) {
        // Prefixes the currency sign to the value's plain string form, with no rounding or digit
        // formatting.
        return value == null ? "" : Currency.RUPEE + value;
    }

    private static boolean containsPage(PageRange[] pages, int page) {
        for (PageRange range : pages) {
            // Both ends of a PageRange are inclusive.
            if (range.getStart() <= page && page <= range.getEnd()) {
                return true;
            }
        }
        return false;
    }
}

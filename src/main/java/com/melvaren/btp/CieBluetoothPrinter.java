package com.melvaren.btp;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * ESC/POS driver for a paired Bluetooth receipt printer, shared by the app as INSTANCE.
 *
 * The favorite printer is picked once through FavoritePrinterDialog and kept in shared
 * preferences. connectToPrinter() opens an RFCOMM (SPP) socket to it on a background thread.
 * Every status change goes out as a local broadcast ACTION with the int extra EXTRA_STATUS
 * (STATUS_* codes). Print calls only queue ESC/POS bytes; each connection has a writer thread that
 * sends them in order, so callers never wait on the socket. Text drawn with a TextPaint and tables
 * are printed as GS v 0 raster images as wide as the printer width.
 */
public class CieBluetoothPrinter {
    public static final CieBluetoothPrinter INSTANCE = new CieBluetoothPrinter();

    public static final String ACTION = "com.loopedlabs.receiptprintermessages";
    public static final String EXTRA_STATUS = "RECEIPT_PRINTER_STATUS";
    public static final int STATUS_CONNECTING = 2;
    public static final int STATUS_CONNECTED = 3;
    /** The saved printer is not paired any more, or the connection failed. */
    public static final int STATUS_NOT_FOUND = 80;
    /** A favorite printer was picked in the dialog. */
    public static final int STATUS_SAVED = 96;
    /** No favorite printer, Bluetooth off or not allowed, or the connection was lost. */
    public static final int STATUS_NOT_CONNECTED = 99;

    static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    private static final String PREFS = "btp_printer";
    private static final String KEY_ADDRESS = "favorite_printer";
    private static final int REQUEST_BT_PERMISSION = 0x4254;
    /** Rows per GS v 0 command, so no single command gets too large for the printer buffer. */
    private static final int BAND_ROWS = 128;
    /** Waits for the reply to the paper status request before reporting the connection. */
    private static final long STATUS_REPLY_WAIT_MS = 300;

    private static final byte ESC = 0x1B;
    private static final byte GS = 0x1D;
    private static final byte DLE = 0x10;
    private static final byte EOT = 0x04;
    private static final byte LF = 0x0A;
    /** Code page 437 is the printer's default character table (ESC t 0). */
    private static final Charset TEXT_CHARSET = Charset.isSupported("IBM437")
            ? Charset.forName("IBM437") : Charset.forName("US-ASCII");
    /** Queued by disconnectFromPrinter(): the writer closes the socket when it gets here. */
    private static final byte[] CLOSE = new byte[0];

    private Context context;
    private volatile Connection connection;
    private volatile int status = STATUS_NOT_CONNECTED;
    private volatile String paperStatus = "Unknown";
    private volatile int widthDots = PrinterWidth.PRINT_WIDTH_72MM.dots;
    private volatile Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
    private FavoritePrinterDialog favoriteDialog;
    private Activity pendingSelect;
    private boolean pendingConnect;

    private CieBluetoothPrinter() {
    }

    /**
     * Must be called before connecting; keeps the application context for preferences and
     * broadcasts.
     */
    public void initService(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Connects to the favorite printer: broadcasts STATUS_CONNECTING, then STATUS_CONNECTED or
     * STATUS_NOT_FOUND from the connecting thread. A connection that is already open is closed
     * first, after what it has queued is sent.
     */
    public synchronized void connectToPrinter() {
        requireService();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        String address = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_ADDRESS, null);
        if (adapter == null || !adapter.isEnabled() || address == null) {
            setStatus(STATUS_NOT_CONNECTED);
            return;
        }
        if (!hasConnectPermission(context)) {
            pendingConnect = true;
            setStatus(STATUS_NOT_CONNECTED);
            return;
        }
        BluetoothDevice device = null;
        for (BluetoothDevice bonded : adapter.getBondedDevices()) {
            if (bonded.getAddress().equalsIgnoreCase(address)) {
                device = bonded;
            }
        }
        if (device == null) {
            setStatus(STATUS_NOT_FOUND);
            return;
        }
        disconnectFromPrinter();
        paperStatus = "Unknown";
        Connection c = new Connection(device);
        connection = c;
        setStatus(STATUS_CONNECTING);
        c.start();
    }

    /**
     * Closes the connection once its queued bytes are sent. Nothing is broadcast, since callers
     * disconnect between prints and treat STATUS_NOT_CONNECTED as an error.
     */
    public synchronized void disconnectFromPrinter() {
        Connection c = connection;
        connection = null;
        status = STATUS_NOT_CONNECTED;
        if (c != null) {
            c.queue.add(CLOSE);
        }
    }

    public void clearPreferredPrinter() {
        requireService();
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().remove(KEY_ADDRESS).apply();
    }

    /**
     * Shows the paired devices in FavoritePrinterDialog. Asks for the Bluetooth permission first
     * where the platform needs it, and carries on in onActivityRequestPermissionsResult.
     */
    public void selectPrinter(Activity activity) {
        if (context == null) {
            initService(activity);
        }
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || !adapter.isEnabled()) {
            Toast.makeText(activity, "Turn on Bluetooth to select a printer", Toast.LENGTH_SHORT).show();
            setStatus(STATUS_NOT_CONNECTED);
            return;
        }
        if (!hasConnectPermission(activity)) {
            pendingSelect = activity;
            activity.requestPermissions(new String[]{Manifest.permission.BLUETOOTH_CONNECT}, REQUEST_BT_PERMISSION);
            return;
        }
        Set<BluetoothDevice> devices = adapter.getBondedDevices();
        if (devices.isEmpty()) {
            Toast.makeText(activity, "No paired printer. Pair the printer in Bluetooth settings", Toast.LENGTH_SHORT).show();
            setStatus(STATUS_NOT_FOUND);
            return;
        }
        if (favoriteDialog != null) {
            favoriteDialog.close();
        }
        favoriteDialog = new FavoritePrinterDialog(activity);
        favoriteDialog.show(devices);
    }

    /** The last STATUS_* code. */
    public int getPrinterStatus() {
        return status;
    }

    /** ESC/POS has no battery query, so the level is not known. */
    public String getBatteryStatus() {
        return "N/A";
    }

    /**
     * Paper state from the printer's reply to DLE EOT 4 (roll paper sensor status), sent on
     * connecting: "Paper OK", "Paper low", "Paper out", or "Unknown" before any reply.
     */
    public String getPaperStatus() {
        Connection c = connection;
        if (c != null) {
            while (!c.received.isEmpty()) {
                int b = c.received.readByte() & 0xFF;
                // Status bytes have bits 1 and 4 set and bits 0 and 7 clear.
                if ((b & 0x93) == 0x12) {
                    paperStatus = (b & 0x60) != 0 ? "Paper out" : (b & 0x0C) != 0 ? "Paper low" : "Paper OK";
                }
            }
        }
        return paperStatus;
    }

    public void onActivityResume() {
        DebugLog.logTrace("status " + status);
    }

    /** A dialog left open would leak the paused activity's window. */
    public void onActivityPause() {
        if (favoriteDialog != null) {
            favoriteDialog.close();
        }
    }

    public void onActivityDestroy() {
        onActivityPause();
        pendingSelect = null;
        disconnectFromPrinter();
    }

    public void onActivityRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_BT_PERMISSION) {
            return;
        }
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        Activity activity = pendingSelect;
        pendingSelect = null;
        if (!granted) {
            setStatus(STATUS_NOT_CONNECTED);
            return;
        }
        if (activity != null) {
            selectPrinter(activity);
        }
        if (pendingConnect) {
            pendingConnect = false;
            connectToPrinter();
        }
    }

    /** ESC @: clears the printer's settings and buffer. */
    public void resetPrinter() {
        alignment = Layout.Alignment.ALIGN_NORMAL;
        send(ESC, '@');
    }

    /** ESC 7 n1 n2 n3: 64 dots heated at once, the density's heating time, 20 us interval. */
    public void setPrintDensity(PrintDensity density) {
        send(ESC, '7', 7, density.heatingTime, 2);
    }

    /** GS W nL nH: printable area width in dots; text images and tables are drawn this wide. */
    public void setPrinterWidth(PrinterWidth width) {
        widthDots = width.dots;
        send(GS, 'W', width.dots & 0xFF, width.dots >> 8);
    }

    public void setAlignmentCenter() {
        alignment = Layout.Alignment.ALIGN_CENTER;
        send(ESC, 'a', 1);
    }

    public void setAlignmentLeft() {
        alignment = Layout.Alignment.ALIGN_NORMAL;
        send(ESC, 'a', 0);
    }

    /** ESC ! n: one print mode byte made of the font, bold, size and underline bits. */
    public void setFontStyle(boolean bold, boolean underline, FontStyle style, FontType type) {
        send(ESC, '!', type.modeBits | (bold ? 0x08 : 0) | style.modeBits | (underline ? 0x80 : 0));
    }

    /** Sends the text as is in the printer's code page; the caller ends lines with "\n". */
    public void printTextLine(String text) {
        if (text != null) {
            send(text.getBytes(TEXT_CHARSET));
        }
    }

    public void printLineFeed() {
        send(LF);
    }

    /** Prints text the code page lacks by drawing it, 24 px high, in the current alignment. */
    public void printUnicodeText(String text) {
        TextPaint paint = new TextPaint();
        paint.setColor(Color.BLACK);
        paint.setTextSize(24);
        printUnicodeText(text, alignment, paint);
    }

    /** Draws the text wrapped to the printer width with the paint, and prints it as an image. */
    public void printUnicodeText(String text, Layout.Alignment align, TextPaint paint) {
        if (text == null || text.isEmpty()) {
            return;
        }
        StaticLayout layout = new StaticLayout(text, paint, widthDots, align, 1f, 0f, false);
        Bitmap bitmap = Bitmap.createBitmap(widthDots, Math.max(1, layout.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        layout.draw(canvas);
        printBitmap(bitmap);
    }

    /** Prints two to six columns as one image through ColumnTableRenderer. */
    public void PrintTable(PrintColumnParam... c) {
        ColumnTableRenderer renderer;
        switch (c.length) {
            case 2: renderer = new ColumnTableRenderer(widthDots, c[0], c[1]); break;
            case 3: renderer = new ColumnTableRenderer(widthDots, c[0], c[1], c[2]); break;
            case 4: renderer = new ColumnTableRenderer(widthDots, c[0], c[1], c[2], c[3]); break;
            case 5: renderer = new ColumnTableRenderer(widthDots, c[0], c[1], c[2], c[3], c[4]); break;
            case 6: renderer = new ColumnTableRenderer(widthDots, c[0], c[1], c[2], c[3], c[4], c[5]); break;
            default: throw new IllegalArgumentException("A table has 2 to 6 columns, not " + c.length);
        }
        Bitmap table = renderer.renderTable();
        if (table != null) {
            printBitmap(table);
        }
    }

    /**
     * GS v 0 raster images in bands of BAND_ROWS rows, one bit per dot, most significant bit
     * leftmost. Dark opaque pixels print; transparent ones are paper.
     */
    private void printBitmap(Bitmap bitmap) {
        int width = Math.min(bitmap.getWidth(), widthDots);
        int bytesPerRow = (width + 7) / 8;
        int[] row = new int[width];
        for (int top = 0; top < bitmap.getHeight(); top += BAND_ROWS) {
            int rows = Math.min(BAND_ROWS, bitmap.getHeight() - top);
            byte[] cmd = new byte[8 + bytesPerRow * rows];
            cmd[0] = GS;
            cmd[1] = 'v';
            cmd[2] = '0';
            cmd[4] = (byte) bytesPerRow;
            cmd[5] = (byte) (bytesPerRow >> 8);
            cmd[6] = (byte) rows;
            cmd[7] = (byte) (rows >> 8);
            for (int y = 0; y < rows; y++) {
                bitmap.getPixels(row, 0, width, 0, top + y, width, 1);
                for (int x = 0; x < width; x++) {
                    int p = row[x];
                    boolean dark = Color.alpha(p) >= 128
                            && Color.red(p) * 299 + Color.green(p) * 587 + Color.blue(p) * 114 < 128000;
                    if (dark) {
                        cmd[8 + y * bytesPerRow + x / 8] |= (byte) (0x80 >> (x % 8));
                    }
                }
            }
            send(cmd);
        }
    }

    private void send(int... command) {
        byte[] bytes = new byte[command.length];
        for (int i = 0; i < command.length; i++) {
            bytes[i] = (byte) command[i];
        }
        send(bytes);
    }

    private void send(byte[] bytes) {
        Connection c = connection;
        if (c == null) {
            DebugLog.logTrace("not connected, " + bytes.length + " bytes dropped");
            return;
        }
        c.queue.add(bytes);
    }

    /**
     * The broadcast is sent from the main thread after the current message, so a screen that
     * connects in onCreate and registers its receiver in onStart still hears the outcome.
     */
    private void setStatus(int status) {
        this.status = status;
        final Context c = context;
        if (c != null) {
            new Handler(Looper.getMainLooper()).post(() -> LocalBroadcastManager.getInstance(c)
                    .sendBroadcast(new Intent(ACTION).putExtra(EXTRA_STATUS, status)));
        }
    }

    private void requireService() {
        if (context == null) {
            throw new IllegalStateException("initService(Context) was not called");
        }
    }

    /** Apps targeting Android 12 or later need BLUETOOTH_CONNECT granted at run time. */
    private static boolean hasConnectPermission(Context c) {
        return Build.VERSION.SDK_INT < 31 || c.getApplicationInfo().targetSdkVersion < 31
                || c.checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * One RFCOMM connection: connects, asks for the paper status, reports, then writes queued
     * bytes until CLOSE. A reader thread keeps the printer's replies in a ring buffer.
     */
    private class Connection extends Thread {
        final BluetoothDevice device;
        final LinkedBlockingQueue<byte[]> queue = new LinkedBlockingQueue<>();
        final CircularByteBuffer received = new CircularByteBuffer(256);
        private BluetoothSocket socket;

        Connection(BluetoothDevice device) {
            super("btp-writer");
            setDaemon(true);
            this.device = device;
        }

        @Override
        public void run() {
            OutputStream out;
            try {
                socket = device.createRfcommSocketToServiceRecord(SPP_UUID);
                socket.connect();
                out = socket.getOutputStream();
                startReader(socket.getInputStream());
                out.write(new byte[]{DLE, EOT, 4});
                out.flush();
            } catch (Exception e) {
                DebugLog.logException(e);
                closeSocket();
                failed(STATUS_NOT_FOUND);
                return;
            }
            for (long waited = 0; received.isEmpty() && waited < STATUS_REPLY_WAIT_MS; waited += 20) {
                pause(20);
            }
            if (connection == this) {
                setStatus(STATUS_CONNECTED);
            }
            try {
                for (byte[] data = queue.take(); data != CLOSE; data = queue.take()) {
                    out.write(data);
                    out.flush();
                }
            } catch (Exception e) {
                DebugLog.logException(e);
                failed(STATUS_NOT_CONNECTED);
            }
            closeSocket();
        }

        private void startReader(final InputStream in) {
            Thread reader = new Thread(() -> {
                try {
                    for (int b = in.read(); b >= 0; b = in.read()) {
                        received.writeByte((byte) b);
                    }
                } catch (IOException e) {
                    DebugLog.logTrace("reader stopped: " + e.getMessage());
                }
            }, "btp-reader");
            reader.setDaemon(true);
            reader.start();
        }

        private void failed(int code) {
            synchronized (CieBluetoothPrinter.this) {
                if (connection == this) {
                    connection = null;
                    setStatus(code);
                }
            }
        }

        private void closeSocket() {
            try {
                if (socket != null) {
                    socket.close();
                }
            } catch (IOException e) {
                DebugLog.logException(e);
            }
        }

        private void pause(long ms) {
            try {
                Thread.sleep(ms);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Lists the paired devices as buttons. A click saves that device as the favorite printer and
     * broadcasts STATUS_SAVED; cancelling keeps the old choice.
     */
    public class FavoritePrinterDialog {
        private final Activity activity;
        private AlertDialog dialog;
        private boolean active;

        FavoritePrinterDialog(Activity activity) {
            this.activity = activity;
        }

        void show(Set<BluetoothDevice> devices) {
            LinearLayout list = new LinearLayout(activity);
            list.setOrientation(LinearLayout.VERTICAL);
            ButtonClickListener listener = new ButtonClickListener(this);
            for (BluetoothDevice device : devices) {
                Button button = new Button(activity);
                String name = device.getName();
                button.setText(name == null ? device.getAddress() : name + "\n" + device.getAddress());
                button.setTag(device.getAddress());
                button.setOnClickListener(listener);
                list.addView(button);
            }
            ScrollView scroll = new ScrollView(activity);
            scroll.addView(list);
            dialog = new AlertDialog.Builder(activity)
                    .setTitle("Set Favorite Printer")
                    .setView(scroll)
                    .setOnCancelListener(new FavoriteCancelListener(this))
                    .create();
            active = true;
            dialog.show();
        }

        public boolean isActive() {
            return active;
        }

        public void handleClick(View v) {
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                    .putString(KEY_ADDRESS, (String) v.getTag()).apply();
            showMessage("Favorite printer saved");
            close();
            setStatus(STATUS_SAVED);
        }

        public void showMessage(String message) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }

        public void close() {
            active = false;
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            if (favoriteDialog == this) {
                favoriteDialog = null;
            }
        }
    }
}

/*
 * Lets the user connect a Bluetooth receipt printer through the shared CieBluetoothPrinter
 * instance, see its status, and pick a print density that is saved along with the printer status.
 * onCreate loads the stored density, tries to connect to the saved printer and preselects that
 * density in the spinner. Status arrives as local broadcasts; the receiver is registered in
 * onStart and removed in onStop, so labels change only between those calls. R_Printer reads the
 * stored printer config and I_Printer writes it, and setupRealm must run before either is used.
 */
package com.evvenia.retailio.activities.printer;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvenia.retailio.R;
import com.evvenia.retailio.controllers.data.insert.I_Printer;
import com.evvenia.retailio.controllers.data.read.R_Printer;
import com.evvenia.retailio.intents.Transition;
import com.evvenia.retailio.utils.ui.Toaster;
import com.melvaren.btp.CieBluetoothPrinter;
import com.melvaren.btp.DebugLog;
import com.mazenrashed.printooth.Printooth;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

public class Printer extends AppCompatActivity {

    @BindView(R.id.home)
    TextView home;

    @BindView(R.id.settingTitle)
    TextView settings;

    @BindView(R.id.connectivityStatus)
    TextView connectivityStatus;

    @BindView(R.id.charge)
    TextView charge;

    @BindView(R.id.printerName)
    TextView printerName;

    @BindView(R.id.connectPrinter)
    Button  connectPrinter;

    @BindView(R.id.disconnect)
    Button  disconnect;

    @BindView(R.id.thicknessChooser)
    Spinner thicknessChooser;

    /**
     * Single process-wide printer object, so its connection state outlives this activity.
     */
    CieBluetoothPrinter mPrinter = CieBluetoothPrinter.INSTANCE;

    /**
     * This is static so the broadcast receiver can toast through Printer.context. It holds the
     * most recently created instance until that instance is destroyed.
     */
    public static Context context;
    List<String> densityList;
    R_Printer r_printer;
    I_Printer i_printer;

    @Override
    protected void attachBaseContext(Context newBase){
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Null on devices without Bluetooth, which connectToPrinter checks before touching the
     * printer.
     */
    private BluetoothAdapter mAdapter = BluetoothAdapter.getDefaultAdapter();

    private void setupRealm() {
        r_printer = new R_Printer();
        i_printer = new I_Printer();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_printer);

        context = this;
        ButterKnife.bind(this);
        setupRealm();
        // Needs a stored printer config; its density label preselects the spinner below.
        String density = r_printer.getPrinterConfig().getDensity();
        // Initialize the printer
        try {
            // Failures are only logged, so the screen still opens without a connection.
            mPrinter.initService(context);
            mPrinter.connectToPrinter();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The order of these labels fixes the spinner positions that spinnerItemSelected turns
        // back into a label.
        densityList = new ArrayList<>();
        densityList.add("Normal");
        densityList.add("Bold");
        densityList.add("Light");

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(context,
                android.R.layout.simple_spinner_item, densityList);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        thicknessChooser.setAdapter(dataAdapter);

        // indexOf gives -1 when the saved density is none of the three labels.
        int position = densityList.indexOf(density);
        thicknessChooser.setSelection(position);
    }

    /**
     * Updates labels by status code; a code not listed, including the 0 that getInt returns when
     * the extra is missing, changes nothing.
     */
    private final BroadcastReceiver ReceiptPrinterMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int status = intent.getExtras().getInt("RECEIPT_PRINTER_STATUS");
            // Status codes broadcast by the printer service
            switch (status) {
                case 2:
                    connectivityStatus.setText("Connecting...");
                    break;
                case 3:
                    // On 3 the charge label gets the battery text and the printerName label gets
                    // the paper status, then the status is saved with the stored density rather
                    // than the spinner's current choice.
                    charge.setText(mPrinter.getBatteryStatus());
                    printerName.setText(mPrinter.getPaperStatus());
                    connectivityStatus.setText("Connected");
                    i_printer.updatePrinterStatus(mPrinter.getBatteryStatus(), "Connected", r_printer.getPrinterConfig().getDensity());
                    // The onReceive parameter named context hides the field, hence the explicit
                    // Printer.context.
                    Toaster.toastInfo(Printer.context, "Printer is connected.");
                    break;
                case 80:
                    connectivityStatus.setText("Printer Not Found");
                    break;
                case 96:
                    connectivityStatus.setText("Printer is Saved");
                    // After 96 the connection is started at once.
                    mPrinter.connectToPrinter();
                    break;
                case 99:
                    connectivityStatus.setText("Not Connected");
                    break;
            }
        }
    };

    @Override
    protected void onStart() {
        super.onStart();
        IntentFilter filter = new IntentFilter();
        // Only this action is received, so status messages must be sent under it through
        // LocalBroadcastManager.
        filter.addAction("com.loopedlabs.receiptprintermessages");
        LocalBroadcastManager.getInstance(this).registerReceiver((ReceiptPrinterMessageReceiver),filter);

    }

    @Override
    protected void onStop() {
        super.onStop();
        try {
            // A failed unregister is logged through DebugLog instead of ending onStop with an
            // exception.
            LocalBroadcastManager.getInstance(this).unregisterReceiver(ReceiptPrinterMessageReceiver);
        } catch (Exception e) {
            DebugLog.logException(e);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A newer Printer may already have replaced the static context, and the identity check
        // keeps that newer value.
        if (context == this) {
            context = null;
        }
    }

    /**
     * Removes the Printooth pairing when one exists, then disconnects the CieBluetoothPrinter, so
     * both libraries drop the printer; the label is set without waiting for a broadcast.
     */
    @OnClick(R.id.disconnect)
    void disconnect(){
        if (Printooth.INSTANCE.hasPairedPrinter()) {
            Printooth.INSTANCE.removeCurrentPrinter();
        }
        mPrinter.disconnectFromPrinter();
        connectivityStatus.setText("Not Connected");
    }

    /**
     * Back opens Settings instead of popping the stack.
     */
    @Override
    public void onBackPressed() {
        Transition.goToSettings(context);
    }

    /**
     * Without a Bluetooth adapter it shows a toast and finishes the activity. Otherwise it clears
     * the preferred printer before selectPrinter, so the choice starts with no saved printer;
     * errors are only logged.
     */
    @OnClick(R.id.connectPrinter)
    void connectToPrinter() {

        if (mAdapter == null) {
            // Device does not support Bluetooth
            Toast.makeText(this, R.string.bt_not_supported, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        // Initialize the printer
        try {
            mPrinter.initService(context);
            mPrinter.clearPreferredPrinter();
            mPrinter.selectPrinter(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves the chosen density label and always records the status as "Connected". The position
     * must index densityList.
     */
    public void spinnerItemSelected(Spinner spinner, int position) {
        i_printer.updatePrinterStatus(mPrinter.getBatteryStatus(), "Connected", densityList.get(position));
    }

    @OnClick(R.id.home)
    void homeClick() {
        Transition.goToHome(context);
    }

    @OnClick(R.id.settingTitle)
    void settings() {
       Transition.goToSettings(context);
    }
}

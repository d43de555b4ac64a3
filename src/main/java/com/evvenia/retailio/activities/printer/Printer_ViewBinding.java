/*
 * Binds the Printer views and their handlers: clicks on home, the settings title, connect and
 * disconnect call homeClick, settings, connectToPrinter and disconnect, and a spinner selection
 * calls spinnerItemSelected with the new position. The status, charge and printer-name labels are
 * bound as plain fields with no listener. Each view that gets a listener is also kept in a field,
 * so unbind can remove the listener and then null both that field and the activity's.
 */
package com.evvenia.retailio.activities.printer;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvenia.retailio.R;

public class Printer_ViewBinding implements Unbinder {
  private Printer target;

  private View homeView;

  private View settingsView;

  private View connectPrinterView;

  private View disconnectView;

  private View thicknessChooserView;

  public Printer_ViewBinding(Printer target) {
    // Searches under the decor view, so the activity must have called setContentView first.
    this(target, target.getWindow().getDecorView());
  }

  public Printer_ViewBinding(final Printer target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming the quoted field and method when the
    // id is missing, and castView checks the view's type before it is stored.
    view = Utils.findRequiredView(source, R.id.home, "field 'home' and method 'homeClick'");
    target.home = Utils.castView(view, R.id.home, "field 'home'", TextView.class);
    homeView = view;
    // The debouncing listener ignores rapid repeated clicks, so one tap gives one handler call;
    // the other three buttons work the same way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.homeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.settingTitle, "field 'settings' and method 'settings'");
    target.settings = Utils.castView(view, R.id.settingTitle, "field 'settings'", TextView.class);
    settingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settings();
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one step for views that need no
    // listener.
    target.connectivityStatus = Utils.findRequiredViewAsType(source, R.id.connectivityStatus, "field 'connectivityStatus'", TextView.class);
    target.charge = Utils.findRequiredViewAsType(source, R.id.charge, "field 'charge'", TextView.class);
    target.printerName = Utils.findRequiredViewAsType(source, R.id.printerName, "field 'printerName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.connectPrinter, "field 'connectPrinter' and method 'connectToPrinter'");
    target.connectPrinter = Utils.castView(view, R.id.connectPrinter, "field 'connectPrinter'", Button.class);
    connectPrinterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.connectToPrinter();
      }
    });
    view = Utils.findRequiredView(source, R.id.disconnect, "field 'disconnect' and method 'disconnect'");
    target.disconnect = Utils.castView(view, R.id.disconnect, "field 'disconnect'", Button.class);
    disconnectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.disconnect();
      }
    });
    view = Utils.findRequiredView(source, R.id.thicknessChooser, "field 'thicknessChooser' and method 'spinnerItemSelected'");
    target.thicknessChooser = Utils.castView(view, R.id.thicknessChooser, "field 'thicknessChooser'", Spinner.class);
    thicknessChooserView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        // castParam checks that the AdapterView is a Spinner; only the position p2 is forwarded,
        // while the row view and id are dropped.
        target.spinnerItemSelected(Utils.castParam(p0, "onItemSelected", 0, "spinnerItemSelected", 0, Spinner.class), p2);
      }

      // Losing the selection leaves the saved density unchanged.
      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
  }

  @Override
  public void unbind() {
    Printer target = this.target;
    // unbind works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.home = null;
    target.settings = null;
    target.connectivityStatus = null;
    target.charge = null;
    target.printerName = null;
    target.connectPrinter = null;
    target.disconnect = null;
    target.thicknessChooser = null;

    // Removing the listeners drops the views' references back to the activity through the
    // anonymous classes.
    homeView.setOnClickListener(null);
    homeView = null;
    settingsView.setOnClickListener(null);
    settingsView = null;
    connectPrinterView.setOnClickListener(null);
    connectPrinterView = null;
    disconnectView.setOnClickListener(null);
    disconnectView = null;
    ((AdapterView<?>) thicknessChooserView).setOnItemSelectedListener(null);
    thicknessChooserView = null;
  }
}

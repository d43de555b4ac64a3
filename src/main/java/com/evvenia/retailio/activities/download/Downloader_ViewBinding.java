/*
 * Connects the Downloader screen's views to the activity's fields and sends their events to its
 * methods, then undoes this in unbind. The constructor finds each required view under a root view,
 * casts it into the matching target field, and attaches a listener where one is needed. It keeps a
 * reference to each view that has a listener so unbind can detach it later. Clicks go through
 * DebouncingOnClickListener. unbind can succeed only once, and a second call throws
 * IllegalStateException.
 */
package com.evvenia.retailio.activities.download;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvenia.retailio.R;

public class Downloader_ViewBinding implements Unbinder {
  private Downloader target;

  private View view7f0900eb;

  private View view7f0901c2;

  private View view7f090156;

  private View view7f090155;

  public Downloader_ViewBinding(Downloader target) {
    // With no root given, the activity window's decor view is searched, so every bound id must be
    // inside that window.
    this(target, target.getWindow().getDecorView());
  }

  public Downloader_ViewBinding(final Downloader target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, and the description string names the field and
    // method in that failure message.
    view = Utils.findRequiredView(source, R.id.chooseResource, "field 'chooseResource' and method 'setChooseResource'");
    target.chooseResource = Utils.castView(view, R.id.chooseResource, "field 'chooseResource'", Spinner.class);
    view7f0900eb = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the Spinner and the selected position are passed on; the row view and the row id
        // are dropped.
        target.setChooseResource(Utils.castParam(p0, "onItemSelected", 0, "setChooseResource", 0, Spinner.class), p2);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    view = Utils.findRequiredView(source, R.id.home, "field 'home' and method 'homeClick'");
    target.home = Utils.castView(view, R.id.home, "field 'home'", TextView.class);
    view7f0901c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.homeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.downloadBillNo, "field 'downloadBillNo' and method 'setDownloadBillNo'");
    target.downloadBillNo = Utils.castView(view, R.id.downloadBillNo, "field 'downloadBillNo'", AppCompatButton.class);
    view7f090156 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setDownloadBillNo();
      }
    });
    // searchNo has no listener, so it is found and cast in one call and no view reference is kept
    // for unbind.
    target.searchNo = Utils.findRequiredViewAsType(source, R.id.searchNo, "field 'searchNo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.downloadAll, "field 'downloadAll' and method 'setDownloadAll'");
    target.downloadAll = Utils.castView(view, R.id.downloadAll, "field 'downloadAll'", Button.class);
    view7f090155 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setDownloadAll();
      }
    });
  }

  @Override
  public void unbind() {
    Downloader target = this.target;
    // The target is nulled first, so a repeated unbind hits this check instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chooseResource = null;
    target.home = null;
    target.downloadBillNo = null;
    target.searchNo = null;
    target.downloadAll = null;

    ((AdapterView<?>) view7f0900eb).setOnItemSelectedListener(null);
    view7f0900eb = null;
    view7f0901c2.setOnClickListener(null);
    view7f0901c2 = null;
    view7f090156.setOnClickListener(null);
    view7f090156 = null;
    view7f090155.setOnClickListener(null);
    view7f090155 = null;
  }
}

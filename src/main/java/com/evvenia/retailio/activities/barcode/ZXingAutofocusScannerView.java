/*
 * Scanner view that tries continuous-picture focus before the preview is set up. It falls back to
 * the library's autofocus callback only when the camera rejects that mode.
 */
package com.evvenia.retailio.activities.barcode;

import android.content.Context;
import android.hardware.Camera;

import me.dm7.barcodescanner.core.CameraWrapper;
import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class ZXingAutofocusScannerView extends ZXingScannerView {

  // Set when continuous focus is unsupported, so the library's autofocus callback is used instead
  private boolean callbackFocus = false;

  public ZXingAutofocusScannerView(Context context) {
    super(context);
  }

  @Override
  public void setupCameraPreview(CameraWrapper cameraWrapper) {
    Camera.Parameters params = cameraWrapper.mCamera.getParameters();
    if(params != null){
      try {
        params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        cameraWrapper.mCamera.setParameters(params);
      }
      catch (Exception ex){
        // setParameters throws on an unsupported mode, so this flag turns on callback focus.
        callbackFocus = true;
      }
    }
    super.setupCameraPreview(cameraWrapper);
  }

  @Override
  public void setAutoFocus(boolean state) {
    // The requested state is ignored and callbackFocus is passed instead. A call made before
    // setupCameraPreview therefore passes false.
    super.setAutoFocus(callbackFocus);
  }
}

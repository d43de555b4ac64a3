/*
 * Backs up the app's Realm database as soon as the screen opens, then uploads the same file to
 * Firebase Storage. onCreate binds the three help TextViews and calls export. export picks a
 * timestamped backup folder, copies the database into it, shows the paths on screen and hands the
 * file to uploadFileToCloud. The upload runs asynchronously, and its listeners close the progress
 * dialog and report the result. ButterKnife.bind must run before export, because export writes to
 * the bound views.
 */
package com.evvenia.retailio.activities.maintanance;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvenia.retailio.R;
import com.evvenia.retailio.settings.realm.DBConfigBuilder;
import com.evvenia.retailio.utils.common.GlobalCommon;
import com.evvenia.retailio.utils.ui.Toaster;
import com.google.common.base.Strings;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import java.io.File;
import java.io.IOException;

import org.apache.commons.io.FileUtils;

public class Maintanance extends AppCompatActivity {
    @BindView(R.id.helpText3)
    TextView helpText3;
    @BindView(R.id.helpText4)
    TextView helpText4;
    @BindView(R.id.helpText5)
    TextView helpText5;
    /**
     * Resolves a relative path under the app-specific external files directory when external
     * storage reports the mounted state, and under internal app storage otherwise; for example
     * "BillPad/<stamp>/" becomes <external files dir>/BillPad/<stamp>.
     */
    private static File getAbsoluteFile(String relativePath, Context context) {
        File file;
        if ("mounted".equals(Environment.getExternalStorageState())) {
            file = new File(context.getExternalFilesDir(null), relativePath);
        } else {
            file = new File(context.getFilesDir(), relativePath);
        }
        return file;
    }

    public void export(Context context) {
        File dbFile = new File(DBConfigBuilder.getRealm().getPath());
        try {
            // The timestamp gives each export its own subfolder under BillPad, as long as two
            // calls don't get the same stamp.
            String DB_BACKUP_LOCATION = "BillPad" + File.separator + GlobalCommon.getTimeStamp() + File.separator;

            /***** FOR DATABASE BACKUP *****/


            File yourFile = null;
            // Below API 29 the backup goes to the shared public Documents directory; from API 29
            // on it goes to app-specific storage through getAbsoluteFile, and only that branch
            // creates the folder up front.
            if (Build.VERSION.SDK_INT < 29) {
                yourFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), DB_BACKUP_LOCATION);
            } else if (Build.VERSION.SDK_INT >= 29) {
                yourFile = getAbsoluteFile(DB_BACKUP_LOCATION, context);
                if (!yourFile.exists()) {
                    boolean created = yourFile.mkdirs();
                    Toaster.toastInfo(context, "Creating database backup Path " + yourFile.getPath());
                    Log.d("Fabric", "export: " + created);
                }
            }
            // Copies the database into the folder under its original file name; an IOException
            // here skips the path messages and jumps to the catch block.
            exportFile(dbFile, yourFile);
            Toaster.toastInfo(context, "Database file exported Successfully!");
            if (!Strings.isNullOrEmpty(yourFile.getAbsolutePath())) {
                helpText3.setText("* Backup file path " + yourFile.getAbsolutePath());
            }
            if (!Strings.isNullOrEmpty(yourFile.getPath())) {
                helpText4.setText("* Backup database path " + yourFile.getPath());
            }
            uploadFileToCloud("realm", dbFile, context);

        } catch (Exception e) {
            // Any failure, including the copy, is shown as a toast and the upload is still
            // attempted, so a failed local backup can still leave a cloud copy.
            Toaster.toastInfo(context, e.getLocalizedMessage());
            uploadFileToCloud("realm", dbFile, context);
        }
    }

    public void uploadFileToCloud(String folderName, File file, Context context) {
        // Being offline only shows a message; no upload starts.
        if (!GlobalCommon.isNetworkAvailable((Activity) context)) {
            Toaster.toastInfo(context, "Please turn on your internet.");
            return;
        }
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage("Please Wait.. Uploading Database File");
        // The user can't dismiss the dialog; only the failure or success listener cancels it.
        progressDialog.setCancelable(false);
        progressDialog.show();
        FirebaseStorage storage = FirebaseStorage.getInstance();
        StorageReference storageRef = storage.getReference();
        String storagePath = folderName + "/" + GlobalCommon.getUTCTime() + "/" + file.getName();
        StorageReference dbReference = storageRef.child(storagePath);
        UploadTask uploadTask = dbReference.putFile(Uri.fromFile(file));
        uploadTask.addOnFailureListener(exception -> {
            Toaster.toastInfo(context, exception.getLocalizedMessage());
            progressDialog.cancel();
        }).addOnSuccessListener(taskSnapshot -> {
            helpText5.setText("* Firebase Upload - Successful");
            progressDialog.cancel();
        });
    }

    private void exportFile(File yourFile, File yourFile1) throws IOException {
        FileUtils.copyFileToDirectory(yourFile, yourFile1);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maintanance);
        ButterKnife.bind(this);
        export(this);
    }
}

/*
 * Static helpers that read, format and parse the device clock, run database maintenance and send
 * data to backend services. Most of the text conversions share the pattern "yyyy-MMM-dd HH:mm:ss".
 * Some of them work in UTC and some in the device zone, and a mismatch shifts the values by the
 * zone offset. Parse failures are mostly swallowed and replaced by the current moment, null, an
 * empty string or the input. export copies the Realm file into a backup folder and then calls
 * uploadFileToCloud, which needs an Activity as its context.
 */
package com.evvenia.retailio.utils.common;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import com.evvenia.retailio.R;
import com.evvenia.retailio.app.App;
import com.evvenia.retailio.controllers.data.read.R_Authentication;
import com.evvenia.retailio.intents.Transition;
import com.evvenia.retailio.shared.SharedData;
import com.evvenia.retailio.utils.type_conversion.TypeConvertor;
import com.evvenia.retailio.utils.ui.Toaster;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import io.realm.Realm;
import io.sentry.Sentry;
import io.sentry.event.Breadcrumb;
import io.sentry.event.BreadcrumbBuilder;
import io.sentry.event.Event;
import io.sentry.event.EventBuilder;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.apache.commons.io.FileUtils;

public class GlobalCommon {

    /**
     * Only an active network that reports itself connected counts as online; a null active network
     * returns false.
     */
    public static boolean isNetworkAvailable(Activity activity) {
        ConnectivityManager cm =
                (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnected();
        return isConnected;
    }

    /**
     * Formats the current moment in the device's default zone on a 24-hour clock, for example
     * 14:05:09.
     */
    public static String getTime() {
        SimpleDateFormat dtime = new SimpleDateFormat("HH:mm:ss");
        return dtime.format(new Date());

    }

    /**
     * A local wall-clock timestamp with milliseconds and a literal T, but with no zone offset.
     */
    public static String getDateTime() {
        SimpleDateFormat dtime = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
        return dtime.format(new Date());

    }

    public static Date getDateTimeAsDefault() {
        return new Date();
    }

    public static String getDate() {
        SimpleDateFormat dtime = new SimpleDateFormat("yyyy-MM-dd");
        return dtime.format(new Date());
    }

    /**
     * The adjust-hours value is never added to the clock. A positive value only switches the
     * formatter to UTC, so the day can differ from the local day near midnight. A null value or
     * zero keeps the device zone.
     */
    public static String getAdjustedDate() {

        R_Authentication r = new R_Authentication();
        Integer hours = r.getAuthentication().getAdjustHours();

        SimpleDateFormat dtime = new SimpleDateFormat("yyyy-MM-dd");
        if (hours!=null&&hours>0){
            dtime.setTimeZone(TimeZone.getTimeZone("UTC"));
        }


        return dtime.format(new Date());
    }

    /**
     * A null or unparsable input silently becomes the current moment, so callers cannot tell a bad
     * input from today.
     */
    public static Date getDate(String date) {
        try {
            SimpleDateFormat dtime = new SimpleDateFormat("yyyy-MM-dd");
            return dtime.parse(date);

        } catch (Exception e) {
            return new Date();
        }
    }

    /**
     * Reformats "yyyy-MMM-dd HH:mm:ss" text as "yyyy-MM-dd" and drops the time. MMM is a month
     * name in the default locale. On failure the input is returned unchanged.
     */
    public static String getAdjustedDate(String date) {
        try {
            SimpleDateFormat dtime = new SimpleDateFormat("yyyy-MMM-dd HH:mm:ss");
            Date _date = dtime.parse(date);

            SimpleDateFormat _dtime = new SimpleDateFormat("yyyy-MM-dd");
            return  _dtime.format(_date);

        } catch (Exception e) {
           return date;
        }
    }

    /**
     * Parses in the default zone; an unparsable or null string falls back to the current moment.
     */
    public static Date getDateWithTime(String date) {
        try {
            SimpleDateFormat dtime = new SimpleDateFormat("yyyy-MMM-dd HH:mm:ss");
            return dtime.parse(date);

        } catch (Exception e) {
            return new Date();
        }
    }

    /**
     * Formats now in UTC and then parses that text back in the device zone, so the Date's local
     * fields read the UTC clock. For example, at 10:00 in a UTC+5 zone the text is 05:00, and it
     * parses to an instant five hours earlier. Milliseconds are lost.
     */
    public static Date getUTCDate() {
        try {
            SimpleDateFormat dtime = new SimpleDateFormat("yyyy-MMM-dd HH:mm:ss");
            dtime.setTimeZone(TimeZone.getTimeZone("UTC"));
            return getDateWithTime(dtime.format(new Date()));
        } catch (Exception e) {
            return new Date();
        }
    }




    /**
     * Current local time as text in the shared pattern.
     */
    public static String getDateWithTime() {
        try {
            SimpleDateFormat dtime = new SimpleDateFormat("yyyy-MMM-dd HH:mm:ss");
            return dtime.format(new Date());

        } catch (Exception e) {
            return null;
        }
    }

    public static String getDateWithAddedTime(Integer hours) {
        try {
            SimpleDateFormat dtime = new SimpleDateFormat("yyyy-MMM-dd HH:mm:ss");
            // The 1000L promotes the product to long, so large hour counts do not overflow int.
            // For example, 3 adds 10,800,000 ms. A null Integer throws on unboxing, which the
            // catch turns into null.
            long newTime = System.currentTimeMillis()  + (hours * 1000L * 60 * 60);
            return dtime.format(new Date(newTime));

        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Shifts an arbitrary instant forward by whole hours. A null date or null hours gives null.
     */
    public static Date getDateWithAddedTime(Date currentTime,Integer hours) {
        try {

            long newTime = currentTime.getTime()  + (hours * 1000L * 60 * 60);
            return new Date(newTime);

        } catch (Exception e) {
            return null;
        }
    }

    public static String getDateWithSubtractTime(Integer hours) {
        try {
            SimpleDateFormat dtime = new SimpleDateFormat("yyyy-MMM-dd HH:mm:ss");
            // Mirror of the adding version: 3 subtracts 10,800,000 ms from now.
            long newTime = System.currentTimeMillis()  - (hours * 1000L * 60 * 60);
            return dtime.format(new Date(newTime));

        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A null date or null hours gives null instead of throwing.
     */
    public static Date getDateWithSubtractTime(Date currentTime,Integer hours) {
        try {
            long newTime = currentTime.getTime()  - (hours * 1000L * 60 * 60);
            return new Date(newTime);

        } catch (Exception e) {
            return null;
        }
    }

    public static boolean checkBetween(Date date, Date schedule_date, Date time) {

       // Inclusive at both ends: date equal to schedule_date or equal to time returns true.
       return date.compareTo(schedule_date) >=0 && date.compareTo(time)<=0;

    }

    /**
     * Both strings are parsed in the same zone, so the order matches what local parsing would
     * give. Equal times return false, and any unparsable or null input returns false.
     */
    public static boolean checkTime1BeforeTime2(String time1, String time2) {
        try {
            SimpleDateFormat dtime = new SimpleDateFormat("yyyy-MMM-dd HH:mm:ss");
            dtime.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date _time1 = dtime.parse(time1);
            Date _time2 = dtime.parse(time2);
            return _time1.before(_time2);

        } catch (Exception e) {
            return false;
        }
    }

    public static boolean checkDate1BeforeDate2(String date1, String date2) {
        try {
            // DateFormat.parse(String) may stop before the end of the text, so full "yyyy-MMM-dd
            // HH:mm:ss" strings are accepted here and their time part is ignored.
            SimpleDateFormat dtime = new SimpleDateFormat("yyyy-MMM-dd");
            Date _date1 = dtime.parse(date1);
            Date _date2 = dtime.parse(date2);
            return _date1.before(_date2);

        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The empty string is returned only when the Calendar zone is null. Callers test for it and
     * fall back to UTC.
     */
    public static String getCurrentTimeZone() {

        String id = "";
        TimeZone currentTimeZone = Calendar.getInstance().getTimeZone();

        if (currentTimeZone != null) {
            id = currentTimeZone.getID();
       }

        return id;
    }

    /**
     * Also used as a folder segment in Storage upload paths.
     */
    public static String getUTCTime() {
        SimpleDateFormat dtime = new SimpleDateFormat("yyyy-MMM-dd HH:mm:ss");
        dtime.setTimeZone(TimeZone.getTimeZone("UTC"));
        return dtime.format(new Date());

    }

    /**
     * Zeroes the time fields in the default zone and formats with that same zone ID, so the text
     * always ends in 00:00:00 for the local day.
     */
    public static String getStartOfDay(Date currentDate) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentDate);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        SimpleDateFormat dtime = new SimpleDateFormat("yyyy-MMM-dd HH:mm:ss");
        String currentTimeZone = getCurrentTimeZone();
        if (!currentTimeZone.equals("")){
            dtime.setTimeZone(TimeZone.getTimeZone(currentTimeZone));
        }else {
            dtime.setTimeZone(TimeZone.getTimeZone("UTC"));
        }
        return dtime.format(calendar.getTime());
    }


    /**
     * Last millisecond of the given day in the default zone, 23:59:59.999.
     */
    public static Date getEndOfDate(Date currentDate) {

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentDate);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTime();
    }


    /**
     * Builds a 24-hour window on the shifted clock from getUTCDate. The window starts at that
     * day's midnight minus the adjust hours, and a null adjust value counts as 0. If the shifted
     * now is already past the window end, the window moves forward one day. For example, with 3
     * hours the window runs from 21:00 of the previous day to 21:00. At 22:00 it becomes 21:00
     * today to 21:00 tomorrow. Both bounds are exclusive.
     */
    public static boolean isDateInbetween(Date date){

        R_Authentication r = new R_Authentication();
        Integer hour = r.getAuthentication().getAdjustHours();
        if (hour == null) hour = 0;
        Date start = getDateWithSubtractTime(getStartOfDate(getUTCDate()),hour);
        Integer hours = 24;

        Date end =  getDateWithAddedTime(start,hours);

        if(getUTCDate().after(end)){
            start = end;
            end = getDateWithAddedTime(end,hours);
        }

        return  date.after(start)&&date.before(end) ;
    }

    /**
     * Date counterpart of getStartOfDay(Date): midnight of the given day in the default zone.
     */
    public static Date getStartOfDate(Date currentDate) {

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentDate);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * Parses in the default zone and reformats with the same zone, so only the time part changes
     * to 00:00:00. On a parse failure it logs and returns null.
     */
    public static String getStartOfDay(String data) {
        try {
            SimpleDateFormat dtime = new SimpleDateFormat("yyyy-MMM-dd HH:mm:ss");
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(dtime.parse(data));
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            String currentTimeZone = getCurrentTimeZone();
            if (!currentTimeZone.equals("")){
                dtime.setTimeZone(TimeZone.getTimeZone(currentTimeZone));
            }else {
                dtime.setTimeZone(TimeZone.getTimeZone("UTC"));
            }


            return dtime.format(calendar.getTime());

        } catch (Exception e) {
            Log.d("Fabric", "getStartOfDay: "+e.getLocalizedMessage());
            return null;
        }

    }

    /**
     * Now minus two years, as UTC text. Calendar.add clamps Feb 29 to Feb 28 in a non-leap year.
     */
    public static String getOldUTCTime() {
        SimpleDateFormat dtime = new SimpleDateFormat("yyyy-MMM-dd HH:mm:ss");
        dtime.setTimeZone(TimeZone.getTimeZone("UTC"));
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR,-2);
        return dtime.format(calendar.getTime());

    }

    /**
     * Deletes every object in the Realm inside one transaction. Any exception is only printed, so
     * callers get no sign of failure.
     */
    public static void clearDatabase(){

        try {
          R_Authentication r =  new R_Authentication();
          r.getRealm().executeTransaction(new Realm.Transaction() {
              @Override
              public void execute(Realm realm) {
                  realm.deleteAll();
              }
          });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static String timeStamp(){
        // Integer division truncates to whole seconds since the epoch.
        return TypeConvertor.parseString(System.currentTimeMillis() / 1000L);
    }

    public static Long getTimeStamp(){
        return System.currentTimeMillis() / 1000L;
    }

    public static Long getTimeStampInMills(){
        return System.currentTimeMillis();
    }


    /**
     * Converts UTC text to device-zone display text. HH stays on the 24-hour clock while aa still
     * appends the marker, for example "13:05:00 PM". Returns an empty string on failure.
     */
    public static String getLocalTimestamp(String data) {
        try {
            SimpleDateFormat dtime = new SimpleDateFormat("yyyy-MMM-dd HH:mm:ss");
            dtime.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = dtime.parse(data);
            SimpleDateFormat _dtime = new SimpleDateFormat("MMM-dd HH:mm:ss aa");
            String currentTimeZone = getCurrentTimeZone();
            if (!currentTimeZone.equals("")){
                _dtime.setTimeZone(TimeZone.getTimeZone(currentTimeZone));
            }else {
                _dtime.setTimeZone(TimeZone.getTimeZone("UTC"));
            }


            return _dtime.format(date);
        } catch (Exception e) {
            return "";
        }

    }

    /**
     * The display pattern has no year, so parsing it back yields a Date in 1970 (the
     * SimpleDateFormat default) with only the month, day and time kept. Returns null on failure.
     */
    public static Date getLocalDate(String data) {
        try {
            SimpleDateFormat dtime = new SimpleDateFormat("yyyy-MMM-dd HH:mm:ss");
            dtime.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = dtime.parse(data);
            SimpleDateFormat _dtime = new SimpleDateFormat("MMM-dd HH:mm:ss aa");
            String currentTimeZone = getCurrentTimeZone();
            if (!currentTimeZone.equals("")){
                _dtime.setTimeZone(TimeZone.getTimeZone(currentTimeZone));
            }else {
                _dtime.setTimeZone(TimeZone.getTimeZone("UTC"));
            }


            return _dtime.parse(_dtime.format(date));
        } catch (Exception e) {
            return null;
        }

    }

    /**
     * Mutates the caller's map by adding the agent name and phone. It sends the map as the data of
     * one breadcrumb on an ERROR event, tagged with the app_version string. A null context returns
     * at once. Any other failure, including a null map, is shown as a toast instead.
     */
    public static void pushToSentry(Context context,HashMap<String,String> data){
        if(context == null)return;
        try {


            List<Breadcrumb> breadcrumbs = new ArrayList<>();
            R_Authentication r = new R_Authentication();
            data.put("agent_name",r.getAuthentication().getAgent().getName());
            data.put("agent_phone_number",r.getAuthentication().getAgent().getPhoneNo());
            breadcrumbs.add(new BreadcrumbBuilder()
                    .setType(Breadcrumb.Type.DEFAULT)
                    .setCategory("error")
                    .setMessage("Bill Number Skip Stopped")
                    .setTimestamp(new Date())
                    .setData(data)
                    .build());





            Event event = new EventBuilder()
                    .withLevel(Event.Level.ERROR)
                    .withRelease(context.getResources().getString(R.string.app_version))
                    .withMessage("Bill No Skip stopped.!")
                    .withBreadcrumbs(breadcrumbs)
                    .build();
            Sentry.capture(event);
        }catch (Exception e){
           Toaster.toastInfo(context,e.getLocalizedMessage());
        }
    }


    /**
     * Whole days from today to date1, truncated toward zero: +36 h gives 1 and −36 h gives −1.
     * Unparsable strings become the current moment through getDateWithTime rather than reaching
     * the catch.
     */
    public static Long getDiffDate1Date2(String today, String date1){

        try {
            Date _today = GlobalCommon.getDateWithTime(today);
            Date _date1= GlobalCommon.getDateWithTime(date1);
            long diff = _date1.getTime() - _today.getTime();
            return TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
        }catch (Exception e){
            return 0L;
        }


    }

    /**
     * True when currentPayDate is strictly earlier than date. Equal values give false.
     */
    public static boolean isWrongDate(String date,String currentPayDate){
        try {
            Date _today = GlobalCommon.getDateWithTime(date);
            Date _date1= GlobalCommon.getDateWithTime(currentPayDate);

            return _date1.before(_today);
        }catch (Exception e){
           return true;
        }
    }


    /**
     * Uses the app-specific external files directory when external storage is mounted, and
     * internal app storage otherwise.
     */
    private static File getAbsoluteFile(String relativePath, Context context) {
        File returnFile = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            returnFile = new File(context.getExternalFilesDir(null), relativePath);//Getting a file within the dir.
        } else {
            returnFile = new File(context.getFilesDir(), relativePath);//Use internal storage
        }
        return returnFile;
    }

    /**
     * The backup folder is "BillPad/<seconds>/". Below API 29 it sits in public Documents; from 29
     * on it is app-specific and created on demand. The upload runs on the success path and, once
     * the source file is known, on the error path.
     */
    public static void export( Context context) {
        // Declared outside the try so the catch can still upload the original Realm file if the
        // copy fails.
        File src = null;
        try {

            File dir = null;
            String dbFileName = "BillPad"+ File.separator+GlobalCommon.getTimeStamp()+""+File.separator;
            // Below API 29 the folder is not created here; FileUtils.copyFileToDirectory creates a
            // missing destination directory.
            if(Build.VERSION.SDK_INT < 29) {
                dir = new File(Environment.getExternalStoragePublicDirectory
                        (Environment.DIRECTORY_DOCUMENTS),
                        dbFileName);
            }else if (Build.VERSION.SDK_INT >= 29) {
                dir = getAbsoluteFile(dbFileName, context);
                if (!dir.exists()) {
                    // The mkdirs result is only logged; a failure surfaces later from the copy.
                    boolean mkdirs = dir.mkdirs();
                    Toaster.toastInfo(context,"Creating database backup Path "+dir.getPath());
                    Log.d("Fabric", "export: "+mkdirs);
                }
            }



                R_Authentication auth = new R_Authentication();
                // The file path is read from the Realm before the instance is closed.
                src = new File(auth.getRealm().getPath());
                auth.realmClose();
                exportFile(src,dir);

            Toaster.toastInfo(context,"Database file exported Successfully!");
            // Both the absolute path and the path as built are stored, so later code can use
            // either form.
            SharedData.storeString("db_absolute_path",dir.getAbsolutePath(),context);
            SharedData.storeString("db_relative_path",dir.getPath(),context);

            // Targets the copy in the backup folder; copyFileToDirectory keeps the source file
            // name.
            uploadFileToCloud("realm",new File(dir,src.getName()),context);



        } catch (Exception e) {
            Toaster.toastInfo(context,e.getLocalizedMessage());
            if (src != null) uploadFileToCloud("realm",src,context);


        }
    }

    public static void uploadFileToCloud(String path, File file, Context context) {


        // The cast requires an Activity context, otherwise a ClassCastException escapes. When
        // offline, only a toast is shown and nothing is uploaded.
        if (!GlobalCommon.isNetworkAvailable((Activity) context)) {

            Toaster.toastInfo(context,"Please turn on your internet.");
            return;



        }

        // A non-cancelable spinner blocks the screen until one of the two listeners dismisses it.
        final ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage("Please Wait.. Uploading Database File");
        progressDialog.setCancelable(false);
        progressDialog.show();

        FirebaseStorage storage = FirebaseStorage.getInstance();
        StorageReference storageRef = storage.getReference();
        StorageReference ref = storageRef.child(path + "/" + GlobalCommon.getUTCTime() + "/" +file.getName());
        UploadTask uploadTask = ref.putFile(Uri.fromFile(file));
        // Register observers to listen for when the upload is done or if it fails
        uploadTask.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception exception) {

               // Dismissed first so the failure toast is not hidden behind the dialog.
               progressDialog.dismiss();
               Toaster.toastInfo(context,exception.getLocalizedMessage());


            }
        }).addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
            @Override
            public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {

                progressDialog.dismiss();
                Log.d("Fabric", "uploadFileToCloud: "+ taskSnapshot.getUploadSessionUri().getPath());

                // Only Realm uploads record the uploaded flag in SharedData.
                if(path.equals("realm")){

                    SharedData.storeString("db_firebase","Uploaded to Firebase",context);

                }
                // Runs after every successful upload, whatever the path argument.
                Transition.goToMaintanance(context);
            }
        });
    }

    private static void exportFile( File src, File dst) throws IOException {
        // Keeps the source file name inside dst and throws IOException on failure, which export's
        // catch handles.
        FileUtils.copyFileToDirectory(src,dst);
    }


    public static void postData(Map<String,String>data){

        R_Authentication r = new R_Authentication();

        // Writes the map as the whole document named by the agent id in the "location" collection.
        // set without merge replaces existing fields, and the returned task is not observed.
        App.firestore.collection("location").document(""+r.getAuthentication().getAgent().getId()).set(data);

    }




}

/*
 * Holds process-wide constants and shared mutable state: storage folder names, ad unit and
 * placement identifiers, counters and flags, and native-backed string accessors from the
 * "nativesecure" library. It also has three helpers. deleteFile removes a path if it exists.
 * insertAdPlaceholders interleaves marker items into a video list. saveBitmapToGallery writes a
 * JPEG into the shared Pictures collection, through MediaStore on newer Android or through a
 * direct file plus a media scan on older versions. Every member is static, so callers use the
 * class without creating instances.
 */
package com.lanterio.video.status.whatsapp;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.lanterio.video.status.whatsapp.model.CustomadsColumname;
import com.lanterio.video.status.whatsapp.model.VideoColumname;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public abstract class AppData {


    static {
        // Runs the first time AppData is touched. If the library cannot be loaded, class
        // initialization fails with UnsatisfiedLinkError, and every native accessor below depends
        // on it.
        System.loadLibrary("nativesecure");
    }
    /**
     * The value comes from the native library, so it cannot be read or changed from the Java
     * source.
     */
    public native static String appid();
    public native static String downloadcountP();
    public native static String downloadcountL();
    public native static String downloadcountQ();
    /**
     * These relative paths use forward slashes. Passed as folderName to saveBitmapToGallery, they
     * nest under the Pictures directory, e.g. Pictures/LanteRio/Portrait.
     */
    public static final String portraitFolder="LanteRio/Portrait";
    public static final String quotesFolder="LanteRio/Quotes";
    public static final String dpFolder="LanteRio/DP";
    public static final String funnyFolder="LanteRio/Funny";


    public static final String rootFolder="LanteRio";

    public static final String folderSuffix="_LanteRio";

    /**
     * Public, unsynchronized static state: any class can read, increment or reset it.
     */
    public static int adCounter = 0;

    public native static String myads();
    public native static String myadnative();

    public static int categoryCount = 4;
    public static int insertionInterval = 6; // an extra item after every 6 videos
    public native static String getuserportrait();
    public native static String getuserquotes();
    public native static String calluploadportrait();
    public native static String calluploadquotes();
    public native static String calluploadlandscape();

    public native static String getvideoportrait();
    public native static String getvideoquotes();
    public native static String getvideofunny();

    public native static String categorynewd();
    public native static String categorynewp();
    public native static String categorynewq();

    public native static String getdp();

    public native static String report();

    public static int itemLimit = 45;

    public static ArrayList<CustomadsColumname> itemList = new ArrayList();

    public static boolean adsDisabled = false;

    // set while the splash's app-open ad shows; its dismissal then opens MainActivity
    public static boolean launchMainAfterAd = false;

    public static String trueFlag="true";

    /**
     * Returns false both when the path does not exist and when File.delete fails, so callers
     * cannot tell the two apart. A directory is only removed if it is empty.
     */
    public static boolean deleteFile(String path){
        boolean deletedStatus = false;
        File file = new File(path);
        if (file.exists()) {
            deletedStatus = file.delete();
        }



        return deletedStatus;
    }

    // copies the videos into the target list, putting a VideoColumname(1) item before every insertionInterval-th video
    public static void insertAdPlaceholders(ArrayList videos, ArrayList target) {
        // The target list is appended to and never cleared. insertionInterval must not be zero, or
        // i % insertionInterval throws ArithmeticException.
        for (int i = 0; i < videos.size(); i++) {
            // The i > 0 guard keeps a marker off the front. Example: with an interval of 6 and 13
            // videos, markers go before indices 6 and 12, giving 15 items.
            if (i % insertionInterval == 0 && i > 0) {
                target.add(new VideoColumname(1));
            }
            // Each element of videos must be a VideoColumname, or this cast throws
            // ClassCastException.
            target.add((VideoColumname) videos.get(i));
        }
    }

    public static String unityGameId = "YOUR_UNITY_GAME_ID";
    public static String bannerPlacement = "Banner_Android";
    public static String interstitialPlacement = "Interstitial_Android";
public static String interstitialAdUnitA="YOUR_INTERSTITIAL_AD_UNIT_ID";
    public static String bannerAdUnitA ="YOUR_BANNER_AD_UNIT_ID";
    public static String nativeAdUnitA="YOUR_NATIVE_AD_UNIT_ID";
    public static String appOpenAdUnitA="YOUR_APP_OPEN_AD_UNIT_ID";

public static String bannerAdUnitB ="YOUR_BANNER_AD_UNIT_ID";
    public static String interstitialAdUnitB="YOUR_INTERSTITIAL_AD_UNIT_ID";
    public static String nativeAdUnitB="YOUR_NATIVE_AD_UNIT_ID";
    public static String appOpenAdUnitB="YOUR_APP_OPEN_AD_UNIT_ID";

    public static String trueFlagSecondary="true";

    public static void saveBitmapToGallery(Bitmap bitmap, Context context, String folderName,String fileName) {
        OutputStream outputStream = null;
        try {
            // The context parameter still holds a strong reference, so get() returns that same
            // context here.
            Context weakContext = new WeakReference<>(context).get();
            File file = null;
            String fileLocation;
            // Only API levels above Q take the MediaStore branch. Q itself falls through to the
            // file-based branch.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                ContentResolver resolver = weakContext.getContentResolver();
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpg");
                // The image lands at Pictures/<folderName> under the given display name, and no
                // extension is appended.
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + folderName);

                // The resolver creates the row first and returns its content URI; the JPEG bytes
                // are then streamed into that URI.
                Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                outputStream = resolver.openOutputStream(imageUri);
            } else {
                fileLocation = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + File.separator + folderName;
                File folder = new File(fileLocation);
                if (!folder.exists()) {
                    // mkdir creates only the last directory level, not missing parents, and its
                    // result is ignored. If the folder still doesn't exist, the FileOutputStream
                    // below throws into the catch.
                    folder.mkdir();
                }

                file = new File(fileLocation, fileName);
                // An existing file with the same name is truncated and overwritten.
                outputStream = new FileOutputStream(file);
            }

            // Quality 100 is the highest JPEG setting, and the boolean result of compress is
            // ignored.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);

            outputStream.flush();
            // The stream is closed here on success; after an exception the catch block closes it.
            outputStream.close();

            // file is set only in the legacy branch, so only those writes are handed to the media
            // scanner; MediaStore inserts are already indexed.
            if (file != null) {
                MediaScannerConnection.scanFile(weakContext, new String[]{file.toString()}, null, null);

            }
        } catch (Exception e) {
            // Failures are logged and swallowed, so the caller gets no signal that the save did
            // not happen.
            e.printStackTrace();
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

       /**
        * Set by LanterioApplication at startup to a comma-joined list of the selected languages,
        * or to an empty string when none are selected.
        */
       public static String selectedLanguages;

}

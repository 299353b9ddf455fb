/*
 * Serves one fixed file, appupdate.apk in the app's private files directory, read-only, under the
 * AUTHORITY name and with the Android package-archive MIME type. Query, insert, delete and update
 * do nothing and return null or zero.
 */
package cn.norvovik.util;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Hands the downloaded update (files/appupdate.apk) to the system installer as a content:// URI,
 * read-only; UpdateManager grants the installer read access to it.
 */
public final class UpdateFileProvider extends ContentProvider {
    static final String AUTHORITY = "cn.norvovik.app.update";

    @Override
    public boolean onCreate() {
        // Returning true reports a successful start; nothing needs preparing, because openFile
        // resolves the file on each call.
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The URI and the mode are ignored, so every request opens the same file read-only, and a
        // missing file makes open throw FileNotFoundException.
        return ParcelFileDescriptor.open(new File(getContext().getFilesDir(), "appupdate.apk"), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        return "application/vnd.android.package-archive";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}

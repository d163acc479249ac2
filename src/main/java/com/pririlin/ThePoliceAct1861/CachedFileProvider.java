/*
 * Lets other apps read files in this app's cache directory through a content provider whose
 * authority is the application id. openFile accepts a path of one segment, resolves that segment
 * inside the cache directory, rejects any result whose canonical path lies outside it, and opens
 * the file read-only. query, insert, update, delete and getType return null or zero.
 */
package com.pririlin.ThePoliceAct1861;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class CachedFileProvider extends ContentProvider {

    public static final String AUTHORITY = BuildConfig.APPLICATION_ID;

    private UriMatcher uriMatcher;

    @Override
    public boolean onCreate() {
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        // "*" matches exactly one path segment of any text; a path with more segments gets
        // NO_MATCH.
        uriMatcher.addURI(AUTHORITY, "*", 1);
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        if (uriMatcher.match(uri) == 1) {

            File cacheDir = getContext().getCacheDir();
            String filePath = cacheDir + File.separator + uri.getLastPathSegment();
            File file = new File(filePath);
            String basePath;
            String canonicalPath;
            try {
                // Canonical paths resolve ".." and symbolic links, so the check below compares
                // real locations.
                basePath = cacheDir.getCanonicalPath();
                canonicalPath = file.getCanonicalPath();
            } catch (IOException e) {
                throw new FileNotFoundException("Unsupported uri: " + uri.toString());
            }
            // A trailing separator is added to the base so that a sibling such as cache2 does not
            // pass a prefix check against cache; a base of /data/x/cache becomes /data/x/cache/.
            if (!canonicalPath.startsWith(basePath.endsWith(File.separator) ? basePath : basePath + File.separator)) {
                throw new FileNotFoundException("Unsupported uri: " + uri.toString());
            }
            // Opened read-only whatever mode the caller asked for.
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        } else {
            throw new FileNotFoundException("Unsupported uri: " + uri.toString());
        }
    }

    // Disable unused methods
    @Override
    public Cursor query(Uri arg0, String[] arg1, String arg2, String[] arg3, String arg4) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {return 0;}

    @Override
    public int delete(Uri arg0, String arg1, String[] arg2) {
        return 0;
    }

    @Override
    public String getType(Uri arg0) {
        return null;
    }

    @Override
    public Uri insert(Uri arg0, ContentValues arg1) {
        return null;
    }
}

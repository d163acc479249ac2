/*
 * Checks the content provider that answers URIs under the app's package name. It should serve
 * files that sit directly in the cache directory, for reading only. It should refuse files in
 * subfolders, and a path that climbs out of the cache, with FileNotFoundException.
 */
package com.pririlin.ThePoliceAct1861;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class CachedFileProviderTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final ContentResolver resolver = context.getContentResolver();

    private static Uri uri(String path) {
        // The path is appended as given, so an encoded character such as %2F reaches the provider
        // still encoded.
        return Uri.parse("content://com.pririlin.ThePoliceAct1861/" + path);
    }

    @Test
    public void servesCacheFilesReadOnly() throws Exception {
        Files.write(new File(context.getCacheDir(), "act.txt").toPath(), "Section 1".getBytes());
        try (ParcelFileDescriptor file = resolver.openFileDescriptor(uri("act.txt"), "r");
             FileInputStream in = new FileInputStream(file.getFileDescriptor())) {
            assertEquals("Section 1", new String(in.readAllBytes()));
        }
        // Asking for "rw" still opens the file. The write below shows that the descriptor it gives
        // is for reading only.
        try (ParcelFileDescriptor file = resolver.openFileDescriptor(uri("act.txt"), "rw");
             FileOutputStream out = new FileOutputStream(file.getFileDescriptor())) {
            assertThrows(IOException.class, () -> out.write(1));
        }
    }

    @Test
    public void refusesDeeperPathsAndPathsOutOfTheCache() throws Exception {
        new File(context.getCacheDir(), "notes").mkdir();
        Files.write(new File(context.getCacheDir(), "notes/act.txt").toPath(), "Section 1".getBytes());
        // secret.txt sits in the parent of the cache directory, outside what the provider may
        // serve.
        Files.write(new File(context.getCacheDir().getParentFile(), "secret.txt").toPath(), "secret".getBytes());
        // This file exists, but its path has a subfolder, so it is refused.
        assertThrows(FileNotFoundException.class, () -> resolver.openFileDescriptor(uri("notes/act.txt"), "r"));
        // %2F decodes to a slash, so the path means ../secret.txt and must be refused instead of
        // read.
        assertThrows(FileNotFoundException.class, () -> resolver.openFileDescriptor(uri("..%2Fsecret.txt"), "r"));
    }
}

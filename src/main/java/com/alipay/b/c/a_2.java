/*
 * Static helpers that check external storage, test for blank strings, hash text to MD5 hex, read a
 * text file into a string and pack text into a gzipped, length-prefixed Base64 payload. They share
 * no state. Only the MD5 helper calls another method, using the blank check to skip hashing.
 */
package com.alipay.b.c;

import android.os.Environment;
import android.util.Base64;
import android.util.Log;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.util.zip.GZIPOutputStream;

public final class a_2
{
    public static boolean a() {
        final String externalStorageState = Environment.getExternalStorageState();
        // Read-only storage counts as available, because both the "mounted" and "mounted_ro"
        // states pass, but only if a storage directory is also returned.
        return (externalStorageState != null && externalStorageState.length() > 0) && (externalStorageState.equals("mounted") || externalStorageState.equals("mounted_ro")) && Environment.getExternalStorageDirectory() != null;
    }
    
    // True for null, empty or whitespace-only strings
    public static boolean a(final String s) {
        if (s != null && s.length() != 0) {
            final int length = s.length();
            for (int i = 0; i < length; i++) {
                if (!Character.isWhitespace(s.charAt(i))) {
                    return false;
                }
            }
        }
        return true;
    }
    
    // Lowercase hex MD5 of the UTF-8 bytes, or null for blank input
    public static String b(final String s) {
        String string = null;
        try {
            // Blank input skips hashing and leaves the result null. Any exception, such as a
            // missing algorithm or encoding, also ends in null.
            if (!a(s)) {
                final MessageDigest instance = MessageDigest.getInstance("MD5");
                instance.update(s.getBytes("UTF-8"));
                final byte[] digest = instance.digest();
                final StringBuilder sb = new StringBuilder();
                // An MD5 digest is always 16 bytes, and %02x prints each byte as two unsigned hex
                // digits (a byte of -1 gives "ff"), so the result is 32 characters.
                for (int n = 0; n < 16; n++) {
                    sb.append(String.format("%02x", digest[n]));
                }
                string = sb.toString();
            }
        }
        catch (Exception ex) {}
        return string;
    }
    
    // Reads a UTF-8 file into one string with the line breaks removed
    public static String c(final String s) {
        // A missing file gives null, while an IOException part way through returns whatever was
        // read so far, possibly an empty string.
        if (new File(s).exists()) {
            final StringBuilder sb = new StringBuilder();
            try {
                final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(s), "UTF-8"));
                String s2;
                // readLine drops the line terminators, so a file holding "a\nb" comes back as
                // "ab".
                while ((s2 = bufferedReader.readLine()) != null) {
                    sb.append(s2);
                }
                bufferedReader.close();
            }
            catch (IOException ex) {
                ex.printStackTrace();
            }
            return sb.toString();
        }
        return null;
    }
    
    // Little-endian length prefix followed by the gzipped text, URL-safe Base64 encoded
    public static String d(final String s) {
        try {
            // The prefix holds s.length(), the UTF-16 char count, not the UTF-8 byte count. For
            // "hi" it is the bytes 02 00 00 00.
            final byte[] array = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(s.length()).array();
            final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(s.length());
            final GZIPOutputStream gzipOutputStream = new GZIPOutputStream(byteArrayOutputStream);
            gzipOutputStream.write(s.getBytes("UTF-8"));
            // Closing the gzip stream writes the trailer, so this must come before toByteArray or
            // the copied bytes would be incomplete.
            gzipOutputStream.close();
            byteArrayOutputStream.close();
            final byte[] array2 = new byte[4 + byteArrayOutputStream.toByteArray().length];
            System.arraycopy(array, 0, array2, 0, 4);
            System.arraycopy(byteArrayOutputStream.toByteArray(), 0, array2, 4, byteArrayOutputStream.toByteArray().length);
            // Flag 8 is Base64.URL_SAFE, which uses '-' and '_' but still pads and wraps long
            // output with line breaks.
            return Base64.encodeToString(array2, 8);
        }
        catch (Exception ex) {
            // A null string throws inside the try and ends here too, so callers get an empty
            // string rather than an exception.
            Log.i("ALP", ex.getMessage());
            return "";
        }
    }
}

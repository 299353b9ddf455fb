/*
 * Preferences store that keeps values in an in-memory map and persists them as an XML file, with a
 * backup file guarding each write. The getters, getAll and replaceValues synchronize on the
 * instance so they see one consistent map. commit first moves the old file aside as the backup,
 * then serializes the map with XmlMapWriter, and deletes the backup only after a full write.
 * edit() hands this instance to a new PrefsEditorImpl.
 */
package com.calveto.core.store.xml;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

final class XmlSharedPreferences implements SharedPrefs
{
    private static final Object LOCK;
    private boolean committed;
    private final File file;
    private final File backupFile;
    private final int mode;
    Map values;
    WeakHashMap<PrefsListener, Object> listeners;
    
    static {
        LOCK = new Object();
    }
    
    XmlSharedPreferences(final File file, final Map map) {
        this.committed = false;
        this.file = file;
        // commit uses this path to hold the last good copy while the main file is rewritten.
        this.backupFile = FileUtils.getBackupFile(file);
        this.mode = 0;
        Map values;
        // A null map becomes an empty HashMap, so the getters never dereference null.
        if (map == null) {
            values = new HashMap();
        }
        else {
            values = map;
        }
        this.values = values;
        this.listeners = new WeakHashMap<PrefsListener, Object>();
    }
    
    private static FileOutputStream openOutput(final File file) {
        try {
            return new FileOutputStream(file);
        }
        catch (FileNotFoundException ex) {
            // Create the missing parent directory and try once more
            if (!file.getParentFile().mkdir()) {
                return null;
            }
            try {
                return new FileOutputStream(file);
            }
            catch (FileNotFoundException ex2) {
                return null;
            }
        }
    }
    
    final boolean commit() {
        boolean b = false;
        // Keep the previous file as a backup until the new one is fully written
        if (this.file.exists()) {
            // The backup is deleted only after a successful write, so an existing backup means an
            // earlier commit never finished. It is kept and the possibly partial main file is
            // dropped.
            if (!this.backupFile.exists()) {
                if (!this.file.renameTo(this.backupFile)) {
                    // A failed rename aborts before anything is written, leaving the existing file
                    // untouched.
                    return false;
                }
            }
            else {
                this.file.delete();
            }
        }
        try {
            final FileOutputStream fileOutputStream = openOutput(this.file);
            // When no stream can be opened, commit returns false and the backup stays in place.
            if (fileOutputStream != null) {
                final Map values = this.values;
                final XmlSerializer xmlSerializer = new FastXmlSerializer();
                xmlSerializer.setOutput(fileOutputStream, "utf-8");
                // A null encoding here keeps the utf-8 given to setOutput, and true marks the
                // document standalone.
                xmlSerializer.startDocument(null, true);
                xmlSerializer.setFeature("http://xmlpull.org/v1/doc/features.html#indent-output", true);
                XmlMapWriter.writeMap(values, null, xmlSerializer);
                xmlSerializer.endDocument();
                fileOutputStream.close();
                // The backup is removed only after the stream is closed, so a crash before this
                // point leaves a recoverable copy.
                this.backupFile.delete();
                b = true;
            }
        }
        catch (XmlPullParserException | IOException ex) {
            // A half-written file is deleted so that the backup remains the only surviving copy.
            if (this.file.exists()) {
                this.file.delete();
            }
        }
        return b;
    }
    
    @Override
    public final long getLong(final String s) {
        synchronized (this) {
            // A missing key returns 0. A value stored under the key that is not a Long throws
            // ClassCastException.
            final Long n = (Long) this.values.get(s);
            long longValue;
            if (n != null) {
                longValue = n;
            }
            else {
                longValue = 0L;
            }
            return longValue;
        }
    }
    
    @Override
    public final String getString(final String s, final String defaultValue) {
        synchronized (this) {
            // Both a missing key and a stored null return defaultValue.
            final String s2 = (String) this.values.get(s);
            if (s2 == null) {
                return defaultValue;
            }
            return s2;
        }
    }
    
    @Override
    public final boolean exists() {
        return this.file != null && new File(this.file.getAbsolutePath()).exists();
    }
    
    @Override
    public final Map<String, ?> getAll() {
        synchronized (this) {
            // Returns a shallow copy, so callers can change the returned map without touching the
            // store, although the value objects are shared.
            return new HashMap<String, Object>(this.values);
        }
    }
    
    @Override
    public final PrefsEditor edit() {
        return new PrefsEditorImpl(this);
    }
    
    public final void markCommitted() {
        synchronized (this) {
            this.committed = true;
        }
    }
    
    public final boolean isCommitted() {
        synchronized (this) {
            return this.committed;
        }
    }
    
    public final void replaceValues(final Map values) {
        // A null map is ignored and the current values are kept. The given map is used directly
        // and is not copied.
        if (values != null) {
            synchronized (this) {
                this.values = values;
            }
        }
    }
}

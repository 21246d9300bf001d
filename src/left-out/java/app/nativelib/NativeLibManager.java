/*
 * Manages native libraries extracted from installed split APKs, kept under the storage's
 * native-libraries directory with one subdirectory per split id. forEachNativeLib opens a split
 * APK, collects lib/<abi>/<name>.so entries and hands the callback one entry per library path,
 * taken from the first device-supported ABI that ships it. cleanupUnusedLibs deletes directories
 * of splits no longer installed and stale files in installed ones, returning the files to keep.
 * forEachLibFile maps entries to their expected files and reports whether each is valid.
 */
package app.nativelib;

import compat.MapConverter;

import android.os.Build;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class NativeLibManager {

    /**
     * Group 1 captures the ABI folder and group 2 the rest of the path ending in .so, e.g.
     * lib/arm64-v8a/libfoo.so gives arm64-v8a and libfoo.so; matches() requires the whole entry
     * name to fit.
     */
    public static final Pattern NATIVE_LIB_PATTERN = Pattern.compile("lib/([^/]+)/(.*\\.so)$");

    public final SplitStorage storage;

    public NativeLibManager(SplitStorage storage) {
        this.storage = storage;
    }

    public final HashSet cleanupUnusedLibs() throws IOException {
        HashSet libsToKeep = new HashSet();
        SplitStorage storage = this.storage;
        HashSet usedSplitApks = storage.installedSplits();
        ArrayList unusedDirsToRemove = new ArrayList();
        File librariesDir = new File(storage.baseDir(), "native-libraries");
        SplitStorage.ensureDirectory(librariesDir);
        // listFiles returns null when the directory cannot be listed, which is treated as having
        // no children.
        File[] files = librariesDir.listFiles();
        if (files != null) {
            for (File child : files) {
                if (child.isDirectory()) {
                    unusedDirsToRemove.add(child.getName());
                }
            }
        }
        // A directory is deleted only when no installed split has its name as id; the inner loop
        // breaks at the first match.
        Iterator dirIterator = unusedDirsToRemove.iterator();
        while (dirIterator.hasNext()) {
            String id = (String) dirIterator.next();
            Iterator apkIterator = usedSplitApks.iterator();
            while (true) {
                if (apkIterator.hasNext()) {
                    if (((SplitApk) apkIterator.next()).id.equals(id)) {
                        break;
                    }
                } else {
                    File rootDir = new File(storage.baseDir(), "native-libraries");
                    SplitStorage.ensureDirectory(rootDir);
                    File remove = SplitStorage.child(rootDir, id);
                    SplitStorage.ensureDirectory(remove);
                    SplitStorage.delete(remove);
                    break;
                }
            }
        }
        Iterator usedIterator = usedSplitApks.iterator();
        while (usedIterator.hasNext()) {
            SplitApk apk = (SplitApk) usedIterator.next();
            HashSet extracted = new HashSet();
            // IncludedLayouts receives the extracted set to fill for this split's selected
            // libraries; files found on disk but missing from that set are treated as stale below.
            forEachNativeLib(apk, new IncludedLayouts(this, extracted, apk, 0));
            String apkId = apk.id;
            SplitStorage apkStorage = this.storage;
            HashSet list = new HashSet();
            File rootDir = new File(apkStorage.baseDir(), "native-libraries");
            SplitStorage.ensureDirectory(rootDir);
            File apkDir = SplitStorage.child(rootDir, apkId);
            SplitStorage.ensureDirectory(apkDir);
            File[] apkFiles = apkDir.listFiles();
            if (apkFiles != null) {
                for (File apkFile : apkFiles) {
                    if (apkFile.isFile()) {
                        list.add(apkFile);
                    }
                }
            }
            Iterator fileIterator = list.iterator();
            while (fileIterator.hasNext()) {
                File existing = (File) fileIterator.next();
                if (!extracted.contains(existing)) {
                    existing.getAbsolutePath();
                    apk.file.getAbsolutePath();
                    // Guards the delete: the file's grandparent must be the native-libraries root,
                    // meaning the file sits directly in a split's directory, otherwise
                    // IllegalStateException stops the cleanup.
                    File parentDir = existing.getParentFile().getParentFile();
                    File expectedRoot = new File(apkStorage.baseDir(), "native-libraries");
                    SplitStorage.ensureDirectory(expectedRoot);
                    if (!parentDir.equals(expectedRoot)) {
                        throw new IllegalStateException("File to remove is not a native library");
                    }
                    SplitStorage.delete(existing);
                }
            }
            // The result is the union of the extracted sets of all installed splits.
            libsToKeep.addAll(extracted);
        }

        return libsToKeep;
    }
    /**
     * Each entry maps to native-libraries/<split id>/<entry.abi>, where abi holds the path
     * captured after the ABI folder. A file is valid only if it exists, its length equals the zip
     * entry's uncompressed size and it is not writable; e.g. a read-only 4096-byte file for a
     * 4096-byte entry is valid, a writable one is not, and an entry of unknown size (-1) never is.
     */
    public final void forEachLibFile(SplitApk apk, HashSet libs, LibFileCallback callback) throws IOException {
        Iterator iterator = libs.iterator();
        while (iterator.hasNext()) {
            NativeLibEntry entry = (NativeLibEntry) iterator.next();
            String id = apk.id;
            String abi = entry.abi;
            SplitStorage storage = this.storage;
            File rootDir = new File(storage.baseDir(), "native-libraries");
            SplitStorage.ensureDirectory(rootDir);
            File apkDir = SplitStorage.child(rootDir, id);
            SplitStorage.ensureDirectory(apkDir);
            File file = SplitStorage.child(apkDir, abi);
            boolean isValid = file.exists() && file.length() == entry.entry.getSize() && !file.canWrite();
            callback.onLibFile(entry, file, isValid);
        }
    }

    public static void forEachNativeLib(SplitApk apk, NativeLibCallback callback) throws IOException {
        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(apk.file);
            HashMap abiEntriesMap = new HashMap();
            Enumeration entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry zipEntry = (ZipEntry) entries.nextElement();
                String name = zipEntry.getName();
                Matcher matcher = NATIVE_LIB_PATTERN.matcher(name);
                if (matcher.matches()) {
                    String abi = matcher.group(1);
                    String libPath = matcher.group(2);
                    Set set = (Set) abiEntriesMap.get(abi);
                    Set entriesForAbi = set;
                    if (set == null) {
                        entriesForAbi = new HashSet();
                        abiEntriesMap.put(abi, entriesForAbi);
                    }
                    entriesForAbi.add(new NativeLibEntry(zipEntry, libPath));
                }
            }
            HashMap selectedEntriesMap = new HashMap();
            int index = 0;
            // Build.SUPPORTED_ABIS lists ABIs in device preference order, and only the first entry
            // per library path is kept, so e.g. the arm64-v8a copy of libfoo.so wins over the
            // armeabi-v7a copy on a device preferring arm64-v8a.
            String[] supportedAbis = Build.SUPPORTED_ABIS;
            int abiCount = supportedAbis.length;
            while (true)
            {
                if (index < abiCount)
                {
                    String supportedAbi = supportedAbis[index];
                    if (abiEntriesMap.containsKey(supportedAbi))
                    {
                        for (NativeLibEntry libEntry : (Set<NativeLibEntry>) abiEntriesMap.get(supportedAbi))
                        {
                            String entryName = libEntry.abi;
                            if (!selectedEntriesMap.containsKey(entryName))
                            {
                                selectedEntriesMap.put(entryName, libEntry);
                            }
                        }
                    }
                    index++;
                    continue;
                }
                // The zip stays open while the callback runs and is closed only after it returns.
                callback.onZipLibs(zipFile, new HashSet(selectedEntriesMap.values()));
                zipFile.close();
                return;
            }
        } catch (IOException e) {
            // On IOException the zip is closed if it was opened, a failure while closing is
            // attached as suppressed, and the original exception is rethrown.
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException closeException) {
                    MapConverter.addSuppressed(e, closeException);
                }
            }
            throw e;
        }
    }

}

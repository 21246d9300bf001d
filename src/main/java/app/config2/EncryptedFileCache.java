/*
 * Base for caches that keep one text file encrypted on disk. The constructor obtains a master key
 * alias for the AES256-GCM spec and sets up a lazy encryption provider. readContent and
 * writeContent open encrypted streams from that provider and move UTF-8 text through buffered
 * readers and writers. Failures are logged and recorded with Crashlytics instead of being thrown.
 */
package app.config2;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;

import app.db.query.CharsetHolder;
import app.db.query.LineSeparators;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import crypto.EncryptedInput;
import crypto.EncryptedOutput;
import crypto.KeyEncryptionProvider;
import crypto.MasterKeyHolder;

import kotlin.Lazy;

import encryption.EncryptedFileProvider;


import kotlin.io.CloseableKt;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.Iterator;

public abstract class EncryptedFileCache {

    public final Context context;

    public final File file;

    /**
     * Built from an EncryptedFileProvider bound to this object on the first read or write, not in
     * the constructor.
     */
    public final Lazy encryptionProvider;

    public final String masterKeyAlias;

    public EncryptedFileCache( Context appContext, File file) {
        super();
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        this.context = appContext;
        this.file = file;
        final KeyGenParameterSpec aES256_GCM_SPEC = MasterKeyHolder.AES256_GCM_SPEC;
        Intrinsics.checkNotNullExpressionValue(aES256_GCM_SPEC, "AES256_GCM_SPEC");
        // Gets the master key alias for the spec, creating a key if needed; since this runs in the
        // constructor, building a cache can create a key.
        String orCreate = MasterKeyHolder.getOrCreate(aES256_GCM_SPEC);
        Intrinsics.checkNotNullExpressionValue(orCreate, "getOrCreate(...)");
        this.masterKeyAlias = orCreate;
        this.encryptionProvider = com.bumptech.glide.d_2.F(new EncryptedFileProvider(this, 5));
    }

    public final String readContent() {
        File file = this.file;
        try {
            // A missing file is treated as an empty cache and returns null without logging.
            if (!file.exists()) {
                return null;
            }
            StringBuilder builder = new StringBuilder();
            EncryptedInput input = ((KeyEncryptionProvider) this.encryptionProvider.getValue()).openInput();
            Charset charset = CharsetHolder.UTF_8;
            InputStreamReader streamReader = new InputStreamReader(input, charset);
            BufferedReader bufferedReader = new BufferedReader(streamReader, 8192);
            try {
                for (Iterator iterator = kotlin.io.TextStreamsKt.lineSequence(bufferedReader).iterator(); iterator.hasNext();) {
                    String line = (String) iterator.next();
                    builder.append(line);
                    // Each line has the separator appended again, so the result always ends with
                    // one; "a\nb" read back with a newline separator gives "a\nb\n".
                    builder.append(LineSeparators.lineSeparator);
                }
            } catch (Throwable failure) {
                // closeFinally closes the reader while keeping the original failure as the one
                // rethrown, so an error on close cannot hide it.
                CloseableKt.closeFinally(bufferedReader, failure);
                throw failure;
            }
            bufferedReader.close();
            return builder.toString();
        } catch (Throwable throwable) {
            FirebaseCrashlytics.getInstance().log("EncryptedFileCache - Failed to load cached file " + file.getName());
            FirebaseCrashlytics.getInstance().recordException(throwable);
            // Any read or decryption failure deletes the file, so the next read finds no file and
            // returns null instead of failing again.
            if (file.exists()) {
                file.delete();
            }
            return null;
        }
    }

    public final void writeContent( String fileContent) {
        File file = this.file;
        Intrinsics.checkNotNullParameter(fileContent, "fileContent");
        try {
            // The old file is deleted before writing, so if the write then fails the earlier
            // content is not restored.
            if (file.exists()) {
                file.delete();
            }
            EncryptedOutput output = ((KeyEncryptionProvider) this.encryptionProvider.getValue()).openOutput();
            Charset charset = CharsetHolder.UTF_8;
            OutputStreamWriter streamWriter = new OutputStreamWriter(output, charset);
            BufferedWriter bufferedWriter = new BufferedWriter(streamWriter, 8192);
            try {
                bufferedWriter.write(fileContent);
            } catch (Throwable failure) {
                CloseableKt.closeFinally(bufferedWriter, failure);
                throw failure;
            }
            bufferedWriter.close();
        } catch (Throwable throwable) {
            FirebaseCrashlytics.getInstance().log("EncryptedFileCache - Failed to write cache to file " + file.getName());
            FirebaseCrashlytics.getInstance().recordException(throwable);
        }
    }

}

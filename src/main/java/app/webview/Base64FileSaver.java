/*
 * Decodes a base64 data URL handed over by the page and saves the bytes as a file, running as the
 * coroutine body that PluginBridge.storeFileFromBase64 launches. invokeSuspend strips the data-URL
 * header, decodes the rest and passes the bytes, file name and MIME type to MediaUtils.saveFile
 * with the app context. In every case the bridge's downloadProgress is then set back to 0, ending
 * the progress that downloadProgressListenerInterface reported.
 */
package app.webview;

import kotlinx.coroutines.CoroutineScope;

import android.util.Base64;

import app.core2.AppServices;

import app.events.MediaUtils;

import kotlin.Unit;

import app.observable.BooleanObservable;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

import app.util.FlowUtils;

import app.dispatch.CaseDispatcher;

public final class Base64FileSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * container holds the data URL text and content holds the MIME type, in the order the
     * constructor receives them.
     */
    public final String container;
    public final String content;
    public final String fileName;
    public final PluginBridge bridge;

    public Base64FileSaver(String data, String mimeType, String fileName, PluginBridge pluginBridge, Continuation continuation) {
        super(2, continuation);
        this.container = data;
        this.content = mimeType;
        this.fileName = fileName;
        this.bridge = pluginBridge;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new Base64FileSaver(this.container, this.content, this.fileName, this.bridge, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        BooleanObservable bool = this.bridge.downloadProgress;
        Integer num = 0;
        com.bumptech.glide.e_2.I(obj);
        try {
            String data = this.container;
            // Only a header naming this exact MIME type is removed: with content text/plain,
            // data:text/plain;base64,<payload> leaves <payload>, but a header with another type
            // stays in the input and its failure to decode lands in the catch.
            String pattern = "^data:" + Pattern.quote(this.content) + ";base64,";
            Intrinsics.checkNotNullParameter(pattern, "pattern");
            Pattern patternCompile = Pattern.compile(pattern);
            Intrinsics.checkNotNullExpressionValue(patternCompile, "compile(...)");
            String input = patternCompile.matcher(data).replaceFirst("");
            Intrinsics.checkNotNullExpressionValue(input, "replaceFirst(...)");
            byte[] bytes = Base64.decode(input, 0);
            Intrinsics.checkNotNull(bytes);
            PluginBridge pluginBridge = this.bridge;
            String str = this.fileName;
            String str2 = this.content;
            MediaUtils.saveFile(bytes, str, str2, ((AppServices) pluginBridge.context.getComponent().holder.value).context, new CaseDispatcher(6, str, pluginBridge));
        } catch (Exception e) {
            // failures are ignored; the progress is reset either way
        } finally {
            // The reset runs in finally, so observers see 0 both after a save and after any
            // exception.
            FlowUtils.update(bool, num);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // create copies the four captured fields into a new instance bound to the given
        // continuation before the body runs.
        Base64FileSaver saver = (Base64FileSaver) create(coroutineScope, (Continuation) continuation);
        saver.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}

/*
 * Packs many unrelated roles into one class: the type tag chosen at construction decides what the
 * single value field holds, and each instance method that reads value casts it to the object its
 * role expects, so a method from another role fails when called. Bundle-backed roles read
 * notification fields through getString, which every typed getter builds on. Keyset roles draw
 * random unique key ids and build key templates and handles. A pointer-state map carries
 * per-pointer history from one buildResults call to the next. Other roles answer API and
 * split-install callbacks, manage request queues, frame stacks and pools, drive scrolling and the
 * soft keyboard, and create reflection references over a DeclarationContainer.
 */
package app.nativelib;

import accessibility.NodeInfo;
import accessibility.NodeProviderWrapper;

import api.ApiCall;
import api.ApiCallback;
import api.ApiResponse;
import api.BodyConverter;

import bindings.BaseItemBinding;

import cells.StateCell;

import chars.HexDigits;

import checks.StateChecks;

import collection.LongKeyMap;

import coroutines.Awaiter;
import coroutines.ResultCallback;

import declarations.ConstructorDeclaration;
import declarations.EmptyDeclaration;
import declarations.EnumDeclaration;
import declarations.GetterDeclaration;
import declarations.IndexedDeclaration;
import declarations.NothingDeclaration;
import declarations.NullDeclaration;
import declarations.OtherDeclaration;
import declarations.PropertyDeclaration;
import declarations.SetterDeclaration;
import declarations.UnitDeclaration;

import descriptors.DeclarationVisitor;
import descriptors.FunctionDeclaration;

import enums.EnumOrdinals;

import errors.ErrorCodeNames;

import events.PointerEventBatch;
import events.ResultHolder;

import fling.FlingTarget;

import frames.ContextFrame;

import handles.HandleSelectState;
import handles.StateComponent;

import holders.TaggedHolder;

import inject.ObjectFactory;

import keysets.KeyDataProto;
import keysets.KeyTemplateProto;
import keysets.KeysetBuilder;
import keysets.KeysetKey;
import keysets.KeysetProto;
import keysets.PrefixType;

import lang.UnitValue;

import layout.CoordinateMapper;

import localtesting.ConfigParser;
import localtesting.ElementHandler;
import localtesting.ErrorElementHandler;
import localtesting.SessionStateTransform;
import localtesting.TestingConfig;

import pointer.PointerChange;
import pointer.PointerSample;
import pointer.PointerSnapshot;

import pool.PooledItem;

import progressions.IntSpan;

import providers.InstanceProvider;

import ranges.RangeUtils;

import records.RecordDeclaration;

import reflection.DeclarationContainer;
import reflection.FunctionReference;
import reflection.MutablePropertyReference0;
import reflection.MutablePropertyReference1;
import reflection.MutablePropertyReference2;
import reflection.PropertyReference0;
import reflection.PropertyReference1;
import reflection.PropertyReference2;
import reflection.ReflectionError;

import registry.KeyRegistry;

import requests.QueuedRequest;

import sources.ValueSource;

import splitinstall.AppContextHolder;
import splitinstall.AppPackage;
import splitinstall.InstallRequest;
import splitinstall.SessionState;
import splitinstall.SplitInstallInfo;

import tuples.ObjectTuple;

import vectors.ObjectVector;

import viewcompat.ContentSource;
import viewcompat.ContentWrapper;
import viewcompat.ShowKeyboardTask;

import android.content.ClipData;
import android.content.Context;
import android.content.res.Resources;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContentInfo;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.play.core.splitinstall.SplitInstallException;
import com.google.android.play.core.splitinstall.internal.zzbx;
import com.google.crypto.tink.shaded.protobuf.w_2;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.MissingFormatArgumentException;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.xmlpull.v1.XmlPullParserException;

import retrofit2.HttpException;

public class MultiTypeHolder
        implements LibFileCallback, InstanceProvider, DeclarationVisitor, ObjectFactory, FlingTarget, ApiCallback,
                BodyConverter, ElementHandler, SessionStateTransform, ContentSource, ContentWrapper {
    /**
     * Role tag set once by each constructor; createProvider and toString branch on it, 18 marks a
     * ContentInfo wrapper and 13 a key template built by createKeyTemplate.
     */
    public final int type;
    public static final int NO_VALUE = 0;
    /**
     * Role-specific payload; a method cast to the wrong role fails with ClassCastException, and a
     * null payload fails at first use instead.
     */
    public Object value;

    @Override
    public Object visitOther(OtherDeclaration other, Object data) {
        return null;
    }

    @Override
    public void onLibFile(NativeLibEntry entry, File file, boolean valid) {
        // Every visited file is added to the binding's set, and any invalid one clears the shared
        // flag; nothing here sets it back to true, so it ends false if even one file failed.
        BaseItemBinding binding = (BaseItemBinding) value;
        ((HashSet) binding.collectedFiles).add(file);
        if (!valid) {
            ((AtomicBoolean) binding.allPresent).set(false);
        }
    }

    @Override
    public void onResponse(ApiCall call, ApiResponse response) {
        // Successful HTTP responses resume the waiting callback with the body; any other status
        // builds an HttpException from the response and resumes the same callback with it after
        // passing it through e_2.g, so callers see every outcome through one callback.
        ResultCallback callback = (ResultCallback) this.value;
        if (response.raw.isSuccessful()) {
            callback.resume(response.body);
        } else {
            callback.resume(com.bumptech.glide.e_2.g(new HttpException(response)));
        }
    }

    /**
     * Transport failures take the same route as unsuccessful responses: the throwable goes through
     * e_2.g and then resumes the callback.
     */
    @Override
    public void onFailure(ApiCall call, Throwable error) {
        ((ResultCallback) this.value).resume(com.bumptech.glide.e_2.g(error));
    }

    /**
     * Getter, setter and constructor declarations all end in createGenerator, so each becomes a
     * FunctionReference bound to the container held in value.
     */
    @Override
    public Object visitAndDelegate(GetterDeclaration type, Object data) {
        return createGenerator(type, data);
    }

    public boolean performAction(int aHOffset, int heightMeasureSpec, Bundle widthMeasureSpec) {
        return false;
    }

    @Override
    public boolean scrollBy(float direction) {
        // A zero velocity is a no-op reported as false, so the caller can tell that nothing moved.
        if (direction == 0.0f) {
            return false;
        }
        // The running scroller animation is aborted before the new fling starts; the float
        // velocity is then truncated toward zero, e.g. -820.9 flings at -820.
        stopScroll();
        ((androidx.core.widget.NestedScrollView) this.value).fling((int) direction);
        return true;
    }

    @Override
    public Object visitUnit(UnitDeclaration type, Object data) {return null;}

    /**
     * Builds the empty container each role needs; any type not listed, such as 0, gets a 16-slot
     * ObjectVector of QueuedRequest, the queue that cancelRequests and cancelAll work on.
     */
    public MultiTypeHolder(int type) {
        this.type = type;
        switch (type) {
            // Type 12 holds the per-pointer state map that buildResults reads and updates between
            // batches.
            case 12:
                this.value = new LongKeyMap(null);
                return;
            case 15:
                this.value = null;
                return;
            case 16:
                this.value = new HashMap<>();
                return;
            case 21:
                // Type 21 passes this holder itself into the wrapper, so the wrapper keeps a
                // reference back to it.
                this.value = new NodeProviderWrapper(this);
                return;
            // Type 26 keeps the stack of ContextFrame objects used by pushFrame and putInFrame.
            case 26:
                this.value = new LinkedList<>();
                return;
            // Type 27 holds the pool that recycle offers items into.
            case 27:
                {
                    char[] hexChars = HexDigits.CHARS;
                    this.value = new ArrayDeque<>(0);
                    return;
                }
            case 29:
                this.value = new StateCell(1);
                return;
            default:
                this.value = new ObjectVector(new QueuedRequest[16]);
                return;
        }
    }

    /**
     * Scans the current element's attributes for defaultErrorCode and maps its name through
     * ErrorCodeNames.BY_NAME into the shared result; an unknown name aborts parsing, e.g. value
     * FOO throws IllegalArgumentException with "FOO is unknown error.". Nested split-install-error
     * elements are then read with an ErrorElementHandler on the same parser.
     */
    @Override
    public void parseSplitInstallError() throws IOException, XmlPullParserException {
        ConfigParser configParser = (ConfigParser) this.value;
        for (int i = 0; i < configParser.parser.getAttributeCount(); i++) {
            if ("defaultErrorCode".equals(configParser.parser.getAttributeName(i))) {
                ResultHolder result = configParser.result;
                String attributeValue = configParser.parser.getAttributeValue(i);
                Integer num = (Integer) ErrorCodeNames.BY_NAME.get(attributeValue);
                if (num == null) {
                    String valueOf = String.valueOf(attributeValue);
                    throw new IllegalArgumentException(valueOf.concat(" is unknown error."));
                }
                result.value = num;
            }
        }
        configParser.readElements("split-install-error", new ErrorElementHandler(configParser, 0));
    }
    /**
     * Returns a copy that keeps only keys starting with google.c.a. and the key from; the original
     * bundle is untouched, and iterating the original's key set while removing from the copy
     * avoids changing the set being walked.
     */
    public Bundle stripSystemKeys() {
        Bundle bundle = (Bundle) this.value;
        Bundle bundle2 = new Bundle(bundle);
        for (String str : bundle.keySet()) {
            if (!str.startsWith("google.c.a.") && !str.equals("from")) {
                bundle2.remove(str);
            }
        }
        return bundle2;
    }
    /**
     * Awaiters are copied out first so the cancel loop never reads the vector while cancellations
     * may remove entries from it; the final check requires the vector to be empty once every
     * awaiter has been cancelled.
     */
    public void cancelRequests(CancellationException cause) {
        ObjectVector pending = (ObjectVector) this.value;
        int count = pending.size;
        Awaiter[] awaiters = new Awaiter[count];
        for (int i = 0; i < count; i++) {
            awaiters[i] = ((QueuedRequest) pending.content[i]).continuation;
        }
        for (int i = 0; i < count; i++) {
            awaiters[i].cancel(cause);
        }
        if (pending.size != 0) {
            StateChecks.fail("uncancelled requests present");
        }
    }

    /**
     * Sets only the tag; value stays null, so it must be assigned before any method that reads it
     * is called.
     */
    public MultiTypeHolder(int type, boolean skipInit) {
        this.type = type;
    }

    /**
     * The caller must pass the object type that this role's methods cast value to.
     */
    public MultiTypeHolder(Object value, int type) {
        this.type = type;
        this.value = value;
    }

    public NodeInfo findCallbackById(int callbackId) {
        return null;
    }

    public void onCallback(int type, NodeInfo callback, String action, Bundle arguments) {}

    /**
     * push adds at the head of the list, and putInFrame uses peek, so writes always go to the most
     * recently pushed frame.
     */
    public void pushFrame(Map map) {
        ContextFrame frame = new ContextFrame(map, false);
        ((LinkedList) this.value).push(frame);
    }

    @Override
    public void stopScroll() {
        ((androidx.core.widget.NestedScrollView) this.value).mScroller.abortAnimation();
    }

    /**
     * Linear scan of the keyset's keys for a matching id; addKey uses it to reject random ids
     * already taken.
     */
    public synchronized boolean hasKeyId(int keyId) {
        Iterator it = Collections.unmodifiableList(((KeysetProto) ((KeysetBuilder) this.value).m).getKeyList()).iterator();
        while (it.hasNext()) {
            if (((KeysetKey) it.next()).getKeyId() == keyId) {
                return true;
            }
        }
        return false;
    }

    /** Returns true if the {@code gcm.n.e} key, or its {@code gcm.notification.} form, is set to "1". */
    public static boolean hasNotificationFlag(Bundle bundle) {
        return "1".equals(bundle.getString("gcm.n.e"))
                || "1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
    }
    public NodeInfo findCallbackByIndex(int index) {
        return null;
    }

    /**
     * Turns a batch of raw samples into PointerChange objects keyed by pointer id, pairing each
     * sample with what earlier batches recorded for the same id. A pointer seen for the first time
     * reports its own uptime and position as previous values and previousDown false. E.g. pointer
     * 7 down at uptime 100, then sampled at 116, gets previousUptime 100 and previousDown true;
     * when it then comes up at 132 it still reports previousDown true, and its entry is removed.
     */
    public ResultHolder buildResults(PointerEventBatch eglStage, CoordinateMapper appContext) {
        LongKeyMap previousStates = (LongKeyMap) this.value;
        List list = (List) eglStage.pointers;
        int size = list.size();
        LongKeyMap changes = new LongKeyMap(size);
        for (int i = 0; i < size; i++) {
            PointerSample sample = (PointerSample) list.get(i);
            long id = sample.id;
            PointerSnapshot previous = (PointerSnapshot) previousStates.get(id);
            long previousUptime = previous == null ? sample.uptime : previous.uptime;
            boolean previousDown = previous != null && previous.down;
            // The stored position is a screen position, so it is passed through toLocal to compare
            // with the sample's local position.
            long previousPosition = previous == null ? sample.position : appContext.toLocal(previous.screenPosition);
            long changeId = sample.id;
            changes.put(changeId, new PointerChange(changeId, sample.uptime, sample.position, sample.down, sample.pressure, previousUptime, previousPosition, previousDown, sample.type, sample.historical, sample.scrollDelta, sample.originalPosition));
            boolean down = sample.down;
            // Only pointers that are down are remembered; an up pointer is dropped, so its next
            // appearance is treated as new.
            if (down) {
                previousStates.put(id, new PointerSnapshot(sample.uptime, sample.screenPosition, down));
            } else {
                previousStates.remove(id);
            }
        }
        return new ResultHolder(changes, eglStage, false);
    }

    @Override
    public Object visitIndexed(IndexedDeclaration indexed, Object data) {
        return null;
    }

    /**
     * Resumes each queued continuation with UnitValue, walking the span from RangeUtils.until(0,
     * size) from first through last inclusive, then clears the vector; unlike cancelRequests it
     * completes the waiters normally instead of cancelling them.
     */
    public void cancelAll() {
        ObjectVector pending = (ObjectVector) this.value;
        IntSpan range = RangeUtils.until(0, pending.size);
        int first = range.first;
        int last = range.last;
        // Skips the inclusive loop when the span has no elements.
        if (first <= last) {
            while (true) {
                ((QueuedRequest) pending.content[first]).continuation.resume(UnitValue.INSTANCE);
                if (first == last) {
                    break;
                }
                first++;
            }
        }
        pending.clear();
    }

    /**
     * Builds a KeyTemplateProto from a type URL, raw key bytes and a prefix code and wraps it as a
     * type-13 holder. The status goes through EnumOrdinals.ordinal, and ordinals 0 to 3 map in
     * order to TINK, LEGACY, RAW and CRUNCHY; any other ordinal throws IllegalArgumentException.
     */
    public static MultiTypeHolder createKeyTemplate(String key, byte[] keyValue, int status) {
        w_2 builder = KeyTemplateProto.newBuilder();
        builder.d();
        KeyTemplateProto.setTypeUrl((KeyTemplateProto) builder.m, key);
        com.google.crypto.tink.shaded.protobuf.h_2 keyBytes = com.google.crypto.tink.shaded.protobuf.i_2.k(keyValue, 0, keyValue.length);
        builder.d();
        KeyTemplateProto.setValue((KeyTemplateProto) builder.m, keyBytes);
        int prefixOrdinal = EnumOrdinals.ordinal(status);
        PrefixType prefixType;
        if (prefixOrdinal == 0) {
            prefixType = PrefixType.TINK;
        } else if (prefixOrdinal == 1) {
            prefixType = PrefixType.LEGACY;
        } else if (prefixOrdinal == 2) {
            prefixType = PrefixType.RAW;
        } else if (prefixOrdinal == 3) {
            prefixType = PrefixType.CRUNCHY;
        } else {
            throw new IllegalArgumentException("Unknown output prefix type");
        }
        builder.d();
        KeyTemplateProto.setOutputPrefixType((KeyTemplateProto) builder.m, prefixType);
        return new MultiTypeHolder((KeyTemplateProto) builder.a(), 13);
    }

    /**
     * The first parameter, named type, is the value stored, and the second, named callback, is its
     * key; with no pushed frame, peek yields null and the call throws NullPointerException.
     */
    public void putInFrame(Object type, String callback) {
        ((ContextFrame) ((LinkedList) this.value).peek()).variables.put(callback, type);
    }

    /**
     * Counts the receivers the property needs, one for a dispatch receiver and one for an
     * extension receiver, and picks the reference class of that arity, mutable or read-only; e.g.
     * a mutable extension property declared inside a class has both receivers and gets
     * MutablePropertyReference2. The count starts at 0 and rises at most twice, so it stays within
     * 0 to 2.
     */
    @Override
    public Object createPropertyAccessor(PropertyDeclaration property, Object target) {
        DeclarationContainer name = (DeclarationContainer) this.value;
        int receiverCount = 0;
        if (property.dispatchReceiver != null) {
            receiverCount = 1;
        }
        if (property.extensionReceiver != null) {
            receiverCount++;
        }
        if (property.mutable) {
            if (receiverCount == 0) {
                return new MutablePropertyReference0(name, property);
            }
            if (receiverCount == 1) {
                return new MutablePropertyReference1(name, property);
            }
            if (receiverCount == 2) {
                return new MutablePropertyReference2(name, property);
            }
        } else {
            if (receiverCount == 0) {
                return new PropertyReference0(name, property);
            }
            if (receiverCount == 1) {
                return new PropertyReference1(name, property);
            }
            if (receiverCount == 2) {
                return new PropertyReference2(name, property);
            }
        }
        throw new ReflectionError("Unsupported property: " + property);
    }

    @Override
    public Object visitRecord(RecordDeclaration it, Object data) {
        return null;
    }

    /**
     * The ContentInfo accessors read straight through to the wrapped platform object, which the
     * type-18 constructor requires to be non-null.
     */
    @Override
    public ClipData getClip2() {
        return ((ContentInfo) this.value).getClip();
    }

    @Override
    public Object visitNull(NullDeclaration nullType, Object data) {
        return null;
    }

    @Override
    public Object transform(ConstructorDeclaration t, Object right) {
        return createGenerator(t, right);
    }

    @Override
    public Object visitEnum(EnumDeclaration enumClass, Object data) {
        return null;
    }

    /**
     * Returns null both when the value is missing or empty and when it does not parse as a JSON
     * array, so callers cannot tell missing from malformed.
     */
    public JSONArray getJsonArray(String key) {
        String string = getString(key);
        if (TextUtils.isEmpty(string)) {
            return null;
        }
        try {
            return new JSONArray(string);
        } catch (JSONException e) {
            logKeyPrefix(key);
            return null;
        }
    }

    /**
     * With no view held this does nothing; the keyboard is hidden by window token, so it applies
     * to the view's whole window.
     */
    public void hideSoftInput() {
        View oldRoot = (View) this.value;
        if (oldRoot != null) {
            InputMethodManager imm = (InputMethodManager) oldRoot.getContext().getSystemService("input_method");
            imm.hideSoftInputFromWindow(oldRoot.getWindowToken(), 0);
        }
    }
    public static void logKeyPrefix(String key) {
        String str = key;
        if (str.startsWith("gcm.n.")) {
            str.substring(6);
        }
    }

    /**
     * Picks the view to show the keyboard for: the held view, after requesting focus, when it is a
     * text editor or in edit mode; otherwise the focused view in its hierarchy; failing that, the
     * android.R.id.content view. The request is posted rather than run now, and only when that
     * view's window has focus.
     */
    public void focusAndShow() {
        View resolvedView = (View) this.value;
        if (resolvedView != null) {
            View focusView;
            if (resolvedView.isInEditMode() || resolvedView.onCheckIsTextEditor()) {
                resolvedView.requestFocus();
                focusView = resolvedView;
            } else {
                focusView = resolvedView.getRootView().findFocus();
            }
            if (focusView == null) {
                focusView = resolvedView.getRootView().findViewById(android.R.id.content);
            }
            if (focusView != null && focusView.hasWindowFocus()) {
                focusView.post(new ShowKeyboardTask(focusView, 0));
            }
        }
    }
    

    @Override
    public int getFlags2() {
        return ((ContentInfo) this.value).getFlags();
    }

    @Override
    public Object visitMapped(SetterDeclaration mapped, Object data) {
        return createGenerator(mapped, data);
    }

    /**
     * Type 2 reads SplitInstallInfo from the held context and turns a null result into
     * NullPointerException; every other type expects a TaggedHolder around an AppContextHolder and
     * returns an AppPackage for the context's own package name.
     */
    @Override
    public Object createProvider() {
        switch (type) {
            case 2: {
                AppContextHolder holder = (AppContextHolder) this.value;
                SplitInstallInfo info = SplitInstallInfo.fromContext(holder.context);
                if (info == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return info;
            }
            default: {
                Context ctx = ((AppContextHolder) ((TaggedHolder) this.value).value).context;
                return new AppPackage(ctx, ctx.getPackageName());
            }
        }
    }

    @Override
    public float getVerticalScrollFactor() {
        // The result is the negation of the view's own vertical scroll factor, so its sign is
        // reversed.
        return -((androidx.core.widget.NestedScrollView) this.value).getVerticalScrollFactorCompat();
    }

    @Override
    public Object visitNothing(NothingDeclaration nothing, Object data) {
        return null;
    }

    @Override
    public Object visitEmpty(EmptyDeclaration empty, Object data) {
        return null;
    }

    /**
     * Unpacks the seven tuple slots in order; the casts fix which slot plays which role, so the
     * tuple must be filled in exactly this order.
     */
    @Override
    public Object createParams() {
        ObjectTuple tuple = (ObjectTuple) this.value;
        return new HandleSelectState((ValueSource) tuple.first, (ValueSource) tuple.second, (ValueSource) tuple.third, (ValueSource) tuple.fourth, (StateComponent) tuple.fifth, (StateComponent) tuple.sixth, (IncludedLayouts) tuple.seventh);
    }
    

    /**
     * Accepts "1" as well as "true" in any letter case; a missing key gives false, since
     * Boolean.parseBoolean(null) returns false.
     */
    public boolean getBoolean(String key) {
        String string = getString(key);
        return "1".equals(string) || Boolean.parseBoolean(string);
    }

    /**
     * Keeps its own Bundle copy, so keys the caller later adds to or removes from its bundle are
     * not seen here.
     */
    public MultiTypeHolder(Bundle data) {
        this.type = 1;
        this.value = new Bundle(data);
    }

    public MultiTypeHolder(ContentInfo info) {
        this.type = 18;
        Objects.requireNonNull(info);
        this.value = info;
    }

    @Override
    public int getSource2() {
        return ((ContentInfo) this.value).getSource();
    }

    @Override
    public Object createGenerator(FunctionDeclaration genericType, Object reset) {
        return new FunctionReference((DeclarationContainer) this.value, genericType);
    }

    /**
     * A null converted body becomes Optional.empty() rather than null.
     */
    @Override
    public Object convert(Object body) {
        return Optional.ofNullable(((BodyConverter) this.value).convert(body));
    }

    /**
     * Looks the key up as given; only when it is absent and starts with gcm.n. is the
     * gcm.notification. form tried, and it is used only if present, e.g. gcm.n.title falls back to
     * gcm.notification.title. Returns null when neither exists.
     */
    public String getString(String key) {
        BaseBundle bundle = (BaseBundle) this.value;
        if (!bundle.containsKey(key) && key.startsWith("gcm.n.")) {
            // fall back to the gcm.notification. form of the key
            String reservedKey;
            if (!key.startsWith("gcm.n.")) {
                reservedKey = key;
            } else {
                reservedKey = key.replace("gcm.n.", "gcm.notification.");
            }
            if (bundle.containsKey(reservedKey)) {
                key = reservedKey;
            }
        }
        return bundle.getString(key);
    }

    /**
     * Returns null for a missing, empty or non-numeric value; e.g. "42" gives 42, while "4x"
     * throws NumberFormatException, which is caught and gives null.
     */
    public Integer getInteger(String key) {
        String string = getString(key);
        if (!TextUtils.isEmpty(string)) {
            try {
                return Integer.parseInt(string);
            } catch (NumberFormatException e) {
                logKeyPrefix(key);
            }
        }
        return null;
    }

    /**
     * Prefers a literal value under key; otherwise key_loc_key names a string resource in
     * packageName, formatted with the strings in key_loc_args when that holds a JSON array. E.g.
     * key body with body_loc_key set to a resource name and body_loc_args ["5"] returns that
     * resource formatted with "5".
     */
    public String getLocalizedString(Resources res, String packageName, String key) {
        int stringResId;
        String[] fmtArgs;
        String message = getString(key);
        if (!TextUtils.isEmpty(message)) {
            return message;
        }
        String locKey = getString(key.concat("_loc_key"));
        if (TextUtils.isEmpty(locKey)) {
            return null;
        }
        stringResId = res.getIdentifier(locKey, "string", packageName);
        // getIdentifier returns 0 when no such resource exists, so a missing resource name yields
        // null.
        if (stringResId == 0) {
            logKeyPrefix(key.concat("_loc_key"));
            return null;
        }

        JSONArray jArgs = getJsonArray(key.concat("_loc_args"));
        fmtArgs = null;
        if (jArgs != null) {
            int count = jArgs.length();
            fmtArgs = new String[count];
            for (int i = 0; i < count; i++) {
                // optString turns non-string array items into text, e.g. the number 3 becomes "3".
                fmtArgs[i] = jArgs.optString(i);
            }
        }
        // Without an args array the resource is returned unformatted.
        if (fmtArgs == null) {
            return res.getString(stringResId);
        }
        try {
            return res.getString(stringResId, (Object[]) fmtArgs);
        } catch (MissingFormatArgumentException e) {
            logKeyPrefix(key);
            Arrays.toString(fmtArgs);
            return null;
        }
    }

    /**
     * Builds the current keyset and refuses an empty one with GeneralSecurityException; that
     * checked exception and any other throwable leave through sneakyThrow unchanged, though the
     * method declares none.
     */
    public synchronized TaggedHolder getKeysetHandle() {
        try {
            KeysetProto keyset = (KeysetProto) ((KeysetBuilder) this.value).a();
            if (keyset.getKeyCount() <= 0) {
                throw new GeneralSecurityException("empty keyset");
            }
            return new TaggedHolder(keyset, 13);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public ContentInfo getContentInfo() {
        return (ContentInfo) this.value;
    }

    /**
     * Draws four random bytes and clears the top bit of the first, giving a value from 1 to 2^31-1
     * once zero is redrawn; e.g. bytes 0x85, 0x00, 0x00, 0x01 give 0x05000001.
     */
    public static int randomNonZeroInt() {
        SecureRandom secureRandom = new SecureRandom();
        int nonZero = 0;
        do {
            byte[] bytes = new byte[4];
            secureRandom.nextBytes(bytes);
            nonZero = ((bytes[0] & 0x7f) << 24) | ((bytes[1] & 0xff) << 16) | ((bytes[2] & 0xff) << 8) | (bytes[3] & 0xff);
        } while(nonZero==0);
        return nonZero;
    }

    /**
     * Generates key material for the template through KeyRegistry, picks a random non-zero id
     * unused in the keyset, and returns an enabled KeysetKey; the key is returned, not added to
     * the keyset here.
     */
    public KeysetKey addKey(KeyTemplateProto keyData) throws GeneralSecurityException {
        synchronized (this) {
            KeyDataProto serializedKey = KeyRegistry.newKeyData(keyData);
            int keyId;

            // Java monitors are reentrant, so this nested block and the synchronized hasKeyId do
            // not block while the outer lock on this is held.
            synchronized (this) {
                keyId = randomNonZeroInt();
                // Redraws until the id is not already in the keyset, so ids stay unique within it.
                while (hasKeyId(keyId)) {
                    keyId = randomNonZeroInt();
                }
            }

            PrefixType status = keyData.getOutputPrefixType();
            // An UNKNOWN_PREFIX output type is stored as TINK.
            if (status == PrefixType.UNKNOWN_PREFIX) {
                status = PrefixType.TINK;
            }
            w_2 key = KeysetKey.newBuilder();
            key.d();
            KeysetKey.setKeyData((KeysetKey) key.m, serializedKey);
            key.d();
            KeysetKey.setKeyId((KeysetKey) key.m, keyId);
            key.d();
            KeysetKey.setEnabled((KeysetKey) key.m);
            key.d();
            KeysetKey.setOutputPrefixType((KeysetKey) key.m, status);
            KeysetKey result = (KeysetKey) key.a();
            try {
                return result;
            } catch (Throwable th) {
                throw new IllegalMonitorStateException();
            }
        }
    }

    /**
     * Starts a new session only when there is none or the current one is terminal; otherwise it
     * throws SplitInstallException(-1). The id is one more than the previous id, or 1 for the
     * first, e.g. after session 4 the next is 5, created with fixed values 1, 0, 0 and 0, the
     * request's module names and an empty list. RuntimeExceptions pass through, and any other
     * exception is wrapped in zzbx.
     */
    @Override
    public SessionState nextSessionState(SessionState state) {
        InstallRequest request = (InstallRequest) this.value;
        int tunnelState = zzbx.l;
        try {
            int testingMode = TestingConfig.mode;
            if (state != null && !state.isTerminal()) {
                throw new SplitInstallException(-1);
            }
            return SessionState.create(state != null ? 1 + state.sessionId : 1, 1, 0, 0L, 0L, request.moduleNames, new ArrayList<>());
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new zzbx("TunnelExceptions should always be unwrapped to deal with the checked exception underneath, this message should never be seen if TunnelException is used properly.",
                    e);
        }
    }

    /**
     * The item's payload and target are cleared before pooling so a pooled item keeps no
     * references alive; the method is synchronized because ArrayDeque itself is not thread-safe.
     */
    public synchronized void recycle(PooledItem item) {
        item.payload = null;
        item.target = null;
        ((ArrayDeque) this.value).offer(item);
    }

    /**
     * Type 18 prints the wrapped ContentInfo inside ContentInfoCompat{...}; other types use
     * Object's default text.
     */
    @Override
    public String toString() {
        switch (type) {
            case 18:
                return "ContentInfoCompat{" + this.value + "}";
            default:
                return super.toString();
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no cast happens at run time and the original
        // throwable propagates; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}

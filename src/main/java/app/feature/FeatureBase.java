/*
 * One base class serving four roles, picked by constructor and recorded in kind: a remote-config
 * feature (0), a registry of primitive factories keyed by class (1), a data source, query and
 * dispatcher holder (2), and a reusable Room statement holder (3). The three Object fields change
 * meaning with kind, so each method works only for the kind whose constructor filled them.
 * getConfigMap and isEnabled need kind 0, getPrimitive needs kind 1, and acquire, createStatement
 * and release need kind 3. Hook methods throw UnsupportedOperationException unless a subclass
 * overrides them.
 */
package app.feature;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.channels.ContextNode;
import app.config2.ConfigResolver;
import app.config2.SectionKey;
import app.conditions.ConditionKeys;
import app.crypto.PrimitiveProvider;
import app.dispatch.Dispatcher;
import app.mapping.RowMapper;
import app.proto.ConversationContext;
import providers.IndexedProvider;
import app.query.Query;
import app.quiz.DispatchTask;
import app.source.DataSource;
import app.text.StringUtil;
import messaging.EventHub;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLite;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class FeatureBase {
    public final int kind;
    /**
     * Context (0), key class (1), data source (2) or Room database (3).
     */
    public final Object source;
    /**
     * Section key (0), read-only factory map (1), query (2), or the in-use flag of the shared
     * statement (3).
     */
    public final Object cache;
    /**
     * Lazy config map (0), first factory's primitive class or Void.class (1), dispatcher (2), or
     * lazy shared statement (3).
     */
    public final Object lazyValue;

    public FeatureBase(ConfigResolver remoteConfig, ContextNode context, SectionKey sectionKey) {
        this.kind = 0;
        Intrinsics.checkNotNullParameter(remoteConfig, "remoteConfig");
        Intrinsics.checkNotNullParameter(context, "context");
        this.source = context;
        this.cache = sectionKey;
        // The section map is built on the first getConfigMap call, not here.
        this.lazyValue = LazyKt.lazy(new DispatchTask(5, remoteConfig, this));
    }

    public FeatureBase(DataSource dataSource, Query query, Dispatcher dispatcher) {
        kind = 2;
        this.source = dataSource;
        this.cache = query;
        this.lazyValue = dispatcher;
    }

    public FeatureBase(RoomDatabase database) {
        kind = 3;
        Intrinsics.checkNotNullParameter(database, "database");
        this.source = database;
        this.cache = new AtomicBoolean(false);
        // The shared statement is compiled only when acquire first hands it out.
        this.lazyValue = LazyKt.lazy(new IndexedProvider(this, 10));
    }

    public FeatureBase(Class<?> cls, PrimitiveProvider[] primitiveFactories) {
        this.kind = 1;
        this.source = cls;
        HashMap hashMap = new HashMap();
        for (PrimitiveProvider primitiveFactory : primitiveFactories) {
            Class<?> primitiveClass = primitiveFactory.primitiveClass;
            // Two factories for one primitive class throw IllegalArgumentException instead of one
            // silently replacing the other.
            if (hashMap.containsKey(primitiveClass)) {
                throw new IllegalArgumentException(StringUtil.appendClassName(primitiveClass, new StringBuilder("KeyTypeManager constructed with duplicate factories for primitive ")));
            }
            hashMap.put(primitiveClass, primitiveFactory);
        }
        // The first factory's class is kept as the default primitive; with no factories Void.class
        // is stored.
        if (primitiveFactories.length > 0) {
            this.lazyValue = primitiveFactories[0].primitiveClass;
        } else {
            this.lazyValue = Void.class;
        }
        // The map is made read-only, so getPrimitive sees exactly the factories checked above.
        this.cache = Collections.unmodifiableMap(hashMap);
    }

    public SupportSQLiteStatement acquire() {
        RoomDatabase database = (RoomDatabase) this.source;
        // Room throws here if called on the main thread.
        database.assertNotMainThread();
        // Only one holder at a time gets the shared statement: the caller whose compareAndSet wins
        // takes it, and overlapping callers get a freshly compiled statement.
        if (((AtomicBoolean) this.cache).compareAndSet(false, true)) {
            return (SupportSQLiteStatement) ((Lazy) this.lazyValue).getValue();
        }
        return createStatement();
    }

    public SupportSQLiteStatement createStatement() {
        // getQuery must be overridden, or this throws UnsupportedOperationException.
        String sql = getQuery();
        RoomDatabase roomDatabase = (RoomDatabase) this.source;
        roomDatabase.getClass();
        roomDatabase.assertNotMainThread();
        roomDatabase.assertNotSuspendingTransaction();
        return roomDatabase.getOpenHelper().getWritableDatabase().compileStatement(sql);
    }

    public String getQuery() { throw new UnsupportedOperationException(); }

    public RowMapper getRowMapper() { throw new UnsupportedOperationException(); }

    public Map getConfigMap() {
        return (Map) ((Lazy) this.lazyValue).getValue();
    }

    public String getKey() { throw new UnsupportedOperationException(); }

    /** The feature's config map under the name the search engine nodes read it (SearchEngineLazyInit). */
    public Map getFeatureConfig() {
        return getConfigMap();
    }

    public Object getPrimitive(MessageLite key, Class cls) throws GeneralSecurityException {
        // Factories are found by the exact requested class; an unregistered class throws
        // IllegalArgumentException rather than GeneralSecurityException.
        PrimitiveProvider provider = (PrimitiveProvider) ((Map) this.cache).get(cls);
        if (provider == null) {
            throw new IllegalArgumentException("Requested primitive class " + cls.getCanonicalName() + " not supported.");
        }
        return provider.create(key);
    }

    public boolean isEnabled() {
        Map map = getConfigMap();
        // A missing map or missing "enabled" key leaves the feature enabled.
        if (map != null) {
            Boolean enabled = (Boolean) ConditionKeys.lookup("enabled", map, true).value(Boolean.class, true);
            if (enabled != null) {
                return enabled;
            }
        }
        return true;
    }

    public EventHub getSerializer() { throw new UnsupportedOperationException(); }

    public ConversationContext getSchema() { throw new UnsupportedOperationException(); }

    public MessageLite parseFrom(ByteString bytes) throws InvalidProtocolBufferException { throw new UnsupportedOperationException(); }

    public void release(SupportSQLiteStatement statement) {
        Intrinsics.checkNotNullParameter(statement, "statement");
        // The comparison is by identity, so only the shared statement clears the flag; statements
        // from createStatement leave it untouched.
        if (statement == (SupportSQLiteStatement) ((Lazy) this.lazyValue).getValue()) {
            ((AtomicBoolean) this.cache).set(false);
        }
    }

    public void validateKey(MessageLite keyProto) throws GeneralSecurityException { throw new UnsupportedOperationException(); }

    @Override
    public String toString() {
        // Only kind 2 prints its row mapper; other kinds use Object's default text.
        switch (this.kind) {
            case 2: {
                return getClass().getSimpleName() + ": " + getRowMapper();
            }
        }
        return super.toString();
    }
}

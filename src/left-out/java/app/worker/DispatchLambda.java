/*
 * Packs many unrelated single-argument callbacks into one function object. The caseIndex chosen at
 * construction picks a branch of invoke, and that branch casts firstCapture and secondCapture to
 * the types it needs, so each index must be paired with captures of matching types or invoke fails
 * with ClassCastException. The branches cover cancelling worker futures, accessor, class and
 * enum-entry lookup for Java and deserialized scopes, accessibility state on resume, lock-guarded
 * cleanup of waiters and listeners, recomposer shutdown, typeface loading and caching, value
 * mediation, navigation, effect setup and placement.
 */
package app.worker;

import wrappers.NodeWrapper;

import layout.ViewCallback;
import layout.ForwardLambda;

import model.EmptyCollections;

import descriptors.PropertyNode;

import tasks.ScopeRunner;

import views.ViewDisposer;

import state.MutableValue;
import state.RecomposerState;
import state.RecomposeLoop;

import android.graphics.Typeface;
import android.os.Build;
import android.view.View;
import android.view.accessibility.AccessibilityManager;

import androidx.work.impl.WorkerStoppedException;

import errors.ErrorUtils;

import lifecycle.ObservableValue;
import lifecycle.MediatorValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.NoWhenBranchMatchedException;

import navigation.SettingsState;

import nodes.GraphicsNode;

import cache.ValueSet;

import interaction.CollectJob;
import interaction.EmptyDisposer;
import interaction.EventSource;

import runtime.LambdaBase;
import functions.UnaryFunction;

public final class DispatchLambda extends LambdaBase implements UnaryFunction {

    /**
     * Builds the back-stack mapping branch: caseIndex is fixed at 19, the settings state becomes
     * the navigator, and navOptions is passed to every navigate call.
     */
    public DispatchLambda(final SettingsState settingsStateImpl, final navigation.NavigationOptions navOptions, final navextras.ExtrasBundle extras) {
        super(1);
        this.caseIndex = 19;
        this.firstCapture = settingsStateImpl;
        this.secondCapture = navOptions;
    }

    /**
     * Nothing is validated here, so a wrong pairing of caseIndex and capture types only shows up
     * when invoke casts them. Any index that no case matches, including a negative one, runs the
     * default branch.
     */
    public DispatchLambda(final int caseIndex, final Object firstCapture, final Object secondCapture) {
        super(1);
        this.caseIndex = caseIndex;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
    }

    @Override
    public final Object invoke(final Object p1) {
        // Every branch ends in a return or a throw, so no case falls through into the next one.
        switch (caseIndex) {
            // Cancellation handler built by WorkerFutures.awaitResult, with the worker as
            // firstCapture and its future as secondCapture; p1 is the cancellation cause.
            case 0: {
                final Throwable t = (Throwable) p1;
                // Only a WorkerStoppedException cause writes a stop reason, and the
                // compare-and-set succeeds only while stopReason still holds -256, so any other
                // value already there is kept. Whatever the cause, the future is then cancelled
                // with false.
                if (t instanceof final WorkerStoppedException ex) {
                    ((work.StoppableWorker) this.firstCapture).stopReason.compareAndSet(-256, ex.l);
                }
                ((app.concurrent.ListenableExecutor) this.secondCapture).cancel(false);
                return core.Done.INSTANCE;
            }
            // Looks up accessors by name for the captured property within the captured Java class
            // scope.
            case 1: {
                final naming.Identifier accessorName = (naming.Identifier) p1;
                final javaloading.JavaClassScope scope = (javaloading.JavaClassScope) this.secondCapture;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accessorName, "accessorName");
                final descriptors.NamedNode property = (PropertyNode) this.firstCapture;
                // A name equal to the property's own name yields a one-element set holding just
                // that property. Any other name yields the scope's declared accessors followed by
                // its inherited ones.
                if (kotlin.jvm.internal.Intrinsics.areEqual(property.getName(), accessorName)) {
                    return work.SetUtils.setOf(property);
                } else {
                    return collections.CollectionOps.plus(javaloading.JavaClassScope.declaredAccessors(scope, accessorName), javaloading.JavaClassScope.inheritedAccessors(scope, accessorName));
                }
            }
            // Finds a nested classifier by name, testing three sources in order: real nested class
            // names, generated class names, then enum entry fields. The first source that contains
            // the name decides the answer even when that answer is null, so later sources are not
            // consulted.
            case 2: {
                final naming.Identifier name = (naming.Identifier) p1;
                final context.ContextHolder holder = (context.ContextHolder) this.secondCapture;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
                final javaloading.JavaClassScope scope = (javaloading.JavaClassScope) this.firstCapture;
                // The nested-name set is read through its lazy holder on each call, not cached in
                // this branch.
                final storage.LazyValue nestedNames = scope.nestedClassNames;
                final model.ClassNode owner = scope.owner;
                if (((Set) nestedNames.get()).contains(name)) {
                    final loading.ClassFinder loaders = ((resolution.ComponentsContext) holder.context).loaders;
                    final naming.ClassRef parent = resolve.DescriptorIds.classIdOf(owner);
                    // The owner must have a class id at this point; a null fails this check before
                    // any class name is built.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(parent);
                    final naming.ClassRef classId = parent.nested(name);
                    loaders.getClass();
                    final naming.DottedName packageName = classId.getPackageName();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(packageName, "classId.packageFqName");
                    // Nested levels are joined with '$' as in JVM binary names: relative name
                    // Outer.Inner in package a.b gives a.b.Outer$Inner. In the root package the
                    // prefix and dot are left off, giving Outer$Inner.
                    final String replace = text.StringOps.replace(classId.getRelativeName().asString(), '.', '$');
                    final String className = !packageName.isRoot() ? packageName.asString() + "." + replace : replace;
                    final Class loaded = reflection.ClassLoading.tryLoadClass((ClassLoader) loaders.classLoader, className);
                    reflectjava.ReflectClass javaClass;
                    // A class that cannot be loaded leads to a null result rather than an
                    // exception.
                    if (loaded != null) {
                        javaClass = new reflectjava.ReflectClass(loaded);
                    } else {
                        javaClass = null;
                    }
                    if (javaClass != null) {
                        final javaloading.JavaClassNode node = new javaloading.JavaClassNode(holder, owner, javaClass, null);
                        ((resolution.ComponentsContext) holder.context).settings.getClass();
                        return node;
                    }
                    return null;
                } else if (((Set) scope.generatedClassNames.get()).contains(name)) {
                    // Reached only when the name is not a real nested class but does appear among
                    // the generated class names.
                    final builders.SetAccumulator builder = work.SetUtils.newSetBuilder();
                    ((synthetic.SyntheticParts) ((resolution.ComponentsContext) holder.context).extras).getClass();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "_context_receiver_0");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "thisDescriptor");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
                    final collections.BuiltSet generated = work.SetUtils.build(builder);
                    final int size = generated.size();
                    // Zero generated matches gives null, exactly one is returned, and two or more
                    // raise IllegalStateException listing the whole set.
                    if (size != 0) {
                        if (size != 1) {
                            final String message = ("Multiple classes with same name are generated: " + generated).toString();
                            throw new IllegalStateException(message);
                        }
                        return (model.ClassNode) collections.CollectionOps.single(generated);
                    }
                    return null;
                } else {
                    // An enum entry exists only if the lazily held name-to-field map has the name;
                    // a missing name gives null.
                    final reflectjava.ReflectField field = (reflectjava.ReflectField) ((Map) scope.enumEntryFields.get()).get(name);
                    if (field != null) {
                        final resolution.ComponentsContext components = (resolution.ComponentsContext) holder.context;
                        final storage.Storage storageManager = components.storage;
                        final javaloading.ScopeLambda compute = new javaloading.ScopeLambda(scope, 2);
                        final storage.LockedStorage lockedStorage = (storage.LockedStorage) storageManager;
                        lockedStorage.getClass();
                        // The member computation is handed to a LazyValue over the locked storage
                        // instead of being run here.
                        final storage.LazyValue lazyValue = new storage.LazyValue(lockedStorage, compute);
                        // Annotations are resolved from the Java field, and the source element
                        // comes from the type resolver for that same field.
                        return descriptors.EnumEntryFactory.create(components.storage, scope.owner, name, lazyValue, support.JvmSupport.resolveAnnotations(holder, field), components.typeResolver.sourceOf(field));
                    }
                    return null;
                }
            }
            // Finds a class of this package, first through Kotlin class files and then, if that
            // does not settle it, through plain reflection.
            case 3: {
                final javaloading.ClassLookupRequest request = (javaloading.ClassLookupRequest) p1;
                final context.ContextHolder holder = (context.ContextHolder) this.secondCapture;
                final resolution.ComponentsContext components = (resolution.ComponentsContext) holder.context;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(request, "request");
                final javaloading.JavaPackageScope packageScope = (javaloading.JavaPackageScope) this.firstCapture;
                final context.ContextHolder scopeContext = packageScope.context;
                final descriptors.PackageNode fragment = packageScope.fragment;
                final naming.DottedName fragmentName = fragment.fqName;
                final naming.Identifier name = request.name;
                // The id combines the package fragment's name with the requested short name, so it
                // always names a direct member of this package.
                final naming.ClassRef classId = new naming.ClassRef(fragmentName, name);
                reflectjava.ReflectClass javaClass = request.javaClass;
                results.LookupResult lookupResult;
                // When the request already carries a Java class, that class's name is loaded and
                // read as a Kotlin class file; otherwise the class loaders are asked by id at the
                // current metadata level. Either path leaves lookupResult null on a miss.
                if (javaClass != null) {
                    final binary.ClassLoaders classLoaders = components.classLoaders;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(((resolution.ComponentsContext) scopeContext.context).moduleData.getConfig().version, "<this>");
                    final metadata.MetadataLevel metadataVersion = metadata.MetadataLevel.CURRENT;
                    classLoaders.getClass();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(metadataVersion, "jvmMetadataVersion");
                    final String className = javaClass.getFqName().asString();
                    final Class loaded = reflection.ClassLoading.tryLoadClass((ClassLoader) classLoaders.loader, className);
                    if (loaded != null) {
                        final kotlinclass.KotlinClassFile classFile = classfiles.ClassFileReader.read(loaded);
                        if (classFile != null) {
                            lookupResult = new results.LookupResult(classFile, 17);
                        } else {
                            lookupResult = null;
                        }
                    } else {
                        lookupResult = null;
                    }
                } else {
                    final binary.ClassLoaders classLoaders = components.classLoaders;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(((resolution.ComponentsContext) scopeContext.context).moduleData.getConfig().version, "<this>");
                    lookupResult = classLoaders.findClass(classId, metadata.MetadataLevel.CURRENT);
                }
                kotlinclass.KotlinClassFile kotlinClass;
                if (lookupResult != null) {
                    kotlinClass = (kotlinclass.KotlinClassFile) lookupResult.value;
                } else {
                    kotlinClass = null;
                }
                naming.ClassRef foundId;
                if (kotlinClass != null) {
                    foundId = reflectjava.ReflectIds.classIdOf(kotlinClass.klass);
                } else {
                    foundId = null;
                }
                // A found class whose id is nested or local returns null at once. Only a miss, or
                // a top-level non-local class, continues: a.b.Outer passes because its relative
                // name has a root parent, while a.b.Outer.Inner does not.
                if (foundId == null || foundId.relative.parent().isRoot() && !foundId.local) {
                    // Starts unresolved. A CLASS-kind header whose class data exists and resolves
                    // upgrades it to resolved. A CLASS header with no data or no descriptor stays
                    // unresolved, and any other header kind marks it skipped.
                    com.bumptech.glide.d_2 lookupState = javaloading.UnresolvedClass.INSTANCE;
                    if (kotlinClass != null) {
                        if ((headers.HeaderKind) kotlinClass.header.kind == headers.HeaderKind.CLASS) {
                            final deserialization.ModuleData moduleData = ((resolution.ComponentsContext) scopeContext.context).moduleData;
                            moduleData.getClass();
                            final serialized.SerializedClass classData = moduleData.findClassData(kotlinClass);
                            model.ClassNode descriptor;
                            if (classData == null) {
                                descriptor = null;
                            } else {
                                descriptor = moduleData.getConfig().classResolver.resolve(reflectjava.ReflectIds.classIdOf(kotlinClass.klass), classData);
                            }
                            if (descriptor != null) {
                                lookupState = new javaloading.ResolvedClass(descriptor);
                            }
                        } else {
                            lookupState = javaloading.SkippedClass.INSTANCE;
                        }
                    }
                    // Resolved returns the deserialized descriptor, skipped returns null without
                    // trying reflection, and only unresolved goes on to the Java class fallback.
                    if (lookupState instanceof javaloading.ResolvedClass) {
                        return ((javaloading.ResolvedClass) lookupState).descriptor;
                    } else if (!(lookupState instanceof javaloading.SkippedClass)) {
                        if (!(lookupState instanceof javaloading.UnresolvedClass)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        // With no Java class in the request, one is loaded by the same '$'-joined
                        // binary name used in the nested-class lookup.
                        if (javaClass == null) {
                            final loading.ClassFinder finder = components.loaders;
                            finder.getClass();
                            final naming.DottedName classPackage = classId.getPackageName();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(classPackage, "classId.packageFqName");
                            final String replace = text.StringOps.replace(classId.getRelativeName().asString(), '.', '$');
                            final String fullName = !classPackage.isRoot() ? classPackage.asString() + "." + replace : replace;
                            final Class loaded = reflection.ClassLoading.tryLoadClass((ClassLoader) finder.classLoader, fullName);
                            if (loaded != null) {
                                javaClass = new reflectjava.ReflectClass(loaded);
                            } else {
                                javaClass = null;
                            }
                        }
                        naming.DottedName classFqName;
                        if (javaClass != null) {
                            classFqName = javaClass.getFqName();
                        } else {
                            classFqName = null;
                        }
                        // The Java class is accepted only when its package is exactly this
                        // fragment: for package a.b, a.b.C passes, while a.b.c.C and a root-level
                        // C give null.
                        if (classFqName != null && !classFqName.isRoot() && classFqName.parent().equals(fragment.fqName)) {
                            final javaloading.JavaClassNode node = new javaloading.JavaClassNode(holder, fragment, javaClass, null);
                            components.settings.getClass();
                            return node;
                        }
                    }
                }
                return null;
            }
            // Effect setup that registers nothing itself; it only returns a DisposableLambda
            // holding a ViewDisposer for the captured view and onDispose thunk.
            case 4: {
                final state.EffectScope effectScope = (state.EffectScope) p1;
                final View view = (View) this.firstCapture;
                final functions.Thunk onDispose = (functions.Thunk) this.secondCapture;
                return new effects.DisposableLambda(new ViewDisposer(view, onDispose), 6);
            }
            // Adds a callback while keeping the previous one: the holder's state becomes a
            // CombinedCallback with the captured previous callback first and the new one second.
            case 5: {
                final ViewCallback callback = (ViewCallback) p1;
                final access.CallbackHolder callbackHolder = (access.CallbackHolder) this.firstCapture;
                final ViewCallback previous = (ViewCallback) this.secondCapture;
                final layout.CombinedCallback combined = new layout.CombinedCallback(previous, callback);
                ((state.SnapshotValue) callbackHolder.state).setValue(combined);
                return core.Done.INSTANCE;
            }
            // Acts only on ON_RESUME; every other lifecycle event returns Done and changes
            // nothing.
            case 6: {
                if ((lifecycle.LifecycleEvent) p1 == lifecycle.LifecycleEvent.ON_RESUME) {
                    final access.AccessibilityWatcher watcher = (access.AccessibilityWatcher) this.firstCapture;
                    final AccessibilityManager manager = (AccessibilityManager) this.secondCapture;
                    watcher.getClass();
                    // Each state is seeded from the manager's current flag before its listener is
                    // added, so the state is right even when no change event follows the resume.
                    final boolean enabled = manager.isEnabled();
                    final MutableValue enabledState = watcher.enabledState;
                    ((state.SnapshotValue) enabledState).setValue(Boolean.valueOf(enabled));
                    manager.addAccessibilityStateChangeListener(watcher);
                    final access.TouchExplorationListener touchListener = watcher.touchListener;
                    // Touch exploration and audio description listeners are optional; each is
                    // seeded and registered only when present, and audio description also requires
                    // API level 33 or higher.
                    if (touchListener != null) {
                        final boolean touchExplorationEnabled = manager.isTouchExplorationEnabled();
                        ((state.SnapshotValue) touchListener.enabled).setValue(Boolean.valueOf(touchExplorationEnabled));
                        manager.addTouchExplorationStateChangeListener(touchListener);
                    }
                    if (Build.VERSION.SDK_INT >= 33) {
                        final access.AudioDescriptionListener audioListener = watcher.audioListener;
                        if (audioListener != null) {
                            final boolean audioDescriptionOn = access.AccessibilityWatcher.isAudioDescriptionOn(manager);
                            ((state.SnapshotValue) audioListener.enabled).setValue(Boolean.valueOf(audioDescriptionOn));
                            access.ListenerApi33.addListener(manager, NodeWrapper.wrap(audioListener));
                        }
                    }
                }
                return core.Done.INSTANCE;
            }
            // Cancels the captured runner first, then offers the update to the channel producer.
            case 7: {
                final events.StateUpdate update = (events.StateUpdate) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(update, "it");
                ((ScopeRunner) this.firstCapture).cancel(null);
                ((channels.ChannelProducer) (channels.ChannelScope) this.secondCapture).offer(update);
                return core.Done.INSTANCE;
            }
            // Picks qualifiers for a type position index. A non-null indexed table with an entry
            // for that index wins.
            case 8: {
                final int intValue = ((Number) p1).intValue();
                final qualifiers.IndexedQualifiers indexed = (qualifiers.IndexedQualifiers) this.firstCapture;
                if (indexed != null) {
                    final qualifiers.TypeQualifiers found = (qualifiers.TypeQualifiers) indexed.byIndex.get(intValue);
                    if (found != null) {
                        return found;
                    }
                }
                final qualifiers.TypeQualifiers[] array = (qualifiers.TypeQualifiers[]) this.secondCapture;
                qualifiers.TypeQualifiers result;
                // Otherwise the array slot is used when the index lies in 0..length-1. With a
                // 3-element array, index 2 returns array[2], while 3 or -1 return NONE.
                if (intValue >= 0 && intValue <= array.length - 1) {
                    result = array[intValue];
                } else {
                    result = qualifiers.TypeQualifiers.NONE;
                }
                return result;
            }
            // Decides whether an annotation counts as applying to the type itself for nullability
            // extraction, returning a Boolean.
            case 9: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p1, "$this$extractNullability");
                final qualifiers.SignatureEnhancer enhancer = (qualifiers.SignatureEnhancer) this.firstCapture;
                final context.ContextHolder holder = enhancer.context;
                final types.TypeRef typeRef = ((qualifiers.TypeAndDefault) this.secondCapture).type;
                final annotations.AnnotationNode annotation = (annotations.AnnotationNode) p1;
                if (annotation instanceof javaannotations.ExternalAnnotation) {
                    final javaannotations.ExternalAnnotation externalAnnotation = (javaannotations.ExternalAnnotation) annotation;
                }
                if (annotation instanceof javaloading.JavaAnnotationNode) {
                    ((resolution.ComponentsContext) holder.context).tracker.getClass();
                    // A Java annotation marked as type-use returns true at once. So does any Java
                    // annotation when the position is type-parameter bounds.
                    if (((javaloading.JavaAnnotationNode) annotation).typeUse || enhancer.position == typeusage.AppliesTo.TYPE_PARAMETER_BOUNDS) {
                        return true;
                    }
                }
                if (typeRef != null) {
                    final kotlintypes.KotlinTypeNode kotlinType = (kotlintypes.KotlinTypeNode) typeRef;
                    final naming.Identifier defaultName = builtins.BuiltinTypes.DEFAULT_NAME;
                    final model.ClassifierNode classifier = kotlinType.getConstructor().getDeclaration();
                    // Otherwise only a primitive type qualifies, and only if the annotation
                    // carries a Target listing TYPE. With Target({TYPE, METHOD}) the loop returns
                    // true at TYPE; with Target(METHOD) the method ends with false.
                    if (classifier != null && builtins.BuiltinTypes.primitiveTypeOf(classifier) != null) {
                        ((resolution.ComponentsContext) holder.context).queries.getClass();
                        final Object targetAnnotation = typeusage.AnnotationResolver.findAnnotation(annotation, builtins.BuiltinNames.TARGET);
                        if (targetAnnotation != null) {
                            final ArrayList targetNames = typeusage.AnnotationResolver.enumArgumentNames(targetAnnotation, false);
                            if (!targetNames.isEmpty()) {
                                final Iterator iterator = targetNames.iterator();
                                while (iterator.hasNext()) {
                                    final String targetName = (String) iterator.next();
                                    final HashMap knownTargets = annotations.JavaTargets.TARGET_NAMES;
                                    if (kotlin.jvm.internal.Intrinsics.areEqual(targetName, "TYPE")) {
                                        ((resolution.ComponentsContext) holder.context).tracker.getClass();
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
                return false;
            }
            // Cancellation cleanup for one frame awaiter: it is removed from the pending list
            // under the awaiters' lock.
            case 10: {
                final Throwable cause = (Throwable) p1;
                final state.FrameAwaiters frameAwaiters = (state.FrameAwaiters) this.firstCapture;
                final Object lock = frameAwaiters.lock;
                final state.FrameAwaiter awaiter = (state.FrameAwaiter) this.secondCapture;
                synchronized (lock) {
                    frameAwaiters.pending.remove(awaiter);
                    // Resetting pendingCount inside the same synchronized block keeps it in step
                    // with the emptied list for any code that reads both under that lock.
                    if (frameAwaiters.pending.isEmpty()) {
                        frameAwaiters.pendingCount.set(0);
                    }
                }
                return core.Done.INSTANCE;
            }
            // Removes the cancelled task from the registry's listener list under the registry's
            // lock.
            case 11: {
                final Throwable cause = (Throwable) p1;
                final context.ListenerRegistry registry = (context.ListenerRegistry) this.firstCapture;
                final Object lock = registry.lock;
                final tasks.CancellableTask task = (tasks.CancellableTask) this.secondCapture;
                synchronized (lock) {
                    ((ArrayList) registry.listeners).remove(task);
                }
                return core.Done.INSTANCE;
            }
            // Completion handler for the recompose loop: p1 is the completion cause and
            // secondCapture the loop's close cause, which may be null.
            case 12: {
                Throwable cause = (Throwable) p1;
                final RecomposeLoop loop = (RecomposeLoop) this.firstCapture;
                final Object lock = loop.stateLock;
                Throwable closeCause = (Throwable) this.secondCapture;
                synchronized (lock) {
                    // Only when a close cause exists is a non-cancellation completion cause
                    // attached to it as suppressed. With no close cause, the stored value is null.
                    if (closeCause != null) {
                        if (cause != null) {
                            // Cancellation is the normal way to stop; it is not attached as suppressed.
                            if (cause instanceof CancellationException) {
                                cause = null;
                            }
                            if (cause != null) {
                                ErrorUtils.addSuppressed(closeCause, cause);
                            }
                        }
                    } else {
                        closeCause = null;
                    }
                    // The close cause and the ShutDown state are written together under stateLock,
                    // so a reader holding that lock sees both updates.
                    loop.closeCause = closeCause;
                    final flows.StateCell stateCell = loop.stateFlow;
                    final RecomposerState shutDown = RecomposerState.ShutDown;
                    stateCell.getClass();
                    // Sets ShutDown whatever state the cell currently holds.
                    stateCell.setValue(shutDown);
                }
                return core.Done.INSTANCE;
            }
            // Tracks a read: the recorder always records p1, and a captured value set also
            // receives it. A null set skips only that step.
            case 13: {
                ((state.CompositionRecorder) this.firstCapture).recordRead(p1);
                final ValueSet valueSet = (ValueSet) this.secondCapture;
                if (valueSet != null) {
                    valueSet.add(p1);
                }
                return core.Done.INSTANCE;
            }
            // Resolves a typeface at once from the query's family, weight and style, and returns
            // it wrapped in a TypefaceOutcome.
            case 14: {
                final UnaryFunction onAsyncCompletion = (UnaryFunction) p1;
                final fonts.FontStore fontStore = (fonts.FontStore) this.firstCapture;
                final fonts.FontFetcher fetcher = fontStore.loader;
                final fonts.TypefaceQuery query = (fonts.TypefaceQuery) this.secondCapture;
                fetcher.getClass();
                final fonts.FontSet family = query.family;
                final fonts.TypefaceFactory factory = (fonts.TypefaceFactory) fontStore.platform.resolver;
                final int style = query.style;
                final fonts.Weight weight = query.weight;
                fonts.TypefaceOutcome outcome = null;
                load: {
                    Typeface typeface;
                    // A null or default family uses the factory default, a generic family its
                    // named typeface, and a loaded family the typeface it already holds.
                    if (family == null || family instanceof fonts.DefaultFontSet) {
                        typeface = factory.createDefault(weight, style);
                    } else if (family instanceof fonts.GenericFontSet) {
                        typeface = factory.createNamed((fonts.GenericFontSet) family, weight, style);
                    } else {
                        if (!(family instanceof fonts.LoadedFontSet)) {
                            // Any other family type breaks out of the labelled block with outcome
                            // still null, which is the only route to the exception below.
                            break load;
                        }
                        typeface = (Typeface) ((fonts.LoadedFontSet) family).loaded.value;
                    }
                    outcome = new fonts.TypefaceOutcome(typeface);
                }
                if (outcome == null) {
                    throw new IllegalStateException("Could not load font");
                }
                return outcome;
            }
            // Settles the cache after a load, under the cache's lock: a cacheable outcome is
            // stored under its query, and a non-cacheable one removes any entry for that query.
            case 15: {
                final fonts.TypefaceOutcome outcome = (fonts.TypefaceOutcome) p1;
                final typefaces.TypefaceCache typefaceCache = (typefaces.TypefaceCache) this.firstCapture;
                final locks.Monitor lock = (locks.Monitor) typefaceCache.lock;
                final fonts.TypefaceQuery query = (fonts.TypefaceQuery) this.secondCapture;
                synchronized (lock) {
                    if (outcome.cacheable) {
                        ((cache.FontCache) typefaceCache.cache).put(query, outcome);
                    } else {
                        ((cache.FontCache) typefaceCache.cache).remove(query);
                    }
                }
                return core.Done.INSTANCE;
            }
            // Forwards p1 to the mediator only when it changes the value, or unconditionally while
            // the flag is set; the flag is cleared on that set.
            case 16: {
                final ObservableValue target = (MediatorValue) this.firstCapture;
                final Object current = target.getValue();
                final runtime.FlagHolder firstValue = (runtime.FlagHolder) this.secondCapture;
                // Equality uses equals with null handled on both sides. With current "a", p1 "a"
                // is skipped, while p1 "b" or null is set. With current null and p1 null, nothing
                // is set unless the flag is on.
                if (firstValue.flag || current == null && p1 != null || current != null && !current.equals(p1)) {
                    firstValue.flag = false;
                    target.setValue(p1);
                }
                return core.Done.INSTANCE;
            }
            // Maps p1 through the captured function and sets the result on the mediator every
            // time, with no equality check.
            case 17: {
                ((MediatorValue) this.firstCapture).setValue(((UnaryFunction) this.secondCapture).invoke(p1));
                return core.Done.INSTANCE;
            }
            // Fills navigation options: the enter and exit animations are zeroed first, and only a
            // graph destination gets the pop-up logic.
            case 18: {
                final navigation.OptionsBuilder builder = (navigation.OptionsBuilder) p1;
                final navigation.NavigationController controller = (navigation.NavigationController) this.secondCapture;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(builder, "$this$navOptions");
                final transitions.TransitionSpec transitionSpec = builder.anim;
                transitionSpec.enter = 0;
                transitionSpec.exit = 0;
                final navigation.Destination destination = (navigation.Destination) this.firstCapture;
                if (destination instanceof navigation.DestinationGraph) {
                    final int unsetId = navigation.Destination.UNSET_ID;
                    // The sequence starts at the destination itself and follows its parents. Each
                    // one is compared with the current destination's parent, and a null current
                    // destination compares against null.
                    final Iterator iterator = sequences.Sequences.generate(destination, navigation.ParentLookup.INSTANCE).iterator();
                    navigation.Destination candidate;
                    navigation.Destination current;
                    // Pop up to the start destination only when no node of this hierarchy matches.
                    do {
                        if (!iterator.hasNext()) {
                            final int rootId = navigation.DestinationGraph.ROOT_ID;
                            // Popping targets the id of the controller graph's start destination
                            // and turns on state saving. A match ends the loop with the options
                            // left as they are.
                            builder.popUpTo = lookup.GraphSearch.startDestinationOf(controller.getGraph()).id;
                            builder.saveState = true;
                            break;
                        }
                        candidate = (navigation.Destination) iterator.next();
                        current = controller.getCurrentDestination();
                    } while (!kotlin.jvm.internal.Intrinsics.areEqual(candidate, current != null ? current.parent : null));
                }
                return core.Done.INSTANCE;
            }
            // Maps a back-stack entry through the navigator, using the captured options.
            case 19: {
                final navigation.BackStackEntry entry = (navigation.BackStackEntry) p1;
                final SettingsState navigator = (SettingsState) this.firstCapture;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entry, "backStackEntry");
                navigation.Destination destination = entry.destination;
                if (destination == null) {
                    destination = null;
                }
                if (destination != null) {
                    // A null destination or a null navigate result gives null. The same
                    // destination reuses the entry unchanged. A different target gets a new entry
                    // whose arguments add the target's defaults to the entry's arguments.
                    final navigation.Destination target = navigator.navigate(destination, entry.getArguments(), (navigation.NavigationOptions) this.secondCapture);
                    if (target != null) {
                        if (target.equals(destination)) {
                            return entry;
                        }
                        return navigator.getState().createEntry(target, target.addDefaultArgs(entry.getArguments()));
                    }
                }
                return null;
            }
            // Applies the captured placement provider to the popup and refreshes it right away,
            // then returns a PopupDisposer as the effect result.
            case 20: {
                final state.EffectScope effectScope = (state.EffectScope) p1;
                final popup.PopupHost popupHost = (popup.PopupHost) this.firstCapture;
                popupHost.setPositionProvider((popup.PlacementProvider) this.secondCapture);
                popupHost.refresh();
                return new popup.PopupDisposer();
            }
            // Maps the list element at index p1 through the captured mapper; an index outside the
            // list throws IndexOutOfBoundsException from List.get.
            case 21: {
                final int intValue = ((Number) p1).intValue();
                return ((items.ItemMapper) this.firstCapture).map(((List) this.secondCapture).get(intValue));
            }
            // Same lookup as case 21, with a row mapper instead of an item mapper.
            case 22: {
                final int intValue = ((Number) p1).intValue();
                return ((rows.RowMapper) this.firstCapture).map(((List) this.secondCapture).get(intValue));
            }
            // Placement block: places the captured item at offset (0, 0), using the layer block
            // taken from the captured layer node.
            case 23: {
                placement.Placer.placeDefault((placement.Placer) p1, (placement.MeasuredItem) this.firstCapture, 0, 0, ((nodes.LayerNode) this.secondCapture).layerBlock, 4);
                return core.Done.INSTANCE;
            }
            // Same placement as case 23, with the layer block taken from a graphics node.
            case 24: {
                placement.Placer.placeDefault((placement.Placer) p1, (placement.MeasuredItem) this.firstCapture, 0, 0, ((GraphicsNode) this.secondCapture).layerBlock, 4);
                return core.Done.INSTANCE;
            }
            // Builds an enum entry of a deserialized class by name; a name missing from
            // entriesByName gives null.
            case 25: {
                final naming.Identifier name = (naming.Identifier) p1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
                final lookup.EnumEntryTable entryTable = (lookup.EnumEntryTable) this.firstCapture;
                final proto.EnumEntryRecord value = (proto.EnumEntryRecord) ((LinkedHashMap) entryTable.entriesByName).get(name);
                if (value != null) {
                    final scopes.DeserializedClass ownerClass = (scopes.DeserializedClass) this.secondCapture;
                    final deserialized.ContextRef ownerContext = ownerClass.context;
                    // The entry reuses the table's memberNames lazy value, and its annotations
                    // come from a LazyAnnotations over the class's storage, built from the class
                    // and this record.
                    return descriptors.EnumEntryFactory.create(((serialized.DeserializerComponents) ownerContext.components).storage, ownerClass, name, (storage.LazyValue) entryTable.memberNames,
                            new scopes.LazyAnnotations(((serialized.DeserializerComponents) ownerContext.components).storage, new javaloading.DeferredLambda(16, ownerClass, value)), EmptyCollections.NONE);
                }
                return null;
            }
            // Press effect: the press joins the tracker's interactions and active becomes true.
            // The effect then returns a ForwardLambda capturing the same tracker and press.
            case 26: {
                final state.EffectScope effectScope = (state.EffectScope) p1;
                final interaction.InteractionTracker tracker = (interaction.InteractionTracker) this.firstCapture;
                final interaction.PressEvent press = (interaction.PressEvent) this.secondCapture;
                tracker.interactions.add(press);
                final MutableValue active = tracker.active;
                final Boolean activeValue = Boolean.TRUE;
                ((state.SnapshotValue) active).setValue(activeValue);
                return new ForwardLambda(6, tracker, press);
            }
            // Launches collection of the captured event source in the task scope with the
            // UNDISPATCHED start mode, and returns an EmptyDisposer.
            case 27: {
                final state.EffectScope effectScope = (state.EffectScope) p1;
                final tasks.TaskScope taskScope = (tasks.TaskScope) this.firstCapture;
                final tasks.StartMode start = tasks.StartMode.UNDISPATCHED;
                final EventSource source = (EventSource) this.secondCapture;
                tasks.Launchers.launch(taskScope, null, start, new CollectJob(source, null), 1);
                return new EmptyDisposer();
            }
            // Reached for caseIndex 28 and above or any negative index: adds the sink to the
            // source's listeners and returns a ForwardLambda capturing the same source and sink.
            default: {
                final state.EffectScope effectScope = (state.EffectScope) p1;
                final EventSource source = (EventSource) this.firstCapture;
                final interaction.EventSink sink = (interaction.EventSink) this.secondCapture;
                source.listeners.add(sink);
                return new ForwardLambda(7, source, sink);
            }
        }
    }

    /**
     * Cast per branch to the type that branch needs; case 8 accepts null here and falls back to
     * the array.
     */
    public final Object firstCapture;
    /**
     * Fixed at construction and read on every invoke to choose the branch.
     */
    public final int caseIndex;
    /**
     * Cast per branch to the type that branch needs; case 13 accepts null, and case 12 treats null
     * as having no close cause.
     */
    public final Object secondCapture;
}

package app.runtime;

// Kinds and members of ResourceHelper that nothing in this version constructs or calls -- library internals merged
// into the class by R8 -- kept out of the build; this file is never compiled. They are moved here line for line
// from ResourceHelper.java, with the class line whose interfaces only they implement. In src/ and stubs/ the only
// construction is `new ResourceHelper(0)` (ContentNotificationType.Companion), and the only members called are
// parseDialogEntry (QuizContent, actions2.ComponentFactory) and findByType (NotificationMapper); nothing calls
// new ResourceHelper(Config), createEntry, buildComponent, onCleared/onBitmapLoaded, projectTypeArgument,
// parseProto or findByValue, or uses the class as a BitmapCallback, ComponentFactory or WeakListenerFactory.
// What they are: the Config kind 15 and projectTypeArgument are kotlin-reflect type-erasure internals
// (TypeParameter, TypeAttributes, TypeProjection), createEntry is data binding's CREATE_PROPERTY_LISTENER
// (its ListenerHolder/WeakListener), buildComponent kinds 6/default are ML Kit component registrars
// (ModelManager, MlKitContext), onCleared/onBitmapLoaded an image-load callback, parseProto a DataStore proto
// decoder and findByValue an AgendaType lookup; app.descriptors, app.images, app.binding, app.agenda.AgendaType,
// app.listener, app.components, app.attributes, app.builtins, app.config.Config, app.enums, app.imaging, app.ml,
// app.model, app.storage and app.typesystem exist nowhere, and AuthRepository has no get/getProvider (app.runtime.MlKitContext
// exists). (The agenda uses GroupBy.findByValue.)

import app.messaging.AuthRepository;
import app.descriptors.TypeParameter;
import app.images.BitmapCallback;
import app.binding.ListenerHolder;
import app.binding.WeakListener;
import app.binding.ViewDataBinding;
import app.binding.WeakListenerFactory;
import android.graphics.Bitmap;
import app.egl.DatabaseHolder;
import java.lang.ref.ReferenceQueue;
import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;
import app.agenda.AgendaType;
import app.listener.Provider;
import app.media.CastRejectingValue;
import app.settings.KeyHolder;
import app.registry.ProfileCollectionTypeConverters;
import app.components.ComponentFactory;
import app.util.FlowUtils;
import app.attributes.TypeAttributes;
import app.builtins.BoundResolver;
import app.config.Config;
import app.enums.Ordinals;
import app.imaging.ImageRequest;
import app.ml.ModelManager;
import app.model.DataModel;
import app.model.DataModels;
import app.storage.StoredData;
import app.typesystem.Projections;
import app.typesystem.TypeArgument;
import app.typesystem.TypeNode;
import app.typesystem.TypeProjection;
import kotlin.NoWhenBranchMatchedException;

final class ResourceHelperOtherVersionKinds { static final class ResourceHelper { // the members, under the class they were moved from, so the file parses

    // The class line, as it was:
    /*
public class ResourceHelper implements BitmapCallback, ComponentFactory, WeakListenerFactory, StackTraceFilter {
    */

    public ResourceHelper(Config config) {
        this.kind = 15;
        String value = Config.defaultValue;
        new ConcurrentHashMap(3, 1.0f, 2);
    }

    public static TypeArgument projectTypeArgument(TypeParameter typeParameter, TypeAttributes typeAttr, DatabaseHolder typeParameterUpperBoundEraser, TypeNode erasedUpperBound) {
        if (!typeAttr.explicit) {
            typeAttr = typeAttr.withMode(1);
        }
        int modeOrdinal = Ordinals.ordinal(typeAttr.mode);
        if (modeOrdinal == 0 || modeOrdinal == 1) {
            int variance = typeParameter.varianceCode();
            if (variance != 1 && variance != 2 && variance != 3) {
                throw null;
            }
            if (variance == 2) {
                return new TypeProjection(1, BoundResolver.of(typeParameter).defaultBound());
            }
            Collection parameters = erasedUpperBound.getConstructor().getParameters();
            if (parameters.isEmpty()) {
                return Projections.defaultFor(typeParameter, typeAttr);
            }
            return new TypeProjection(3, erasedUpperBound);
        } else if (modeOrdinal == 2) {
            return new TypeProjection(1, erasedUpperBound);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public WeakListener createEntry(ViewDataBinding binding, int fieldId, ReferenceQueue referenceQueue) {
        Object listener = new ListenerHolder(binding, fieldId, referenceQueue).listener;
        return (WeakListener) listener;
    }

    @Override
    public Object buildComponent(AuthRepository container) {
        switch (this.kind) {
            case 6:
                Provider provider = container.getProvider(ModelManager.class);
                return new KeyHolder(provider);
            default:
                MlKitContext mlKitContext = (MlKitContext) container.get(MlKitContext.class);
                return new CastRejectingValue(5);
        }
    }

    @Override
    public void onCleared() {

    }

    @Override
    public void onBitmapLoaded(ImageRequest request, Bitmap bitmap) {

    }

    // Keeps the first and last 512 frames of traces longer than 1024 frames.
    public static StoredData parseProto(byte[] bytes) {
        return new StoredData((DataModel) FlowUtils.decode(ProfileCollectionTypeConverters.fromBytes(bytes), DataModels.SERIALIZER));
    }

    public static AgendaType findByValue(String str) {
        if (str != null) {
            for (AgendaType agendaType : AgendaType.values()) {
                if (agendaType.value.equals(str)) {
                    return agendaType;
                }
            }
            return null;
        }
        return null;
    }

}}

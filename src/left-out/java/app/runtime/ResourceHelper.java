package app.runtime;

import app.messaging.AuthRepository;

import app.descriptors.TypeParameter;

import app.images.BitmapCallback;

import app.binding.ListenerHolder;
import app.binding.WeakListener;
import app.binding.ViewDataBinding;
import app.binding.WeakListenerFactory;

import android.graphics.Bitmap;

import app.egl.DatabaseHolder;

import app.dispatch.BasicTableType;

import java.lang.ref.ReferenceQueue;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.NoWhenBranchMatchedException;

import app.channels.ContextNode;

import app.quiz.BaseItem;
import app.quiz.ConfirmDialogItem;
import app.quiz.LazyItem;
import app.quiz.PlainItem;
import app.quiz.QuizResult;
import app.quiz.QuestionType;

import app.inserts.forms.QuizContent;

import app.agenda.AgendaType;

import app.comments.ContentNotificationType;

import app.listener.Provider;

import app.media.CastRejectingValue;

import app.settings.KeyHolder;

import app.registry.ProfileCollectionTypeConverters;

import stacktrace.StackTraceFilter;

import app.components.ComponentFactory;

import app.util.FlowUtils;

import app.attributes.TypeAttributes;
import app.builtins.BoundResolver;
import app.conditions.ConditionKeys;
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

public class ResourceHelper implements BitmapCallback, ComponentFactory, WeakListenerFactory, StackTraceFilter {
    public final int kind;

    public ResourceHelper(int i) {
        this.kind = i;
    }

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

    public static BaseItem parseDialogEntry(Map map, QuestionType itemType, ContextNode context, QuizContent content, LinkedHashMap extras) {
        Double idValue = ConditionKeys.lookup("", map, true).asDouble();
        if (idValue == null) {
            return null;
        }
        int id = (int) idValue.doubleValue();
        String title = (String) ConditionKeys.lookup("title", map, true).asType(String.class, true);
        String text = (String) ConditionKeys.lookup("text", map, true).asType(String.class, true);
        int ordinal = itemType.ordinal();
        if (ordinal == 0) {
            return new PlainItem(id, itemType, title, text, map, context);
        }
        if (ordinal == 1) {
            return new LazyItem(id, itemType, title, text, map, context);
        }
        if (ordinal == 2) {
            return new ConfirmDialogItem(id, itemType, title, text, map, context);
        }
        if (ordinal == 3) {
            return new QuizResult(id, itemType, title, text, map, context, content, extras);
        }
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public WeakListener createEntry(ViewDataBinding binding, int fieldId, ReferenceQueue referenceQueue) {
        Object listener = new ListenerHolder(binding, fieldId, referenceQueue).listener;
        return (WeakListener) listener;
    }

    public float scale(float first, float second) {
        return 1.0f;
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
    @Override
    public StackTraceElement[] filter(StackTraceElement[] stackTraceElements) {
        if (stackTraceElements.length <= 1024) {
            return stackTraceElements;
        }

        StackTraceElement[] elems = new StackTraceElement[1024];
        System.arraycopy(stackTraceElements, 0, elems, 0, 512);
        System.arraycopy(stackTraceElements, stackTraceElements.length - 512, elems, 512, 512);

        return elems;
    }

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

    public static BasicTableType findByName(String str) {
        for (BasicTableType basicTableType : BasicTableType.values()) {
            if (basicTableType.value.equals(str)) {
                return basicTableType;
            }
        }
        return null;
    }

    public static ContentNotificationType findByType(String type) {
        for (ContentNotificationType contentNotificationType : ContentNotificationType.values()) {
            if (contentNotificationType.value.equals(type)) {
                return contentNotificationType;
            }
        }
        return null;
    }
}

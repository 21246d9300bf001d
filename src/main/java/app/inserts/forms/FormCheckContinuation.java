/*
 * Coroutine body that answers whether a form entry with the block's formId is already stored. It
 * reads analytics event rows from the context's database and parses each row's JSON. It keeps
 * entries whose msgtype is "form" and returns TRUE on the first whose formId matches, otherwise
 * FALSE, including when nothing is stored. It returns its answer directly, without suspending.
 */
package app.inserts.forms;

import kotlinx.coroutines.CoroutineScope;
import app.conditions.ConditionKeys;
import analytics.AnalyticsEventData;
import app.conversation2.ConversationMapper;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.room.RoomDatabase;
import zb.ContextScopes;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class FormCheckContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseBlock quiz;

    public FormCheckContinuation(BaseBlock baseBlock, Continuation continuation) {
        super(2, continuation);
        this.quiz = baseBlock;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call builds a fresh instance bound to the same block, so separate runs share no
        // lambda state.
        return new FormCheckContinuation(quiz, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.e_2.I(obj);
        BaseBlock baseBlock = quiz;
        RoomDatabase coroutineContext = baseBlock.context.getDatabase();
        ConversationMapper conversationMapper = new ConversationMapper(20);
        Iterable<AnalyticsEventData> iterable = (List) C2.p_2.p(coroutineContext, true, false, conversationMapper);
        ArrayList arrayList = new ArrayList();
        for (AnalyticsEventData analyticsEventData : iterable) {
            Map mapJsonObject = ContextScopes.parseJsonObject(analyticsEventData.jsonValue);
            // Rows whose JSON does not parse to a map are skipped instead of failing the check.
            if (mapJsonObject != null) {
                arrayList.add(mapJsonObject);
            }
        }
        ArrayList arrayList2 = new ArrayList();
        for (Object obj2 : arrayList) {
            // The comparison is an exact, case-sensitive match on "form".
            if (Intrinsics.areEqual(ConditionKeys.find("msgtype", (Map) obj2, true).getValue(String.class, false), "form")) {
                arrayList2.add(obj2);
            }
        }
        if (arrayList2.isEmpty()) {
            return Boolean.FALSE;
        }
        Iterator it = arrayList2.iterator();
        while (true) {
            if (!it.hasNext()) {
                return Boolean.FALSE;
            }
            Object next = it.next();
            Double dAsDouble = ConditionKeys.find("formId", (Map) next, true).asDouble();
            // formId is read as a double and truncated, so 12.0 and 12.9 both become 12 and match
            // a block formId of 12. When asDouble gives null and the block's formId is also null,
            // areEqual counts them as equal.
            Integer numValueOf = dAsDouble != null ? Integer.valueOf((int) dAsDouble.doubleValue()) : null;
            if (Intrinsics.areEqual(numValueOf, baseBlock.formId)) {
                return Boolean.TRUE;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Two-argument entry point: it creates a new instance with the given continuation and runs
        // the body with Unit as the resume value.
        return ((FormCheckContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}

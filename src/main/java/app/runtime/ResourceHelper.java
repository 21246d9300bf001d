/*
 * Collects unrelated helpers: a stack-trace filter that caps traces at 1024 frames, a parser that
 * turns a question map into one of four item kinds by question type, a scale that ignores its
 * inputs, and linear name lookups over two enums.
 */
package app.runtime;

import app.dispatch.BasicTableType;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

import app.channels.ContextNode;

import app.quiz.BaseItem;
import app.quiz.ConfirmDialogItem;
import app.quiz.LazyItem;
import app.quiz.PlainItem;
import app.quiz.QuizResult;
import app.quiz.QuestionType;

import app.inserts.forms.QuizContent;

import app.comments.ContentNotificationType;

import stacktrace.StackTraceFilter;

import app.conditions.ConditionKeys;

// The interfaces of the kinds nothing builds (BitmapCallback, ComponentFactory, WeakListenerFactory) are in ResourceHelperOtherVersionKinds.java.
public class ResourceHelper implements StackTraceFilter {
    public final int kind;

    public ResourceHelper(int i) {
        this.kind = i;
    }

    public static BaseItem parseDialogEntry(Map map, QuestionType itemType, ContextNode context, QuizContent content, LinkedHashMap extras) {
        // The question's id key was empty here, which no question map has, so every question was dropped; the
        // questions carry "id" (the survey and poll parsers read it so).
        Double idValue = ConditionKeys.lookup("id", map, true).asDouble();
        // A question without a numeric id is skipped and yields null instead of an item.
        if (idValue == null) {
            return null;
        }
        // The id is truncated toward zero, so 3.9 becomes 3.
        int id = (int) idValue.doubleValue();
        String title = (String) ConditionKeys.lookup("title", map, true).asType(String.class, true);
        String text = (String) ConditionKeys.lookup("text", map, true).asType(String.class, true);
        // The type's declaration order picks the item class. Only the fourth kind, QuizResult,
        // also receives the content and extras, and any later constant throws
        // NoWhenBranchMatchedException.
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

    public float scale(float first, float second) {
        // Always returns 1, whatever the two arguments are.
        return 1.0f;
    }

    @Override
    public StackTraceElement[] filter(StackTraceElement[] stackTraceElements) {
        // Traces of 1024 frames or fewer are returned as the same array, not a copy.
        if (stackTraceElements.length <= 1024) {
            return stackTraceElements;
        }

        StackTraceElement[] elems = new StackTraceElement[1024];
        // Longer traces keep the first and last 512 frames and drop the middle; for 2000 frames,
        // indices 0–511 and 1488–1999 survive.
        System.arraycopy(stackTraceElements, 0, elems, 0, 512);
        System.arraycopy(stackTraceElements, stackTraceElements.length - 512, elems, 512, 512);

        return elems;
    }

    public static BasicTableType findByName(String str) {
        // Scans in declaration order and returns the first constant whose value equals str, or
        // null when none matches.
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

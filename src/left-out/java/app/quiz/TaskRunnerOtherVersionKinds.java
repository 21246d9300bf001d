package app.quiz;

import androidx.work.WorkInfo;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;
import app.egl.n_2;
import java.util.Objects;
import java.util.UUID;

/*
 * TaskRunner's kinds that nothing in this version constructs (a grep of every TaskRunner
 * constructor call in src/ and stubs/ builds kinds 0 (QuestionSection), 1 (ErrorPresenter, the
 * wizard-step form), 2 (ArticleListController), 3 (CalendarItem), 4 (NotificationCallback),
 * 5 (ReporterContent), 7 (CoreApplication) and 8 (ArticleDetailsComposable, the default)), moved
 * out verbatim because they name library internals the tree has no class for. Kept out of the
 * build, never compiled; TaskRunner's default covers these kinds.
 */
final class TaskRunnerOtherVersionKinds {
    private TaskRunnerOtherVersionKinds() {}

    /**
     * Kind 6: WorkManager's WorkProgressUpdater (d3.p_2) storing a work's progress (c3.m_2) through
     * WorkDatabase's WorkProgressDao (app.egl.n_2) while the work is RUNNING.
     */
    private static Object kind6(Object first, Object second, Object third) {
                d3.p_2 workTask = (d3.p_2) first;
                UUID uuid = (UUID) second;
                T2.k taskData = (T2.k) third;
                workTask.getClass();
                String uuid2 = uuid.toString();
                T2.m_2 logger = T2.m_2.b();
                uuid.toString();
                Objects.toString(taskData);
                logger.getClass();
                WorkDatabase workDatabase = workTask.a;
                workDatabase.c();
                try {
                    c3.q_2 workSpec = workDatabase.E().j(uuid2);
                    // Progress for unknown work cannot be stored; this throws, rolls back and ends
                    // the transaction.
                    if (workSpec == null) {
                        throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    }
                    // Progress is written only while the work is RUNNING; other states skip the
                    // write but still commit.
                    if (workSpec.state == WorkInfo.State.RUNNING) {
                        c3.m_2 taskProgress = new c3.m_2(uuid2, taskData);
                        n_2 progressDao = workDatabase.D();
                        v2.C_2 roomDatabase = (WorkDatabase_Impl) progressDao.l;
                        roomDatabase.b();
                        roomDatabase.c();
                        // The inner write has its own begin/commit with finally end, so it is
                        // closed on error too.
                        try {
                            ((c3.b_2) progressDao.m).o(taskProgress);
                            roomDatabase.x();
                        } finally {
                            roomDatabase.s();
                        }
                    } else {
                        T2.m_2.b().getClass();
                    }
                    workDatabase.x();
                } catch (Throwable th) {
                    try {
                        T2.m_2.b().getClass();
                        throw th;
                    } finally {
                        workDatabase.s();
                    }
                }
                // Ends the outer transaction on success; the catch path ends it itself before
                // rethrowing.
                workDatabase.s();
                return null;
    }

    /** Kind 3: an agenda box's click, built only by CalendarItem, which nothing in this version constructs. */
    private static Object kind3(Object first, Object second, Object third) {
                CoroutineScope coroutineScope = (CoroutineScope) this.first;
                AgendaItem agendaItem = (AgendaItem) this.second;
                View view = (View) this.third;
                B_2.z(coroutineScope, null, null, new AgendaCoroutine(agendaItem, view, null), 3);
                return Unit.INSTANCE;
    }

    /** Kind 5: a reporter option's click, built only by ReporterContent, which nothing in this version constructs. */
    private static Object kind5(Object first, Object second, Object third) {
                Function1 function1 = (Function1) this.first;
                Source source = (Source) this.second;
                ((MutableState) this.third).setValue(Boolean.FALSE);
                function1.invoke(source);
                return Unit.INSTANCE;
    }
}

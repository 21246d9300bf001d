package app.birthdays.coroutines;

import android.util.Log;
import app.components.ComponentFactory;
import app.components.LazyValue;
import app.components.RegistrarProcessor;
import app.deps.DependencyHandle;
import app.executors.DefaultExecutor;
import app.listener.ResultListener;
import app.listener.ResultProvider;
import app.messaging.AuthRepository;
import app.tasks.FailureListener;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import java.util.List;

/*
 * SwitchingComponent's roles that nothing in this version uses, moved out verbatim: the class was declared
 * "implements OnApplyWindowInsetsListener, RegistrarProcessor, ResultListener, ComponentFactory, FailureListener",
 * and every constructor call in src/ (SwitchingComponent(0), (1), (2), (12), the plugin screen's alias) hands it
 * to ViewCompat.setOnApplyWindowInsetsListener only. These are Firebase's component-registrar, executor and
 * Crashlytics callbacks (app.components, app.deps, app.executors and ResultProvider exist nowhere; the
 * DependencyHandle constructor has no caller). Kept out of the build, never compiled; the nested class holds
 * them under the class's own name so the text stays as it was.
 */
final class SwitchingComponentOtherVersionKinds {
    private SwitchingComponentOtherVersionKinds() {}

    static final class SwitchingComponent implements RegistrarProcessor, ResultListener, ComponentFactory, FailureListener {
        public final int mode;

        private void ignore(ResultProvider component) {
        }

        /**
         * Built from a dependency handle, the mode is fixed at 10, which onLoaded handles by logging
         * check then throwing.
         */
        public SwitchingComponent(DependencyHandle component) {
            super();
            mode = 10;
        }

        @Override
        public List getComponents(ComponentRegistrar registrar) {
            return registrar.getComponents();
        }

        @Override
        public void onFailure(Exception e) {
        }

        @Override
        public void onLoaded(ResultProvider component) {
            // Only mode 4 returns normally; every other mode reads the value and then throws
            // ClassCastException.
            switch (mode) {
                case 4:
                    return;
                case 10:
                    Log.isLoggable("FirebaseCrashlytics", 3);
                    // the provided value is never of the expected type
                    component.get().getClass();
                    throw new ClassCastException();
                default:
                    component.get().getClass();
                    throw new ClassCastException();
            }
        }

        @Override
        public Object create(AuthRepository dep) {
            // Modes 5, 6 and 7 return the executor held in ExecutorsRegistrar a, c and b respectively;
            // any other mode returns DefaultExecutor.INSTANCE.
            switch (mode) {
                case 5:
                    return ExecutorsRegistrar.a.get();
                case 6:
                    return ExecutorsRegistrar.c.get();
                case 7:
                    return ExecutorsRegistrar.b.get();
                default: {
                    LazyValue lazy = ExecutorsRegistrar.a;
                    return DefaultExecutor.INSTANCE;
                }
            }
        }
    }
}

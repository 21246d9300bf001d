package app.birthdays.coroutines;

import app.messaging.AuthRepository;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import androidx.core.graphics.Insets;

import app.components.ComponentFactory;
import app.components.LazyValue;
import app.components.RegistrarProcessor;

import app.executors.DefaultExecutor;

import app.deps.DependencyHandle;

import android.util.Log;
import android.view.View;

import app.listener.ResultListener;
import app.listener.ResultProvider;

import app.tasks.FailureListener;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.List;

/**
 * One class serving several callback roles; the int mode picks which behaviour each callback
 * method runs.
 */
public final class SwitchingComponent implements OnApplyWindowInsetsListener, RegistrarProcessor, ResultListener, ComponentFactory, FailureListener {

    public final int mode;

    public SwitchingComponent(int mode) {
        this.mode = mode;
    }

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
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {

        // Every branch reads the same insets type 647 and takes left and right from it; modes
        // differ only in top and bottom.
        switch (mode) {
            // Modes 0, 2, 24, 26 and 28 keep the view's own top padding and take the bottom from
            // the insets.
            case 0:
            case 2:
            case 24:
            case 26:
            case 28: {
                Insets insets = windowInsets.getInsets(647);
                view.setPadding(insets.left,
                        view.getPaddingTop(), insets.right, insets.bottom);
                return windowInsets;
            }
            // Modes 18, 19, 20 and 23 keep both top and bottom padding, so only the horizontal
            // sides follow the insets.
            case 18:
            case 19:
            case 20:
            case 23: {
                Insets insets = windowInsets.getInsets(647);
                view.setPadding(insets.left,
                        view.getPaddingTop(), insets.right, view.getPaddingBottom());
                return windowInsets;
            }
            // Any other mode takes the top from the insets and keeps the bottom padding.
            default: {
                Insets insets = windowInsets.getInsets(647);
                view.setPadding(insets.left,
                        insets.top, insets.right, view.getPaddingBottom());
                return windowInsets;
            }
        }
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

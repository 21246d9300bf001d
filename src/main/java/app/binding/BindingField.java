package app.binding;

import androidx.databinding.ObservableField;

/**
 * A data-binding field: the generated bindings register it and read it as an androidx ObservableField
 * (AppBarBinding3's OnboardingWizard.uiState, BlockBindingImpl's TableItem.longClicks); the view models
 * also read and write it under LiveData's names (Kotlin {@code .value}, Java setValue), which hand on to
 * get and set.
 */
public class BindingField<T> extends ObservableField<T> {
    public BindingField() {
        super();
    }

    public BindingField(T value) {
        super(value);
    }

    public T getValue() {
        return get();
    }

    public void setValue(T value) {
        set(value);
    }
}

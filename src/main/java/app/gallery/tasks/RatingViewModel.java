package app.gallery.tasks;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.databinding.PropertyChangeRegistry;

import app.settings.table.SettingsTable;
import app.settings.table.TableItem;
import app.settings.table.TableItemError;

import com.renmetix.androidcore.R;

/**
 * A rating row of a survey table (layout table_rating_item): a star bar of maxRating stars whose
 * value the rating bar's change listener writes into rating. Observable, so the row's binding can
 * follow it.
 */
public class RatingViewModel extends TableItem implements Observable {
    /** Stars shown when the question names no scale (RatingBar's own default). */
    private static final int DEFAULT_SCALE = 5;

    public final int maxRating;
    public final SettingsTable settingsTable;
    public final ObservableField<TableItemError> error = new ObservableField<>();
    public float rating;
    private transient PropertyChangeRegistry callbacks;

    public RatingViewModel(Integer scale, SettingsTable table) {
        super(null, table, null);
        this.settingsTable = table;
        this.maxRating = scale != null ? scale.intValue() : DEFAULT_SCALE;
    }

    @Override
    public int getViewType() {
        return R.layout.table_rating_item;
    }

    /** Read out for the error view under the stars. */
    public final String getContentDescription() {
        return getErrorMessage();
    }

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        synchronized (this) {
            if (callbacks == null) {
                callbacks = new PropertyChangeRegistry();
            }
        }
        callbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        synchronized (this) {
            if (callbacks == null) {
                return;
            }
        }
        callbacks.remove(callback);
    }
}

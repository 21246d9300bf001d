package observable;

import androidx.lifecycle.MutableLiveData;

/**
 * androidx.lifecycle's MutableLiveData under the name DataLoaderThunk builds its article cells' live counters with
 * (ArticleCell.commentCount, bookmarkState and the reaction count read them as MutableLiveData).
 */
public class StateCell<T> extends MutableLiveData<T> {
    public StateCell(T value) {
        super(value);
    }
}

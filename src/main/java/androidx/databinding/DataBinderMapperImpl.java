package androidx.databinding;

/** What the data-binding compiler generates for the app: DataBindingUtil's mapper, handing on to the app's own. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.renmetix.androidcore.DataBinderMapperImpl());
    }
}

package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil loads (the data-binding compiler generates it in a Gradle
 * build): it lists the app's mapper, which lists the chat SDK's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.jalvezo.customerapp.DataBinderMapperImpl());
    }
}

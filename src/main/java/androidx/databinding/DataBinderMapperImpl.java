package androidx.databinding;

/**
 * The per-app mapper that the data-binding compiler generates and DataBindingUtil creates: it hands
 * layout ids to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.veltadex.mobile.DataBinderMapperImpl());
    }
}

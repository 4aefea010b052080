package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil instantiates by this name: it holds the app's mapper and
 * the Osta module's mapper (each also brings in its own dependencies).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.bravenix.DataBinderMapperImpl());
        addMapper(new com.soltavan.osta.DataBinderMapperImpl());
    }
}

package androidx.databinding;

/**
 * DataBindingUtil's static initializer does "new androidx.databinding.DataBinderMapperImpl()";
 * the databinding-runtime AAR does not ship this class, the app does. It merges the app's own
 * mapper, which pulls in the adapters' mapper through collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new app.databinding.AppDataBinderMapper());
    }
}

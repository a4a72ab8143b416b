package androidx.databinding;

/**
 * DataBindingUtil creates this with `new DataBinderMapperImpl()`. It merges the app module's
 * mapper, which in turn brings in the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.prilania.editor.DataBinderMapperImpl());
  }
}

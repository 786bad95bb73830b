/*
 * Registers one module mapper at construction, so binding lookups go through this merged mapper to
 * that module's mapper.
 */
package androidx.databinding;

/**
 * The app's root mapper, which DataBindingUtil loads by name: the tvbridge module's mapper, and through
 * it the mappers that module depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.drabelix.tvbridge.DataBinderMapperImpl());
  }
}

/*
 * Each addMapper call registers one module's mapper by its fully qualified class name. A module
 * with binding layouts has to be named here, or be collected as a dependency by a listed mapper,
 * or the merged lookup never learns its layouts.
 */
package androidx.databinding;

/**
 * The app's mapper: joins the mappers of the modules, and through their collectDependencies() the
 * mappers they depend on. DataBindingUtil finds it by this name.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

  DataBinderMapperImpl() {
    addMapper("com.dranerio.common.DataBinderMapperImpl");
    addMapper("com.dranerio.inisland.home.DataBinderMapperImpl");
    addMapper("com.dranerio.inisland.im.DataBinderMapperImpl");
    addMapper("com.dranerio.inisland.mine.DataBinderMapperImpl");
    addMapper("com.dranerio.inisland.pulse.DataBinderMapperImpl");
    addMapper("com.dranerio.inisland.recruitment.DataBinderMapperImpl");
    addMapper("com.dranerio.inisland.search.DataBinderMapperImpl");
    addMapper("com.dranerio.inisland.sign.DataBinderMapperImpl");
    addMapper("com.dranerio.issue.DataBinderMapperImpl");
    addMapper("com.dranerio.list.DataBinderMapperImpl");
  }
}

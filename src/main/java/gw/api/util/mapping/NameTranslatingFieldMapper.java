package gw.api.util.mapping;

import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;

/**
 * Uses the value of {@link #getNewFieldName()} as the target field name. If the required derived field has a type compatible
 * with the source's value it stores it. Otherwise the mapping may not store its value. Applies full typecode mapping if any.
 * <p/>
 * To use this class set the new field name with {@link #setNewFieldName(String)}. Then add a reference to it in the
 * configuration mapping file for the source field whose handling it comprises.
 * Note that using a field of {@code null} value in a mapper can cause that field to be ignored unintentionally.
 */
public class NameTranslatingFieldMapper extends FieldMapperBase implements NameTranslatingMapper
{

  /**
   * Set from the mapping file's MapperProperty "newFieldName"; while unset, target lookups use a
   * null name.
   */
  private String _newFieldName;

  public String getNewFieldName()
  {
    return _newFieldName;
  }

  public void setNewFieldName( String newFieldName )
  {
    _newFieldName = newFieldName;
  }

  /**
   * The source property is ignored; the target is always looked up by the configured name.
   */
  public IPropertyInfo getTargetProperty(IType targetType, IPropertyInfo sourceProperty) {
    return targetType.getTypeInfo().getProperty(_newFieldName);
  }

  public String getTargetFieldName(IPropertyInfo sourceProperty)
  {
    return _newFieldName;
  }
}

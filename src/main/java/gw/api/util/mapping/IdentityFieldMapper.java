package gw.api.util.mapping;

import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;

/**
 * Maps fields as themselves, though it does attempt to convert each GW object to its equivalent soap object.
 * Note that using a field of {@code null} value in a mapper can cause that field to be ignored unintentionally.
 */
public class IdentityFieldMapper extends FieldMapperBase
{

  /**
   * Shared instance; it holds no state, so reuse across threads needs no locking.
   */
  private static IdentityFieldMapper _INSTANCE = new IdentityFieldMapper();

  public static IdentityFieldMapper getINSTANCE() {
    return _INSTANCE;
  }

  /**
   * The target property has the same name as the source; null when the target lacks it, which
   * makes the base class skip the field.
   */
  public IPropertyInfo getTargetProperty(IType targetType, IPropertyInfo sourceProperty)
  {
    return  targetType.getTypeInfo().getProperty(sourceProperty.getName());
  }

  public String getTargetFieldName(IPropertyInfo sourceProperty)
  {
    return sourceProperty.getName();
  }
}

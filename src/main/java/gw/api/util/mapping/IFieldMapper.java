package gw.api.util.mapping;

import gw.lang.reflect.IPropertyInfo;

/**
 * Implementations of this class declare how a property should be mapped from its source into the target. The
 * mapper should apply set the target value at a minimum.
 * Note that using a field of {@code null} value in a mapper can cause that field to be ignored unintentionally.
 */
public interface IFieldMapper
{
  /**
   * Meant to set the value of a target property based on the value of the source object's property. This also provides
   * a reference to the object translator allowing complex translations to take place.
   *
   * @param converter This implementation facilitates translation of GW objects, see {@link ObjectConverter#convert(Object, IType)}
   * @param source The source GW object
   * @param target The target object to apply the translated field to
   * @param sourceProperty The source GW object's property
   */
  void mapField(ObjectConverter converter, Object source, Object target, IPropertyInfo sourceProperty);
}

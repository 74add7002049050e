/*
 * Discards a field during conversion by leaving the target object unchanged.
 */
package gw.api.util.mapping;

import gw.lang.reflect.IPropertyInfo;

public class NullFieldMapper implements IFieldMapper {
  public void mapField(ObjectConverter converter, Object source, Object target, IPropertyInfo sourceProperty) {
    //do nothing
  }
}

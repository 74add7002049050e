/*
 * Fills a typelist-typed target property from a String source property by translating the string
 * as a typecode of the target typelist and setting the matching typekey. It only writes when the
 * source is String-assignable, the target property is an enum type and that property is writable;
 * otherwise the field is left unset. Failures are rethrown naming the property and both objects.
 */
package gw.api.util.mapping;

import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.TypeSystem;

public class StringToTypelistMapper extends IdentityFieldMapper {

  public void mapField(ObjectConverter converter, Object source, Object target, IPropertyInfo sourceProperty) {
    String sourcePropertyName = sourceProperty.getName();
    try {
      IPropertyInfo newProperty = getTargetProperty(TypeSystem.getFromObject(target), sourceProperty);
      if (TypeSystem.get(String.class).isAssignableFrom(sourceProperty.getFeatureType())
          && GWObjectUtils.isEnumType(newProperty.getFeatureType())) {
        if (newProperty.isWritable()) {
          String newPropertyValue = converter.getTranslator().translateTypeCode(newProperty.getFeatureType().getRelativeName
              (), (String) sourceProperty.getAccessor().getValue(source));
          newProperty.getAccessor().setValue(target, GWObjectUtils.getTypeKeyFromCode(newPropertyValue, newProperty.getFeatureType()));
        }
      }
    } catch (Exception e) {
      throw new UserDisplayableException("Fail to map field: " + sourcePropertyName + " From: " + source.toString() + " to: " + target.toString(), e.getCause());
    }
  }
}

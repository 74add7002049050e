/*
 * Converts values into target types and exposes its translator and enum package.
 */
package gw.api.util.mapping;

import gw.lang.reflect.IType;

public interface ObjectConverter {

  public NameTranslator getTranslator();

  public Object convert(Object value, IType valueType);

  public String getTargetEnumPackage();

}

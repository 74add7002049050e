/*
 * Represents one WSDL enumeration value as an enum constant of a given type. The value string
 * serves as display name, string form and, together with the type, equality key; the code and
 * documentation are carried as given.
 */
package com.elnovio.pl.system.webservices.typeloader;

import gw.lang.reflect.IEnumValue;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuObject;

public class SOAPEnum implements IEnumValue, IGosuObject {

  private final IType _type;
  private final String _code;
  private final String _value;
  private final String _documentation;

  SOAPEnum(IType type, String code, String value, String documentation) {
    _type = TypeSystem.getOrCreateTypeReference(type);
    _code = code;
    _value = value;
    _documentation = documentation;
  }

  public IType getIntrinsicType() {
    return _type;
  }

  public boolean equals(Object obj) {
    if(obj instanceof SOAPEnum) {
      SOAPEnum other = (SOAPEnum)obj;
      if(other._type.equals(_type) && other._value.equals(_value))
        return true;
    }
    return false;
  }

  public String toString() {
    return _value;
  }

  /**
   * Hashes only the value, which stays consistent with equals, since equals also requires a
   * matching type.
   */
  public int hashCode() {
    return _value == null ? 0 : _value.hashCode();
  }

  public String toCode() {
    // Drops a three-character prefix that ends in an underscore: ab_Foo gives Foo, while Foo stays
    // Foo.
    return _value.length() >= 3 && _value.charAt(2) == '_' ? _value.substring(3) : _value;
  }

  public Object getValue() {
    return this;
  }

  public String getCode() {
    return _code;
  }

  public int getOrdinal() {
    // No ordinal is tracked, so every value returns -1.
    return -1;
  }

  public String getDisplayName() {
    return _value;
  }

  public String getDocumentation() {
    return _documentation;
  }
}

/*
 * Carries an LDAP enumerated value as an LdapEnum constant and converts it to and from the content
 * bytes of a universal ENUMERATED object, mapping decoded integers through a caller-supplied
 * handler.
 */
package com.elnovio.commons.system.ldapserver;

import java.math.BigInteger;

import static com.elnovio.commons.system.ldapserver.AsnConstants.MessageClass.UNIVERSAL;
import static com.elnovio.commons.system.ldapserver.AsnConstants.UniversalType.ENUMERATED;

public class LdapEnumerated<T extends LdapEnum> extends LdapPrimitive {

  private final T _value;

  public LdapEnumerated(AsnObject object, LdapEnumHandler<T> handler) {
    // Content bytes are read as a big-endian two's-complement integer, and whatever the handler
    // returns for it is stored.
    _value = handler.getEnumValue(new BigInteger(object.getBytes()).intValue());
  }

  public LdapEnumerated(T value) {
    _value = value;
  }

  public T getValue() {
    return _value;
  }

  @Override
  public String toString(String indent) {
    return _value.toString();
  }

  @Override
  public AsnObject toAsnObject() {
    return new AsnObject(UNIVERSAL, ENUMERATED, getBytes());
  }

  @Override
  public byte[] getBytes() {
    // Gives the shortest two's-complement form: 49 becomes the single byte 0x31, and 128 becomes
    // 0x00 0x80.
    return new BigInteger(String.valueOf(_value.intValue())).toByteArray();
  }
}

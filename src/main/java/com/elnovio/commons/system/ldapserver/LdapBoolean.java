/*
 * Converts between a Java boolean and an ASN.1 BOOLEAN: any non-zero first content byte reads as
 * true, and true is written as 0xFF, false as 0x00.
 */
package com.elnovio.commons.system.ldapserver;

public class LdapBoolean extends LdapPrimitive
{
  private final boolean _value;

  public LdapBoolean(AsnObject object)
  {
    // Only the first byte is checked; empty content throws ArrayIndexOutOfBoundsException.
    _value = (object.getBytes()[0] != 0);
  }

  public LdapBoolean(boolean value) {
    _value = value;
  }

  public boolean getValue() {
    return _value;
  }

  public String toString(String indent) {
    return _value ? "TRUE" : "FALSE";
  }

  public AsnObject toAsnObject()
  {
    return new AsnObject(AsnConstants.MessageClass.UNIVERSAL, 
      AsnConstants.UniversalType.BOOLEAN, getBytes());
  }

  public byte[] getBytes() {
    return new byte[] { (byte)(_value ? 255 : 0) };
  }
}

/*
 * Reads a bind request from a decoded constructed AsnObject. Its parts must be a version INTEGER,
 * a DN OCTET STRING and a context-specific authentication choice. Only choice 0, simple
 * authentication, is accepted, and any other choice or wrong class or type throws
 * RuntimeException. getParts rebuilds the three parts in that order so toAsnObject can encode the
 * request again.
 */
package com.elnovio.commons.system.ldapserver;

import gw.util.StreamUtil;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.List;

public class LdapBindRequest extends LdapConstructed {
  private final BigInteger _ldapVersion;
  private final LdapDn _dn;
  private final String _simpleAuth;

  public LdapBindRequest(AsnObject object) {
    // Parts after the third are ignored, and fewer than three makes get throw
    // IndexOutOfBoundsException.
    AsnObject ldapVersionObject = object.getParts().get(0);
    ldapVersionObject.assertMessageClass(AsnConstants.MessageClass.UNIVERSAL);
    ldapVersionObject.assertUniversaltype(AsnConstants.UniversalType.INTEGER);
    _ldapVersion = new LdapInteger(ldapVersionObject).getValue();

    AsnObject dnObject = object.getParts().get(1);
    dnObject.assertMessageClass(AsnConstants.MessageClass.UNIVERSAL);
    dnObject.assertUniversaltype(AsnConstants.UniversalType.OCTET_STRING);
    _dn = new LdapDn(new LdapOctetString(dnObject).getValue());

    AsnObject authenticationChoice = object.getParts().get(2);
    authenticationChoice.assertMessageClass(AsnConstants.MessageClass.CONTEXT_SPECIFIC);
    // The choice is identified by tag number alone; only 0 is handled.
    switch (authenticationChoice.getNumber()) {
    case 0:
      _simpleAuth = StreamUtil.toString(new LdapOctetString(authenticationChoice).getValue());
      break;
    default:
      throw new RuntimeException("Unhandled Authentication Choice: " + 
        authenticationChoice.getNumber());
    }
  }

  public LdapDn getDN() {
    return _dn;
  }

  public String toString(String indent) {
    return "bindRequest\n" + indent + "LDAP Version: " + _ldapVersion + 
      "\n" + indent + "DN: " + _dn + 
      "\n" + indent + "Simple Auth: " + _simpleAuth;
  }

  public AsnObject toAsnObject()
  {
    return new AsnObject(AsnConstants.MessageClass.APPLICATION, 
      LdapConstants.RequestType.bindRequest.intValue(), getParts());
  }

  public List<AsnObject> getParts() {
    // The password goes back out as a primitive context-specific tag 0 carrying raw octets, the
    // same shape the constructor reads, not as a universal OCTET STRING.
    return Arrays.asList(new AsnObject[] { new LdapInteger(_ldapVersion).toAsnObject(), 
      new LdapOctetString(_dn.toString()).toAsnObject(), 
      new AsnObject(AsnConstants.MessageClass.CONTEXT_SPECIFIC, 0, 
      new LdapOctetString(_simpleAuth).getBytes()) });
  }

  public String getSimpleAuth() {
    return _simpleAuth;
  }
}

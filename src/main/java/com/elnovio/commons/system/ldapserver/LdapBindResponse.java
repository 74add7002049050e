/*
 * Holds a bind result as a result code, matched DN and diagnostic message. toAsnObject encodes
 * them as an application-class constructed object with the bindResponse number.
 */
package com.elnovio.commons.system.ldapserver;

import java.util.Arrays;
import java.util.List;

public class LdapBindResponse extends LdapConstructed {
  private final LdapConstants.ResultCode _resultCode;
  private final String _matchedDn;
  private final String _diagnosticMessage;

  public LdapBindResponse(LdapConstants.ResultCode resultCode, String matchedDn, String diagnosticMessage) {
    _resultCode = resultCode;
    _matchedDn = matchedDn;
    _diagnosticMessage = diagnosticMessage;
  }

  public String toString(String indent) {
    return "bindResponse\n" + indent + "Result Code: " + _resultCode + 
      "\n" + indent + "Matched DN: " + _matchedDn + 
      "\n" + indent + "Diagnostic Message: " + _diagnosticMessage;
  }

  public AsnObject toAsnObject() {
    return new AsnObject(AsnConstants.MessageClass.APPLICATION, 
      LdapConstants.RequestType.bindResponse.intValue(), getParts());
  }

  /**
   * The parts go on the wire in this order: the ENUMERATED code, then the matched DN, then the
   * message.
   */
  public List<AsnObject> getParts() {
    return Arrays.asList(new AsnObject[] { new LdapEnumerated<>(_resultCode).toAsnObject(), 
      new LdapOctetString(_matchedDn).toAsnObject(), 
      new LdapOctetString(_diagnosticMessage).toAsnObject() });
  }
}

package com.elnovio.commons.system.ldapserver;

/**
 * Unlike other LdapRequests, UnbindRequests are not Asn SEQUENCES, but rather NULL APPLICATION types
 */
public class LdapUnbindRequest extends LdapPrimitive {
  /**
   * The unbind operation has no body, so the decoded object is ignored.
   */
  public LdapUnbindRequest(AsnObject object ) {
    // an unbind request carries no content to read
  }

  @Override
  public String toString( String indent ) {
    return "unbindRequest";
  }

  @Override
  public AsnObject toAsnObject(){
    // Encoded as an APPLICATION-class element tagged with the unbindRequest ordinal, holding null
    // content.
    return new AsnObject( AsnConstants.MessageClass.APPLICATION, LdapConstants.RequestType.unbindRequest.ordinal(), getBytes() );
  }

  @Override
  public byte[] getBytes() {
    return new LdapNull().getBytes();
  }
}

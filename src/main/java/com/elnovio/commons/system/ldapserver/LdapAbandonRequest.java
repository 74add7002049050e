/*
 * An LDAP abandon request whose content is ignored; it prints a fixed label, and encoding it
 * always throws.
 */
package com.elnovio.commons.system.ldapserver;

public class LdapAbandonRequest extends LdapObject {
  public LdapAbandonRequest(AsnObject requestObject) {
  }

  public String toString(String indent) {
    return "abandonRequest";
  }

  public AsnObject toAsnObject() {
    throw new UnsupportedOperationException("Not yet implemented");
  }
}

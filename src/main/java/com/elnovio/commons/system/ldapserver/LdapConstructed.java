/*
 * Base for LDAP values encoded as a list of ASN.1 parts.
 */
package com.elnovio.commons.system.ldapserver;

import java.util.List;

abstract public class LdapConstructed extends LdapObject {

  abstract public List<AsnObject> getParts();
}

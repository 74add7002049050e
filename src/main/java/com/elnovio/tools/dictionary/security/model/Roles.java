/*
 * Maps the "roles" container, a single list of "role" children kept in the base node. getRoles
 * reads that list and addRole adds a Role to it.
 */
package com.elnovio.tools.dictionary.security.model;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import javax.xml.namespace.QName;

public class Roles extends PLXMLNode {

  public static final XMLChildListDeclaration<Role> ROLES = XMLNodeMetadataBuilder.<Role>childList("role", Role.class).build();

  @Override
  public QName getDefaultQName() {
    return new QName("roles");
  }

  public Iterable<Role> getRoles() {
    return getChildList(ROLES);
  }

  public void addRole(Role role) {
    addChildElement(ROLES, role);
  }
}

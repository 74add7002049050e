/*
 * XML node grouping contact-related permissions into two child lists. One holds
 * ContactSubtypeAccessProfile elements keyed by entity type, the other ContactTagAccessProfile
 * elements keyed by contact tag, and each list has its own getter. It implements
 * AbstractSecurityConfigElementNode, which types it as an IXMLNode over PLXMLNode.
 */
package com.elnovio.pl.system.security.config;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.List;

public class ContactPermissionsNode extends PLXMLNode implements AbstractSecurityConfigElementNode {

  /**
   * Element child for ContactSubtypeAccessProfile.
   */
  public static final XMLChildListDeclaration<ContactSubtypeAccessProfileNode> CONTACT_SUBTYPE_ACCESS_PROFILES =
      XMLNodeMetadataBuilder.childList("ContactSubtypeAccessProfile", ContactSubtypeAccessProfileNode.class).build();

  /**
   * Element child for ContactTagAccessProfile.
   */
  public static final XMLChildListDeclaration<ContactTagAccessProfileNode> CONTACT_TAG_ACCESS_PROFILES =
      XMLNodeMetadataBuilder.childList("ContactTagAccessProfile", ContactTagAccessProfileNode.class).build();



  public static String getClassDescription() {
    return "Contact-related permissions";
  }

  /**
   * Returns the parsed children as given by getChildList; duplicate permissions within each
   * profile are reported by ContactAccessProfileNode validation.
   */
  public List<ContactSubtypeAccessProfileNode> getContactSubtypeAccessProfiles() {
    return getChildList(CONTACT_SUBTYPE_ACCESS_PROFILES);
  }

  public List<ContactTagAccessProfileNode> getContactTagAccessProfiles() {
    return getChildList(CONTACT_TAG_ACCESS_PROFILES);
  }
}

/*
 * Models an XML element holding a list of DocumentAccessProfile child elements. It is one of the
 * element kinds that can sit in the AbstractSecurityConfigElement child list of
 * SecurityConfigNode.
 */
package com.elnovio.pl.system.security.config;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.List;

public class DocumentPermissionsNode extends PLXMLNode implements AbstractSecurityConfigElementNode  {
  /** Encapsulates the permission mappings for a given DocumentSecurityType value */
  public static String getClassDescription() { return "Encapsulates the permission mappings for a given DocumentSecurityType value"; }
  static { new XMLNodeMetadataBuilder(); }
  /**
   * Pairs the repeated child element name with its node class; getDocumentAccessProfiles reads the
   * children through this declaration.
   */
  public static final XMLChildListDeclaration<DocumentAccessProfileNode> DOCUMENT_ACCESS_PROFILES = XMLNodeMetadataBuilder.childList("DocumentAccessProfile", DocumentAccessProfileNode.class).build();
  public List<DocumentAccessProfileNode> getDocumentAccessProfiles() { return getChildList(DOCUMENT_ACCESS_PROFILES); }
}

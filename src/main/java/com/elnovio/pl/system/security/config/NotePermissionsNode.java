package com.elnovio.pl.system.security.config;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.List;

public class NotePermissionsNode extends PLXMLNode implements AbstractSecurityConfigElementNode  {
  /** Note-related permissions, allowing a mapping between actions such as view, edit, etc.
   *  and a required system permission based on the Note's SecurityType property */
  public static String getClassDescription() { return "Note-related permissions, allowing a mapping between actions such as view, edit, etc." + 
 " and a required system permission based on the Note's SecurityType property"; }
  static { new XMLNodeMetadataBuilder(); }
  /**
   * One NoteAccessProfile per note security level; the list may be empty.
   */
  public static final XMLChildListDeclaration<NoteAccessProfileNode> NOTE_ACCESS_PROFILES = XMLNodeMetadataBuilder.childList("NoteAccessProfile", NoteAccessProfileNode.class).build();
  /**
   * Returns the profiles in document order.
   */
  public List<NoteAccessProfileNode> getNoteAccessProfiles() { return getChildList(NOTE_ACCESS_PROFILES); }
}

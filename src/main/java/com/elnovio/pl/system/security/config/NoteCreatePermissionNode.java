/*
 * Note create permission element; its permission attribute and getters come from
 * NotePermissionNode.
 */
package com.elnovio.pl.system.security.config;

import gw.xml.parser2.XMLNodeMetadataBuilder;

public class NoteCreatePermissionNode extends NotePermissionNode {
  static { new XMLNodeMetadataBuilder(); }
  public static String getClassDescription() { return null; }
}

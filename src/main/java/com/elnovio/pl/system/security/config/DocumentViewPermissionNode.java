/*
 * Document view permission element; it declares no attributes or children beyond
 * DocumentPermissionNode's.
 */
package com.elnovio.pl.system.security.config;

import gw.xml.parser2.XMLNodeMetadataBuilder;

public class DocumentViewPermissionNode extends DocumentPermissionNode {
  static { new XMLNodeMetadataBuilder(); }
  public static String getClassDescription() { return null; }
}

/*
 * Create-action permission node in a document access profile; it inherits the required permission
 * attribute.
 */
package com.elnovio.pl.system.security.config;

import gw.xml.parser2.XMLNodeMetadataBuilder;

public class DocumentCreatePermissionNode extends DocumentPermissionNode {

  static {
    new XMLNodeMetadataBuilder();
  }

  public static String getClassDescription(){
    return null;
  }

}

/*
 * Represents the mimetypemapping element in the config namespace and gives its mimetype children
 * as a list. Config reaches it through its single Mimetypemapping child.
 */
package com.elnovio.pl.system.server.config;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.List;

import javax.xml.namespace.QName;

public class Mimetypemapping extends PLXMLNode {

  public static final QName ELEMENT_NAME = new QName(Config.CONFIG_NAMESPACE, "mimetypemapping");

  public static final XMLChildListDeclaration<Mimetype> MIMETYPES = new XMLNodeMetadataBuilder().childList("mimetype", Mimetype.class).build();

  /**
   * Returns null, so no class description is given.
   */
  public static String getClassDescription() {
    return null;
  }

  @Override
  public QName getDefaultQName() {
    return ELEMENT_NAME;
  }

  public List<Mimetype> getMimetypes() {
    return getChildList(MIMETYPES);
  }

}

/*
 * Maps the Localization root element of the localization namespace and exposes its GWLocale child.
 */
package com.elnovio.commons.metadata.schema.i18n;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLChildElementDeclaration;

import javax.xml.namespace.QName;

import static gw.xml.parser2.XMLNodeMetadataBuilder.childElement;

public class LocalizationNode extends PLXMLNode {
  public static final String LOCALIZATION_NAMESPACE = "http://elnovio.com/localization";
  public static final QName ELEMENT_NAME = new QName(LOCALIZATION_NAMESPACE, "Localization");
  /**
   * Declared with childElement, so getGWLocale returns a single GWLocaleNode rather than a list.
   */
  public static final XMLChildElementDeclaration<GWLocaleNode> G_W_LOCALES = childElement("GWLocale", GWLocaleNode.class).build();

  public static String getClassDescription() {
    return null;
  }

  @Override
  public QName getDefaultQName() {
    return ELEMENT_NAME;
  }

  public GWLocaleNode getGWLocale() {
    return getChildElement(G_W_LOCALES);
  }
}

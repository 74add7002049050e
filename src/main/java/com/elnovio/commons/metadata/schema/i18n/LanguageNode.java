/*
 * Maps the root element of a language document, which holds one GWLanguage child returned by
 * getGWLanguage.
 */
package com.elnovio.commons.metadata.schema.i18n;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLChildElementDeclaration;

import javax.xml.namespace.QName;

import static gw.xml.parser2.XMLNodeMetadataBuilder.childElement;

public class LanguageNode extends PLXMLNode {
  public static final String LOCALIZATION_NAMESPACE = "http://elnovio.com/language";
  /**
   * Shares the local name Localization with LocalizationNode but uses a different namespace URI,
   * so the two root QNames differ.
   */
  public static final QName ELEMENT_NAME = new QName(LOCALIZATION_NAMESPACE, "Localization");
  public static final XMLChildElementDeclaration<GWLanguageNode> GW_LANGUAGE = childElement("GWLanguage", GWLanguageNode.class).build();

  public static String getClassDescription() {
    return null;
  }

  @Override
  public QName getDefaultQName() {
    return ELEMENT_NAME;
  }

  public GWLanguageNode getGWLanguage() {
    return getChildElement(GW_LANGUAGE);
  }
}

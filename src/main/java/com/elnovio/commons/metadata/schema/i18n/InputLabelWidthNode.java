/*
 * Maps the InputLabelWidth element, whose one required integer width attribute is a heuristic
 * sizing setting.
 */
package com.elnovio.commons.metadata.schema.i18n;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;

import javax.xml.namespace.QName;

import static gw.xml.parser2.XMLNodeMetadataBuilder.attribute;

/**
 * Heuristic sizing settings
 */
public class InputLabelWidthNode extends PLXMLNode {
  public static final QName ELEMENT_NAME = new QName("http://elnovio.com/localization", "InputLabelWidth");
  public static final XMLAttributeDeclaration<Integer> WIDTH = attribute("width", Integer.class).required().build();

  public static String getClassDescription() {
    return "Heuristic sizing settings";
  }

  @Override
  public QName getDefaultQName() {
    return ELEMENT_NAME;
  }

  /**
   * Uses getTypedAttributeValue, so the width arrives as the declared Integer rather than as text
   * the caller must parse, unlike GWLocaleNode.getFirstDayOfWeek.
   */
  public Integer getWidth() {
    return getTypedAttributeValue(WIDTH);
  }
}

/*
 * Reads one Column element of the display-name XML and exposes its attributes through typed
 * declarations. name and beanPath are declared required, while sortBeanPath, sortOrder and
 * displayName are optional and come back as whatever value the node holds.
 */
package com.elnovio.pl.system.entity.displayName;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class ColumnNode extends PLXMLNode {

  public static final XMLAttributeDeclaration NAME = XMLNodeMetadataBuilder.attribute("name", String.class).required().build();
  public static final XMLAttributeDeclaration BEAN_PATH = XMLNodeMetadataBuilder.attribute("beanPath", String.class).required().build();
  public static final XMLAttributeDeclaration SORT_BEAN_PATH = XMLNodeMetadataBuilder.attribute("sortBeanPath", String.class).build();
  /**
   * Declared as text so that it can hold either an integer or "none"; ColumnBase decides which one
   * it is.
   */
  public static final XMLAttributeDeclaration SORT_ORDER = XMLNodeMetadataBuilder.attribute("sortOrder", String.class).build();
  public static final XMLAttributeDeclaration<Boolean> DISPLAY_NAME = XMLNodeMetadataBuilder.attribute("displayName", Boolean.class).build();

  @Override
  public String getDefaultElementName() {
    return "Column";
  }

  public String getName() {
    return getAttributeValue(NAME);
  }

  public String getBeanPath() {
    return getAttributeValue(BEAN_PATH);
  }

  public String getSortBeanPath() {
    return getAttributeValue(SORT_BEAN_PATH);
  }

  public String getSortOrder() {
    return getAttributeValue(SORT_ORDER);
  }

  /**
   * True only when the stored attribute value equals the string "true".
   */
  public boolean isDisplayName() {
    return "true".equals(getAttributeValue(DISPLAY_NAME));
  }
}

/*
 * Declares an override element that can replace selected attributes and params of a column. No
 * attribute is required and none has a default, so each Boolean getter returns null when the
 * attribute is absent rather than false. Callers can therefore tell "not overridden" apart from an
 * explicit false. The params list uses the element name "params", not the "columnParam" that
 * ColumnNode uses, though its children are the same ColumnParamNode type.
 */
package com.elnovio.commons.metadata.schema.dm2;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class ColumnOverrideNode extends FieldOverrideNodeBase {
  public static final XMLAttributeDeclaration<String> TYPE = XMLNodeMetadataBuilder.attribute("type",String.class).withDescription("Data type of the column (and field).  See COLTYPE for possible values. Each coltype maps to a database column type and a Java class field type.").build();

  public static final XMLAttributeDeclaration<Boolean> NULLOK = XMLNodeMetadataBuilder.attribute("nullok",Boolean.class).build();
  public static final XMLAttributeDeclaration<Boolean> CREATEHISTOGRAM = XMLNodeMetadataBuilder.attribute("createhistogram",Boolean.class).build();
  public static final XMLAttributeDeclaration<String> DEFAULT = XMLNodeMetadataBuilder.attribute("default",String.class).build();
  public static final XMLAttributeDeclaration<Boolean> SUPPORTS_LINGUISTIC_SEARCH = XMLNodeMetadataBuilder.attribute("supportsLinguisticSearch",Boolean.class).build();

  public static final XMLChildListDeclaration<ColumnParamNode> PARAMS = XMLNodeMetadataBuilder.childList("params", ColumnParamNode.class).build();
  public static final XMLChildElementDeclaration<LocalizedNode> LOCALIZATION = XMLNodeMetadataBuilder.childElement("localization", LocalizedNode.class).build();

  @Override
  public String getDefaultElementName() {
    return "column-override";
  }

  /**
   * Tri-state: null when nullok is missing, otherwise Boolean.valueOf of the text, so "TRUE" gives
   * true and "yes" gives false.
   */
  public Boolean getNullok() {
    String value = getAttributeValue( NULLOK );
    return value == null ? null : Boolean.valueOf( value );
  }

  public Boolean getCreatehistogram() {
    String value = getAttributeValue( CREATEHISTOGRAM );
    return value == null ? null : Boolean.valueOf( value );
  }

  /**
   * Null means the column's default is left alone; any string, including an empty one, is returned
   * as given.
   */
  public String getDefault() {
    return getAttributeValue( DEFAULT );
  }

  public String getType() {
    return getAttributeValue( TYPE );
  }

  /**
   * Same tri-state read as getNullok, kept separate so a missing attribute is not mistaken for a
   * request to turn linguistic search off.
   */
  public Boolean getSupportsLinguisticSearch() {
    String value = getAttributeValue( SUPPORTS_LINGUISTIC_SEARCH );
    return value == null ? null : Boolean.valueOf( value );
  }


}

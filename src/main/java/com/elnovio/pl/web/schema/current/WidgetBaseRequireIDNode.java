package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

import static com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder.attribute;

/**
 * Base type for all Widgets that require an ID
 */
public abstract class WidgetBaseRequireIDNode extends WidgetBaseNode {

  // Instantiated before the declarations below are built
  static {
    // This must run before ID is built.
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * Reference ID of the widget.  This does not have to be globally unique; it only has to be unique among the widget's siblings
   */
  public static final XMLAttributeDeclaration<String> ID = attribute("id", String.class).basic().withCharacterMask("[A-Za-z0-9_]*").required()
  .withDescription("Reference ID of the widget.  This does not have to be globally unique; it only has to be unique among the widget's siblings").build();

  /**
   * This class declares its own ID with the same mask as the optional version, but marked
   * required. It hides rather than overrides the ID in WidgetBaseOptionalIDNode, since the two sit
   * in sibling classes.
   */
  public static String getClassDescription() {
    return "Base type for all Widgets that require an ID";
  }

  @Override
  public String getDefaultElementName() {
    return "WidgetBaseRequireID";
  }

  /**
   * This returns whatever the attribute holds. The required flag is a schema rule and does not
   * guarantee a value here.
   */
  public String getId() {
    return getAttributeValue(ID);
  }

  public void setId(String IDValue) {
    setAttributeValue(ID, IDValue);
  }

}

package com.elnovio.pl.web.schema.v1;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

/**
 * A reference to a location
 */
public class LocationRefNode extends AbstractPCFXMLNode {
  /**
   * This node has no id attribute of its own. The target is identified only by the location
   * expression.
   */
  private static final XMLNodeMetadataBuilder METADATA_BUILDER = new XMLNodeMetadataBuilder();

  /**
   * LocationGroupNode and LocationRefIteratorNode both point to this text for LocationRef
   * documentation.
   */
  public static String getClassDescription() {
      return "A reference to a location";
  }

  /**
   * A Gosu expression pointing to the location this element refers to, of the form
   * "[location name]([args])"
   */
  public static final XMLAttributeDeclaration<String> LOCATION = METADATA_BUILDER.attribute("location", String.class).required()
          .withDescription("A Gosu expression pointing to the location this element refers to, of the form \"[location name]([args])\"").build();
  /**
   * An optional Gosu expression the result of which is used as the label for the link to this location.
   * Normally <b>NOT</b> specified, therefore allow a default label to be generated from the title
   * of the target location.
   */
  public static final XMLAttributeDeclaration<String> LABEL = METADATA_BUILDER.attribute("label", String.class)
          .withDescription("An optional Gosu expression the result of which is used as the label for the link to this location. Normally <b>NOT</b> specified, therefore allow a default label to be generated from the title of the target location.").build();
  /**
   * Optional keyboard shortcut character in the form of "Q" or "ShiftQ"; the "Alt" key is implicit.
   * If specifed, this will be used for default MenuLink generated for this LocationRef.
   */
  public static final XMLAttributeDeclaration<String> SHORTCUT = METADATA_BUILDER.attribute("shortcut", String.class)
          .withDescription("Optional keyboard shortcut character in the form of \"Q\" or \"ShiftQ\"; the \"Alt\" key is implicit. If specifed, this will be used for default MenuLink generated for this LocationRef.").build();


  /**
   * Must equal the child list name "LocationRef" that LocationGroupNode and
   * LocationRefIteratorNode declare.
   */
  @Override
  public String getDefaultElementName() {
    return "LocationRef";
  }

  /**
   * Returns the raw expression text in the form "Name(args)". The attribute is required, so on a
   * parsed node it should not be null.
   */
  public String getLocationAttribute() {
    return getAttributeValue(LOCATION);
  }
}

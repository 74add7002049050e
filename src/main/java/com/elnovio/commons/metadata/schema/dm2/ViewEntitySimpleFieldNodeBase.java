package com.elnovio.commons.metadata.schema.dm2;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

/**
 * Base class for view entity fields that are defined by a simple bean path.
 */
public abstract class ViewEntitySimpleFieldNodeBase
  extends ViewEntityFieldNodeBase {
  public static final XMLAttributeDeclaration<String> PATH =
    XMLNodeMetadataBuilder.attribute("path", String.class).required()
      .withDescription(
        "Bean path for the column.  The path cannot traverse arrays.")
      .build();

  /**
   * Simple fields name no column of their own; the column comes from the bean path instead.
   */
  @Override
  protected XMLAttributeDeclaration<String> getColumnNameAttribute() {
    return null;
  }
  
  /**
   * The required path attribute serves as the primary path leading to the shadowed field.
   */
  @Override
  public String getPrimaryPath() {
    return getAttributeValue(PATH);
  }
}

/*
 * Declares the ProgressCell element, a list cell combining the shared progress attributes and
 * description with one cell-specific attribute.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class ProgressCellNode extends CellTypeNode implements AbstractCellNode, ProgressAttributes {

  /**
   * Boolean expression; false hides only the cell's contents, keeping the cell itself so the
   * surrounding table layout is not disturbed.
   */
  public static final XMLAttributeDeclaration<String> VALUE_VISIBLE = PCFXMLNodeMetadataBuilder.attribute("valueVisible", String.class)
          .asSubType("expression")
          .withGosuExpressionType(Boolean.class.getName())
          .withDescription("Boolean expression which, if false, hides the <i>contents</i> of the cell (its \"ValueWidget\"), but not the cell itself.  Needed since hiding the actual cell usually screws up the layout")
          .build();

  public static String getClassDescription() {
    return CLASS_DESCRIPTION;
  }

  @Override
  public String getDefaultElementName() {
    return "ProgressCell";
  }
}

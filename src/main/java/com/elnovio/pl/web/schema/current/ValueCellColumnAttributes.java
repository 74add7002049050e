/*
 * Holds attribute declarations shared by value cells and their columns: header styling, font
 * color, required and validation labels, and a row check box. FONT_COLOR, REQUIRED and
 * VALIDATION_LABEL are Gosu expressions evaluated at runtime. LABEL_STYLE_CLASS and HAS_CHECK_BOX
 * are fixed values in the markup.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public interface ValueCellColumnAttributes
{
  /**
   * Evaluated as an expression returning a String, so the color can differ by context. The null,
   * empty and "Normal" results are handled as described.
   */
  public static final XMLAttributeDeclaration<String> FONT_COLOR = PCFXMLNodeMetadataBuilder.attribute("fontColor", String.class)
      .asSubType("expression").withGosuExpressionType(String.class.getName())
      .withDescription("An expression that returns a String containing the CSS color to be used for highlighting a column. If the expression returns null or \"\", no highlighting is done. If the expression returns \"Normal\", normal highlighting will be used.")
      .build();

  /**
   * A literal class name rather than an expression, so it cannot change at runtime.
   */
  public static final XMLAttributeDeclaration<String> LABEL_STYLE_CLASS = PCFXMLNodeMetadataBuilder.attribute("labelStyleClass", String.class)
     .withDescription("Custom extension CSS style class to apply to the header.")
     .build();

  /**
   * Marked basic. It is typed Boolean but written as an expression, so whether input is required
   * is computed rather than fixed.
   */
  public static final XMLAttributeDeclaration<String> REQUIRED = PCFXMLNodeMetadataBuilder.attribute("required", String.class).basic()
      .asSubType("expression").withGosuExpressionType(Boolean.class.getName())
      .withDescription("If true, then the cell must be filled out by the user")
      .build();

  /**
   * A String expression that matters for editable cells without a label. There it supplies the
   * name shown in validation messages.
   */
  public static final XMLAttributeDeclaration<String> VALIDATION_LABEL = PCFXMLNodeMetadataBuilder.attribute("validationLabel", String.class)
      .asSubType("expression").withGosuExpressionType(String.class.getName())
      .withDescription("The label of this cell to be used when it has validation issues. Not needed when this cell has a \"label\". Required if the cell is editable but does not have a \"label\".")
      .build();

  // boolean
  public static final XMLAttributeDeclaration<Boolean> HAS_CHECK_BOX = PCFXMLNodeMetadataBuilder.attribute("hasCheckBox", Boolean.class)
      .withDescription("If true, generates a checkbox at the beginning of this cell. This checkbox can be used to check this entry in the nearest containing Iterator. Defaults to false. Only allowed if this cell is inside a CellIterator or under a Row inside a RowIterator.")
      .build();
}

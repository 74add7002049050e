/*
 * Declares column-level attributes for value cells as interface constants built through the PCF
 * metadata builder. They cover font color, header style class, required flag, validation label and
 * a per-cell checkbox. Unlike ValueAttributes, this interface extends no other interface.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public interface ValueCellColumnAttributes
   {

  /**
   * A String-typed expression; per its description, a null or empty result turns highlighting off
   * and "Normal" selects normal highlighting.
   */
  public static final XMLAttributeDeclaration<String> FONT_COLOR
      = PCFXMLNodeMetadataBuilder.attribute("fontColor", String.class)
            .asSubType("expression")
            .withGosuExpressionType(String.class.getName())
            .withDescription("An expression that returns a String containing the CSS color to be used for highlighting a column. If the expression returns null or \"\", no highlighting is done. If the expression returns \"Normal\", normal highlighting will be used.")
            .build();
  /**
   * A plain string, not an expression, unlike the other String attributes in this interface.
   */
  public static final XMLAttributeDeclaration<String> LABEL_STYLE_CLASS
      = PCFXMLNodeMetadataBuilder.attribute("labelStyleClass", String.class)
            .withDescription("Custom extension CSS style class to apply to the header.")
            .build();
  /**
   * A Boolean expression held as String text, and marked basic just like ValueAttributes.VALUE.
   */
  public static final XMLAttributeDeclaration<String> REQUIRED
      = PCFXMLNodeMetadataBuilder.attribute("required", String.class)
            .basic()
            .asSubType("expression")
            .withGosuExpressionType(Boolean.class.getName())
            .withDescription("If true, then the cell must be filled out by the user")
            .build();
  public static final XMLAttributeDeclaration<String> VALIDATION_LABEL
      = PCFXMLNodeMetadataBuilder.attribute("validationLabel", String.class)
            .asSubType("expression")
            .withGosuExpressionType(String.class.getName())
            .withDescription("The label of this cell to be used when it has validation issues. Not needed when this cell has a \"label\". Required if the cell is editable but does not have a \"label\".")
            .build();
  /**
   * A literal Boolean declaration rather than a Boolean expression like REQUIRED, defaulting to
   * false per its description.
   */
  public static final XMLAttributeDeclaration<Boolean> HAS_CHECK_BOX
      = PCFXMLNodeMetadataBuilder.attribute("hasCheckBox", Boolean.class)
            .withDescription("If true, generates a checkbox at the beginning of this cell. This checkbox can be used to check this entry in the nearest containing Iterator. Defaults to false. Only allowed if this cell is inside a CellIterator or under a Row inside a RowIterator.")
            .build();
}

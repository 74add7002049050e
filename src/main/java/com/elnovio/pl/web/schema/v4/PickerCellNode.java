/*
 * Declares the PickerCell element, a list view cell with a picker icon that adds free-input,
 * pick-location and clear attributes to ValueCellTypeNode. It extends ValueCellTypeNode directly
 * rather than PickerCellTypeNode, so it redeclares the same three attributes, here marked basic(),
 * and does not implement HasPickType.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class PickerCellNode extends ValueCellTypeNode implements AbstractCellNode {

  // Created before any declaration below is built.
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * The default is declared as the string "true".
   */
  public static final XMLAttributeDeclaration<Boolean> FREE_INPUT_ENABLED = PCFXMLNodeMetadataBuilder.attribute("freeInputEnabled", Boolean.class)
      .basic().withDefault("true")
      .withDescription("If true, the user may enter a free-text value.").build();
  /**
   * The expression is checked against the return type of the Gosu class pcf.api.Location, whereas
   * PickerCellTypeNode accepts any Object; required() makes the attribute mandatory.
   */
  public static final XMLAttributeDeclaration<String> PICK_LOCATION = PCFXMLNodeMetadataBuilder.attribute("pickLocation", String.class)
      .basic().asSubType("expression").withGosuExpressionType( new GosuClassReturnTypeProvider("pcf.api.Location") ).required()
      .withDescription("The Location to use for user search criteria input, as a Gosu expression of the form \"[popup name].push()\".")
      .build();
  public static final XMLAttributeDeclaration<Boolean> CLEAR_ENABLED = PCFXMLNodeMetadataBuilder.attribute("clearEnabled", Boolean.class)
      .basic().withDefault("true")
      .withDescription("Whether the user should be allowed to clear the selected value. If \"true\", an icon will be available which, when clicked, will clear the widget.")
      .build();

  @Override
  public String getDefaultElementName(){
    return "PickerCell";
  }

  public static String getClassDescription() {
    return "A cell with a picker icon";
  }
}

/*
 * Declares the PickerInput element, an input with a picker icon that adds free-input,
 * pick-location and clear attributes to ValueInputTypeNode. These declarations match
 * PickerCellNode's, including the basic() markers and the pcf.api.Location return-type check; only
 * the description of the clear attribute differs.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class PickerInputNode extends ValueInputTypeNode implements AbstractInputNode {

  // Created before any declaration below is built.
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  public static final XMLAttributeDeclaration<Boolean> FREE_INPUT_ENABLED = PCFXMLNodeMetadataBuilder.attribute("freeInputEnabled", Boolean.class)
      .basic().withDefault("true")
      .withDescription("If true, the user may enter a free-text value.").build();
  /**
   * This attribute is required and is checked against the return type of the Gosu class
   * pcf.api.Location, rather than against Object as in PickerCellTypeNode.
   */
  public static final XMLAttributeDeclaration<String> PICK_LOCATION = PCFXMLNodeMetadataBuilder.attribute("pickLocation", String.class)
      .basic().asSubType("expression").withGosuExpressionType( new GosuClassReturnTypeProvider("pcf.api.Location") ).required()
      .withDescription("The Location to use for user search criteria input, as a Gosu expression of the form \"[popup name].push()\".")
      .build();
  /**
   * The default is "true"; the dependency on freeInputEnabled stated in the description is not
   * checked by this declaration.
   */
  public static final XMLAttributeDeclaration<Boolean> CLEAR_ENABLED = PCFXMLNodeMetadataBuilder.attribute("clearEnabled", Boolean.class)
      .basic().withDefault("true")
      .withDescription("Whether the user should be allowed to clear the selected value. If \"true\", an icon will be available which, when clicked, will clear the widget.  This attribute is ignored if freeInputEnabled is not set to \"true\".")
      .build();

  @Override
  public String getDefaultElementName(){
    return "PickerInput";
  }

  public static String getClassDescription() {
    return "An input with a picker icon";
  }
}

/*
 * Declares the PickerInput element, the input counterpart of PickerCellNode. It has the same three
 * basic attributes with the same "true" defaults, and its pick location is typed through a
 * GosuClassReturnTypeProvider for pcf.api.Location.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

import static com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder.attribute;

/**
 * Extends ValueInputTypeNode and implements AbstractInputNode but not HasPickType, so it does not
 * supply a pick type the way PickerCellTypeNode does.
 */
public class PickerInputNode extends ValueInputTypeNode implements AbstractInputNode {

  static {
    new PCFXMLNodeMetadataBuilder();
  }

  // ------------------------------ XML SCHEMA ATTRIBUTES ------------------------------
  public static final XMLAttributeDeclaration<Boolean> FREE_INPUT_ENABLED =
          attribute("freeInputEnabled", Boolean.class).basic().withDefault("true").withDescription("If true, the user" +
                  " may enter a free-text value.").build();
  public static final XMLAttributeDeclaration<String> PICK_LOCATION =
          attribute("pickLocation", String.class).basic().asSubType("expression").withGosuExpressionType(new GosuClassReturnTypeProvider("pcf.api.Location"))
                  .required()
                  .withDescription("The Location to use for user search criteria input, as a Gosu expression of the " +
                          "form \"[popup name].push()\".").build();
  /**
   * Only the description text links clearEnabled to freeInputEnabled. The builder call itself
   * records no dependency between the two attributes, and each keeps its own "true" default.
   */
  public static final XMLAttributeDeclaration<Boolean> CLEAR_ENABLED =
          attribute("clearEnabled", Boolean.class).basic().withDefault("true").withDescription("Whether the user should be allowed to clear the selected value. If \"true\", an icon will be available which, when clicked, will clear the widget.  This attribute is ignored if freeInputEnabled is not set to \"true\".").build();

  // ------------------------ CUSTOM NODE METHODS ----------------------------
  

  public static String getClassDescription() {
    return "An input with a picker icon";
  }

  @Override
  public String getDefaultElementName() {
    return "PickerInput";
  }
}

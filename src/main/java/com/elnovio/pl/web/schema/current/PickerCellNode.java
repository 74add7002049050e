/*
 * Declares the PickerCell element, a ValueCellTypeNode with three basic attributes. These are a
 * free-input flag, a required pick-location expression and a clear flag, and both flags default to
 * "true".
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

import static com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder.attribute;

/**
 * Extends ValueCellTypeNode directly rather than PickerCellTypeNode. It therefore does not
 * implement HasPickType and redeclares the three picker attributes itself.
 */
public class PickerCellNode extends ValueCellTypeNode implements AbstractCellNode {

  static {
    new PCFXMLNodeMetadataBuilder();
  }

  // ------------------------------ XML SCHEMA ATTRIBUTES ------------------------------
  public static final XMLAttributeDeclaration<Boolean> FREE_INPUT_ENABLED =
          attribute("freeInputEnabled", Boolean.class).basic().withDefault("true").withDescription("If true, the user" +
                  " may enter " +
                  "a" +
                  " free-text " +
                  "value.").build();
  /**
   * Its Gosu expression type comes from a GosuClassReturnTypeProvider for pcf.api.Location,
   * whereas PickerCellTypeNode passes Object's class name. The free-input description above is
   * split into pieces that join into "If true, the user may enter a free-text value."
   */
  public static final XMLAttributeDeclaration<String> PICK_LOCATION =
          attribute("pickLocation", String.class).basic().asSubType("expression").withGosuExpressionType(new GosuClassReturnTypeProvider("pcf.api.Location")).required()
                  .withDescription("The Location to use for user search criteria input, as a Gosu expression of the " +
                          "form \"[popup name].push()\".").build();
  public static final XMLAttributeDeclaration<Boolean> CLEAR_ENABLED =
          attribute("clearEnabled", Boolean.class).basic().withDefault("true").withDescription("Whether the user should be allowed to clear the selected value. If \"true\", an icon will be available which, when clicked, will clear the widget.").build();

  // ------------------------ CUSTOM NODE METHODS ----------------------------

  public static String getClassDescription() {
    return "A cell with a picker icon";
  }

  @Override
  public String getDefaultElementName() {
    return "PickerCell";
  }
}

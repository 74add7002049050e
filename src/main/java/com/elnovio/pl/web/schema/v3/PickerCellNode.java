/*
 * Declares the schema for a PickerCell element, a list view cell with a picker icon, through three
 * static attribute declarations built by one shared builder.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

@SuppressWarnings({ "UnusedDeclaration" })
public class PickerCellNode extends ValueCellTypeNode implements AbstractCellNode
{
  private static final PCFXMLNodeMetadataBuilder BUILDER = new PCFXMLNodeMetadataBuilder();

  @Override
  public String getDefaultElementName()
  {
    return "PickerCell";
  }

  public static String getClassDescription()
  {
    return "A cell with a picker icon";
  }

  // Both Boolean attributes in this class are marked basic and default to "true" when omitted.
  public static final XMLAttributeDeclaration<Boolean> FREE_INPUT_ENABLED = BUILDER.attribute("freeInputEnabled",
                                                                                              Boolean.class).basic()
      .withDefault("true").withDescription("If true, the user may enter a free-text value.").build();

  // Required; its expression type comes from a GosuClassReturnTypeProvider for pcf.api.Location,
  // where PickerCellTypeNode uses Object.class.getName().
  public static final XMLAttributeDeclaration<String> PICK_LOCATION = BUILDER.attribute("pickLocation", String.class)
      .basic().asSubType("expression")
      .withGosuExpressionType(new GosuClassReturnTypeProvider("pcf.api.Location")).required()
      .withDescription("The Location to use for user search criteria input, " +
              "as a Gosu expression of the form \"[popup name].push()\".").build();

  // Unlike PickerInputNode's version, its description sets no condition tied to freeInputEnabled.
  public static final XMLAttributeDeclaration<Boolean> CLEAR_ENABLED = BUILDER.attribute("clearEnabled", Boolean.class)
      .basic().withDefault("true").withDescription(
          "Whether the user should be allowed to clear the selected value. " +
                  "If \"true\", an icon will be available " +
                  "which, when clicked, will clear the widget.").build();

}

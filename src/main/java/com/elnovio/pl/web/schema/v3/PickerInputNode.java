/*
 * Declares the schema for a PickerInput element, an input with a picker icon, through three static
 * attribute declarations that match PickerCellNode's in name, type and default.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

@SuppressWarnings({ "UnusedDeclaration" })
public class PickerInputNode extends ValueInputTypeNode implements AbstractInputNode
{
  // Declared first so it is non-null when the declarations below run during class initialization.
  private static final PCFXMLNodeMetadataBuilder BUILDER = new PCFXMLNodeMetadataBuilder();

  @Override
  public String getDefaultElementName()
  {
    return "PickerInput";
  }

  public static String getClassDescription()
  {
    return "An input with a picker icon";
  }

  public static final XMLAttributeDeclaration<Boolean> FREE_INPUT_ENABLED = BUILDER.attribute("freeInputEnabled",
                                                                                              Boolean.class).basic()
      .withDefault("true").withDescription("If true, the user may enter a free-text value.").build();

  // Required and marked basic; its expression type is produced by a GosuClassReturnTypeProvider
  // for pcf.api.Location instead of a plain class name.
  public static final XMLAttributeDeclaration<String> PICK_LOCATION = BUILDER.attribute("pickLocation", String.class)
      .basic().asSubType("expression")
      .withGosuExpressionType(new GosuClassReturnTypeProvider("pcf.api.Location")).required()
      .withDescription("The Location to use for user search criteria input, " +
              "as a Gosu expression of the form \"[popup name].push()\".").build();

  // Defaults to "true"; its description ties it to freeInputEnabled, which also defaults to
  // "true", so when neither attribute is written the condition in that description is met.
  public static final XMLAttributeDeclaration<Boolean> CLEAR_ENABLED = BUILDER.attribute("clearEnabled", Boolean.class)
      .basic().withDefault("true").withDescription(
          "Whether the user should be allowed to clear the selected value. " +
                  "If \"true\", an icon will be available " +
                  "which, when clicked, will clear the widget.  " +
                  "This attribute is ignored if freeInputEnabled is not set to \"true\".").build();
}

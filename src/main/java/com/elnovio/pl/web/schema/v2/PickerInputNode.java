/*
 * Declares the PickerInput element, an input with a picker icon, through three static attribute
 * declarations and its element name. It carries no per-instance state.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class PickerInputNode extends ValueInputTypeNode implements AbstractInputNode {

  private static final PCFXMLNodeMetadataBuilder _builder = new PCFXMLNodeMetadataBuilder();

  public static final XMLAttributeDeclaration<Boolean> FREE_INPUT_ENABLED = _builder.attribute( "freeInputEnabled", Boolean.class )
    .basic()
    .withDefault( "true" )
    .withDescription( "If true, the user may enter a free-text value." )
    .build();

  /**
   * Required, with its expected type from a GosuClassReturnTypeProvider for pcf.api.Location,
   * matching PickerCellNode.
   */
  public static final XMLAttributeDeclaration<String> PICK_LOCATION = _builder.attribute( "pickLocation", String.class )
    .basic()
    .asSubType( "expression" )
    .withGosuExpressionType( new GosuClassReturnTypeProvider( "pcf.api.Location" ) )
    .required()
    .withDescription( "The Location to use for user search criteria input, as a Gosu expression of the form " +
                      "\"[popup name].push()\"." )
    .build();

  /**
   * Defaults to true independently of freeInputEnabled. The rule that it is ignored unless
   * freeInputEnabled is true appears only in the description, not in this declaration, so both
   * attributes can be set in any combination here.
   */
  public static final XMLAttributeDeclaration<Boolean> CLEAR_ENABLED = _builder.attribute( "clearEnabled", Boolean.class )
    .basic()
    .withDefault( "true" )
    .withDescription( "Whether the user should be allowed to clear the selected value. If \"true\", an icon will be "
                      + "available which, when clicked, will clear the widget.  "
                      + "This attribute is ignored if freeInputEnabled is not set to \"true\"." )
    .build();

  public static String getClassDescription() {
    return "An input with a picker icon";
  }

  @Override
  public String getDefaultElementName() {
    return "PickerInput";
  }
}

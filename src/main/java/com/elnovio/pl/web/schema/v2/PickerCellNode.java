/*
 * Declares the PickerCell list-view cell. Free input and clearing both default to true, and a
 * required pickLocation expression names the popup that supplies the value. All members are static
 * declarations plus the element name.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class PickerCellNode extends ValueCellTypeNode implements AbstractCellNode {

  private static final PCFXMLNodeMetadataBuilder _builder = new PCFXMLNodeMetadataBuilder();

  /**
   * The default is the string "true", which the Boolean-typed declaration receives as text.
   */
  public static final XMLAttributeDeclaration<Boolean> FREE_INPUT_ENABLED = _builder.attribute( "freeInputEnabled", Boolean.class )
    .basic()
    .withDefault( "true" )
    .withDescription( "If true, the user may enter a free-text value." )
    .build();

  /**
   * Marked required, and its expected type comes from a GosuClassReturnTypeProvider for
   * pcf.api.Location, whereas PickerCellTypeNode types the same attribute as Object.
   */
  public static final XMLAttributeDeclaration<String> PICK_LOCATION = _builder.attribute( "pickLocation", String.class )
    .basic()
    .asSubType( "expression" )
    .withGosuExpressionType( new GosuClassReturnTypeProvider( "pcf.api.Location" ) )
    .required()
    .withDescription( "The Location to use for user search criteria input, as a Gosu expression of the form " +
                      "\"[popup name].push()\"." )
    .build();

  public static final XMLAttributeDeclaration<Boolean> CLEAR_ENABLED = _builder.attribute( "clearEnabled", Boolean.class )
    .basic()
    .withDefault( "true" )
    .withDescription( "Whether the user should be allowed to clear the selected value. If \"true\", an icon will be "
                      + "available which, when clicked, will clear the widget." )
    .build();

  public static String getClassDescription() {
    return "A cell with a picker icon";
  }

  @Override
  public String getDefaultElementName() {
    return "PickerCell";
  }
}

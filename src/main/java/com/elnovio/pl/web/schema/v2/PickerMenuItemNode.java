/*
 * Declares the PickerMenuItem element, a menu item whose required onPick statement can use the
 * PickedValue symbol. setupEditingContext stores the PickerMenuItemWidgetConfig, and getPickType
 * reads the pick type from it, returning the error type until that call has happened.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.menus.PickerMenuItemWidgetConfig;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.xml.parser2.XMLAttributeDeclaration;

public class PickerMenuItemNode extends HierarchicalActionTypeNode implements StandardMenuElementNode, HasPickType {

  private static final PCFXMLNodeMetadataBuilder _builder = new PCFXMLNodeMetadataBuilder();

  public static final XMLAttributeDeclaration<String> ON_PICK = _builder.attribute( "onPick", String.class )
    .asSubType( "statement" )
    .required()
    .withGosuExpressionType( "void" )
    .withDescription( "The expression to execute on pick.  Either this or the value expression must be specified." )
    .withSpecialSymbol( new PickedValueSymbolProvider() )
    .build();

  public static String getClassDescription() {
    // Returns null, so no description text is available for this element.
    return null;
    }
  @Override
  public String getDefaultElementName() {
    return "PickerMenuItem";
  }

  private PickerMenuItemWidgetConfig _config;

  @Override
  public void setupEditingContext( PCFElementConfig configForNode ) {
    super.setupEditingContext( configForNode );
    // The parent setup runs first. A config that is not a PickerMenuItemWidgetConfig makes the
    // cast throw ClassCastException.
    _config = (PickerMenuItemWidgetConfig) configForNode;
  }

  @Override
  public IType getPickType() {
    return _config == null
           ? TypeSystem.getErrorType()
           : _config.getPickType();
  }
}

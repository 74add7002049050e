/*
 * Declares the PickerToolbarButton element, a toolbar button that runs a required onPick statement
 * with the picked value in scope as PickedValue. The symbol's type comes from getPickType, which
 * reads the PickerToolbarButtonWidgetConfig saved by setupEditingContext and falls back to the
 * error type before that.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.panel.toolbar.PickerToolbarButtonWidgetConfig;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.xml.parser2.XMLAttributeDeclaration;

public class PickerToolbarButtonNode extends ToolbarButtonTypeNode implements AbstractToolbarButtonNode, HasPickType {

  private static final PCFXMLNodeMetadataBuilder _builder = new PCFXMLNodeMetadataBuilder();

  /**
   * The builder calls come in a different order from PickerLinkNode's onPick, but they declare the
   * same statement subtype, void result, required flag and PickedValue symbol.
   */
  public static final XMLAttributeDeclaration<String> ON_PICK = _builder.attribute( "onPick", String.class )
    .basic()
    .asSubType( "statement" )
    .withGosuExpressionType( "void" )
    .withSpecialSymbol( new PickedValueSymbolProvider() )
    .required()
    .withDescription( "A Gosu expression that will be executed for the button's onPick.  The picked value will be " +
                      "available to this expression as the \"PickedValue\" symbol." )
    .build();

  public static String getClassDescription() {
    return "A toolbar button that executes some expression on pick";
    }
  @Override
  public String getDefaultElementName() {
    return "PickerToolbarButton";
  }

  private PickerToolbarButtonWidgetConfig _config;

  @Override
  public void setupEditingContext( PCFElementConfig configForNode ) {
    super.setupEditingContext( configForNode );
    // Cast after the parent setup; any other config class throws ClassCastException.
    _config = (PickerToolbarButtonWidgetConfig) configForNode;
  }

  @Override
  public IType getPickType() {
    return _config == null
           ? TypeSystem.getErrorType()
           : _config.getPickType();
  }
}

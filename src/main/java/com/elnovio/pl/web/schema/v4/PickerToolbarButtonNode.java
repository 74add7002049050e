/*
 * Declares the schema node for a toolbar button element whose required onPick attribute holds a
 * Gosu statement that runs when a value is picked. PickedValueSymbolProvider supplies the picked
 * value to that statement as a special symbol. setupEditingContext caches the element config, and
 * getPickType reads the pick type from it, so the real type is only available after
 * setupEditingContext has run.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.panel.toolbar.PickerToolbarButtonWidgetConfig;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.xml.parser2.XMLAttributeDeclaration;

public class PickerToolbarButtonNode
  extends ToolbarButtonTypeNode
  implements AbstractToolbarButtonNode, HasPickType
{
  /**
   * Set only by setupEditingContext and null before that call.
   */
  private PickerToolbarButtonWidgetConfig _config;

  public static final XMLAttributeDeclaration<String> ON_PICK;

  @Override
  public void setupEditingContext( PCFElementConfig configForNode )
  {
    super.setupEditingContext( configForNode );
    // The superclass setup runs first. The cast requires the config to be a
    // PickerToolbarButtonWidgetConfig; any other config type throws ClassCastException.
    _config = (PickerToolbarButtonWidgetConfig) configForNode;
  }

  static
  {
    PCFXMLNodeMetadataBuilder builder = new PCFXMLNodeMetadataBuilder();
    ON_PICK = builder.attribute( "onPick", String.class )
      .basic()
      .asSubType( "statement" )
      .withGosuExpressionType( "void" )
      .withSpecialSymbol( new PickedValueSymbolProvider() )
      .required()
      .withDescription( "A Gosu expression that will be executed for the button's onPick.  The picked value will be available to this expression as the \"PickedValue\" symbol." )
      .build();
  }

  public static String getClassDescription()
  {
    return "A toolbar button that executes some expression on pick";
  }

  public String getDefaultElementName()
  {
    return "PickerToolbarButton";
  }

  public IType getPickType()
  {
    // Before an editing context is set up, this returns the type system's error type rather than
    // null.
    return _config == null ? TypeSystem.getErrorType() : _config.getPickType();
  }
}

/*
 * Declares the schema for a PickerToolbarButton element: a toolbar button node whose required
 * onPick statement can use the picked-value symbol. The config passed to setupEditingContext is
 * kept so that getPickType can answer from it later. Before that call, or after a null config,
 * getPickType returns the error type.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.panel.toolbar.PickerToolbarButtonWidgetConfig;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.xml.parser2.XMLAttributeDeclaration;

public class PickerToolbarButtonNode extends ToolbarButtonTypeNode implements AbstractToolbarButtonNode, HasPickType
{
  public static String getClassDescription() {
    return "A toolbar button that executes some expression on pick";
  }

  /**
   * Placed before ON_PICK so the builder is constructed first, since static initializers run in
   * textual order.
   */
  static
  {
    // instance is created for its construction side effects only
    new PCFXMLNodeMetadataBuilder();
  }

  public static final XMLAttributeDeclaration<String> ON_PICK = PCFXMLNodeMetadataBuilder.attribute("onPick", String.class).basic().asSubType("statement").withGosuExpressionType("void").withSpecialSymbol(new PickedValueSymbolProvider()).required().withDescription("A Gosu expression that will be executed for the button's onPick.  The picked value will be available to this expression as the \"PickedValue\" symbol.").build();

  private PickerToolbarButtonWidgetConfig _config;

  @Override
  public String getDefaultElementName()
  {
    return "PickerToolbarButton";
  }

  @Override
  public void setupEditingContext( PCFElementConfig configForNode ) {
    super.setupEditingContext( configForNode );
    // Only a PickerToolbarButtonWidgetConfig or null is accepted here. Any other config class
    // fails the cast with ClassCastException.
    _config = (PickerToolbarButtonWidgetConfig) configForNode;
  }

  @Override
  public IType getPickType() {
    // Returns the error type rather than throwing when no config is stored.
    return _config == null ? TypeSystem.getErrorType() : _config.getPickType();
  }

}

/*
 * Declares the schema for a PickerMenuItem element: a menu action node with a required onPick
 * statement that can use the picked-value symbol. Calling setupEditingContext stores the element's
 * config, and getPickType takes its pick type from that config, returning the error type while no
 * config is stored.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.menus.PickerMenuItemWidgetConfig;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.xml.parser2.XMLAttributeDeclaration;

public class PickerMenuItemNode extends HierarchicalActionTypeNode implements StandardMenuElementNode, HasPickType
{
  public static String getClassDescription() {
    return null;
  }

  /**
   * Runs before ON_PICK is built, because static initializers run in textual order.
   */
  static
  {
    // instance is created for its construction side effects only
    new PCFXMLNodeMetadataBuilder();
  }

  public static final XMLAttributeDeclaration<String> ON_PICK = PCFXMLNodeMetadataBuilder.attribute("onPick", String.class).asSubType("statement").required().withGosuExpressionType("void").withDescription("The expression to execute on pick.  Either this or the value expression must be specified.").withSpecialSymbol(new PickedValueSymbolProvider()).build();

  private PickerMenuItemWidgetConfig _config;

  @Override
  public String getDefaultElementName()
  {
    return "PickerMenuItem";
  }

  @Override
  public void setupEditingContext( PCFElementConfig configForNode ) {
    super.setupEditingContext( configForNode );
    // Throws ClassCastException for any other config class. A null config leaves _config null.
    _config = (PickerMenuItemWidgetConfig) configForNode;
  }

  @Override
  public IType getPickType() {
    // Falls back to the error type when no config has been set.
    return _config == null ? TypeSystem.getErrorType() : _config.getPickType();
  }

}

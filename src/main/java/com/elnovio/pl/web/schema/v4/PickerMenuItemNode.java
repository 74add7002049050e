/*
 * Declares the PickerMenuItem menu element, which opens a picker and runs an onPick statement with
 * the chosen value in scope as PickedValue. Its pick type comes from the
 * PickerMenuItemWidgetConfig stored by setupEditingContext and falls back to the type system's
 * error type before that call, following the same pattern as PickerLinkNode.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.menus.PickerMenuItemWidgetConfig;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.xml.parser2.XMLAttributeDeclaration;

/**
 * A menu item which pushes a picker Location
 *
 */
public class PickerMenuItemNode extends HierarchicalActionTypeNode implements StandardMenuElementNode, HasPickType {

  // Created before any declaration below is built.
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * This attribute is required and checked against void; unlike PickerLinkNode.ON_PICK, it is not
   * marked basic().
   */
  public static final XMLAttributeDeclaration<String> ON_PICK = PCFXMLNodeMetadataBuilder.attribute("onPick", String.class)
        .asSubType("statement").required().withGosuExpressionType("void")
        .withDescription("The expression to execute on pick.  Either this or the value expression must be specified.")
        .withSpecialSymbol(new PickedValueSymbolProvider()).build();

  private PickerMenuItemWidgetConfig _config;

  @Override
  public String getDefaultElementName() {
    return "PickerMenuItem";
  }

  @Override
  public void setupEditingContext( PCFElementConfig configForNode ) {
    super.setupEditingContext( configForNode );
    // The cast throws ClassCastException for any other configuration class; null is accepted and
    // keeps getPickType on the error type.
    _config = (PickerMenuItemWidgetConfig)configForNode;
  }

  @Override
  public IType getPickType() {
    return _config == null ? TypeSystem.getErrorType() :
        _config.getPickType();
  }

  public static String getClassDescription() {
    // Returns null, so this element has no description text.
    return null;
  }
}

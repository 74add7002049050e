/*
 * Declares the schema for a PickerLink element: a link node with icon, style class and default
 * attributes, plus a required onPick statement, that also reports the type of value it picks. The
 * attribute declarations are built once during static initialization. setupEditingContext then
 * stores the element's config, and getPickType reads it, falling back to the error type until a
 * config has been set.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.action.PickerLinkWidgetConfig;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.xml.parser2.XMLAttributeDeclaration;

public class PickerLinkNode extends ActionBaseNode implements AbstractLinkNode, HasPickType
{
  public static String getClassDescription() {
    return "Like \"Link\" but supports value picking from a Popup";
  }

  /**
   * Static initializers run in textual order, so this builder exists before the attribute
   * declarations below are built.
   */
  static
  {
    // instance is created for its construction side effects only
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * The icon value is declared as an expression, not literal text.
   */
  public static final XMLAttributeDeclaration<String> ICON = PCFXMLNodeMetadataBuilder.attribute("icon", String.class).asSubType("expression").withDescription("Optional icon to show in the link instead of a label; should be a reference to an image file").build();
  public static final XMLAttributeDeclaration<WidgetStyleClass> STYLE_CLASS = PCFXMLNodeMetadataBuilder.attribute("styleClass", WidgetStyleClass.class).withDescription("CSS style class for the link; for instance, \"miniButton\" makes the link appear as a small button").build();
  public static final XMLAttributeDeclaration<Boolean> DEFAULT = PCFXMLNodeMetadataBuilder.attribute("default", Boolean.class).withDescription("If true, the button is the default for the page, and will be \"clicked\" when the user presses Enter").build();
  /**
   * onPick is a required void statement, and the picked-value symbol provider is registered for it
   * so the checker can supply the extra symbol.
   */
  public static final XMLAttributeDeclaration<String> ON_PICK = PCFXMLNodeMetadataBuilder.attribute("onPick", String.class).basic().asSubType("statement").withGosuExpressionType("void").required().withDescription("A Gosu expression that will be executed for the button's onPick.  The picked value will be available to this expression as the \"PickedValue\" symbol.").withSpecialSymbol(new PickedValueSymbolProvider()).build();

  private PickerLinkWidgetConfig _config;

  @Override
  public String getDefaultElementName()
  {
    return "PickerLink";
  }

  @Override
  public void setupEditingContext( PCFElementConfig configForNode ) {
    super.setupEditingContext( configForNode );
    // The cast throws ClassCastException if another kind of config is passed. A null config casts
    // without error and leaves getPickType on its fallback.
    _config = (PickerLinkWidgetConfig) configForNode;
  }

  @Override
  public IType getPickType() {
    // Until setupEditingContext has stored a non-null config, this returns the error type instead
    // of throwing.
    return _config == null ? TypeSystem.getErrorType() : _config.getPickType();
  }

}

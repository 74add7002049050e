/*
 * Declares the PickerLink element, a link that opens a popup and runs an onPick statement with the
 * picked value. The onPick declaration attaches a PickedValueSymbolProvider, which asks this node
 * for getPickType. That type comes from the PickerLinkWidgetConfig stored by setupEditingContext,
 * so the symbol is typed as the error type until setup has run.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.action.PickerLinkWidgetConfig;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.xml.parser2.XMLAttributeDeclaration;

public class PickerLinkNode extends ActionBaseNode implements AbstractLinkNode, HasPickType {

  private static final PCFXMLNodeMetadataBuilder _builder = new PCFXMLNodeMetadataBuilder();

  public static final XMLAttributeDeclaration<String> ICON = _builder.attribute( "icon", String.class )
    .asSubType( "expression" )
    .withDescription( "Optional icon to show in the link instead of a label; should be a reference to an image file" )
    .build();

  public static final XMLAttributeDeclaration<WidgetStyleClass> STYLE_CLASS = _builder.attribute( "styleClass", WidgetStyleClass.class )
    .withDescription( "CSS style class for the link; for instance, \"miniButton\" makes the link appear as a small " +
                      "button" )
    .build();

  public static final XMLAttributeDeclaration<Boolean> DEFAULT = _builder.attribute( "default", Boolean.class )
    .withDescription( "If true, the button is the default for the page, and will be \"clicked\" when the user " +
                      "presses Enter" )
    .build();

  /**
   * A statement returning void rather than an expression. The PickedValue symbol it can use is
   * typed by getPickType below.
   */
  public static final XMLAttributeDeclaration<String> ON_PICK = _builder.attribute( "onPick", String.class )
    .basic()
    .asSubType( "statement" )
    .withGosuExpressionType( "void" )
    .required()
    .withDescription( "A Gosu expression that will be executed for the button's onPick.  The picked value will be " +
                      "available to this expression as the \"PickedValue\" symbol." )
    .withSpecialSymbol( new PickedValueSymbolProvider() )
    .build();

  public static String getClassDescription() {
    return "Like \"Link\" but supports value picking from a Popup";
  }

  private PickerLinkWidgetConfig _config;

  @Override
  public void setupEditingContext( PCFElementConfig configForNode ) {
    super.setupEditingContext( configForNode );
    // Stored after the parent setup. A config of any other class makes this cast throw
    // ClassCastException.
    _config = (PickerLinkWidgetConfig) configForNode;
  }

  @Override
  public IType getPickType() {
    // With _config null the fallback is the error type. For example, an onPick statement checked
    // before setup sees PickedValue as that error type.
    return _config == null
           ? TypeSystem.getErrorType()
           : _config.getPickType();
  }

  @Override
  public String getDefaultElementName() {
    return "PickerLink";
  }
}

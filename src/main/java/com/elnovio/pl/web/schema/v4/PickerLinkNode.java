/*
 * Declares the PickerLink element, a link that opens a picker popup and runs an onPick statement
 * with the chosen value. ON_PICK attaches a PickedValueSymbolProvider, which asks this node's
 * getPickType for the symbol's type. getPickType reads the PickerLinkWidgetConfig stored by
 * setupEditingContext, so PickedValue is typed as the error type until that call has run.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.action.PickerLinkWidgetConfig;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.xml.parser2.XMLAttributeDeclaration;

/**
 * Like a link, but pushes a picker Location.
 *
 */
public class PickerLinkNode extends ActionBaseNode implements AbstractLinkNode, HasPickType {

  // Created before any declaration below is built.
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  public static final XMLAttributeDeclaration<String> ICON = PCFXMLNodeMetadataBuilder.attribute("icon", String.class)
          .asSubType("expression").withDescription("Optional icon to show in the link instead of a label; should be a reference to an image file").build();
  public static final XMLAttributeDeclaration<WidgetStyleClass> STYLE_CLASS = PCFXMLNodeMetadataBuilder.attribute("styleClass", WidgetStyleClass.class)
          .withDescription("CSS style class for the link; for instance, \"miniButton\" makes the link appear as a small button").build();
  public static final XMLAttributeDeclaration<Boolean> DEFAULT = PCFXMLNodeMetadataBuilder.attribute("default", Boolean.class)
          .withDescription("If true, the button is the default for the page, and will be \"clicked\" when the user presses Enter").build();
  /**
   * The value is parsed as a statement checked against void and is required; the PickedValue
   * symbol is made visible to it through the special-symbol provider.
   */
  public static final XMLAttributeDeclaration<String> ON_PICK = PCFXMLNodeMetadataBuilder.attribute("onPick", String.class)
          .basic().asSubType("statement").withGosuExpressionType( "void" ).required()
          .withDescription("A Gosu expression that will be executed for the button's onPick.  The picked value will be available to this expression as the \"PickedValue\" symbol.")
          .withSpecialSymbol( new PickedValueSymbolProvider() ).build();

  public static final XMLAttributeDeclaration<String> TOOLTIP = PCFXMLNodeMetadataBuilder.attribute("tooltip", String.class)
          .asSubType("expression").withDescription("tooltip for icon").build();

  /**
   * Null until setupEditingContext stores a configuration, and still null if that call was handed
   * null.
   */
  private PickerLinkWidgetConfig _config;

  @Override
  public void setupEditingContext( PCFElementConfig configForNode ) {
    super.setupEditingContext( configForNode );
    // A configuration of any other class makes this cast throw ClassCastException after the parent
    // setup has already run.
    _config = (PickerLinkWidgetConfig)configForNode;
  }

  @Override
  public IType getPickType() {
    return _config == null ? TypeSystem.getErrorType() :
        _config.getPickType();
  }

  @Override
  public String getDefaultElementName() {
    return "PickerLink";
  }

  public static String getClassDescription() {
    return "Like \"Link\" but supports value picking from a Popup";
  }
}

/*
 * Declares the PickerLink element for the page-configuration XML schema, a link that lets the user
 * pick a value from a popup. Each static attribute declaration is built once with
 * PCFXMLNodeMetadataBuilder and records its name, Java type, optional Gosu subtype and
 * description. The pick type is known only after setupEditingContext has stored the element's
 * PickerLinkWidgetConfig. Until then, getPickType falls back to the type system's error type.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.action.PickerLinkWidgetConfig;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.xml.parser2.XMLAttributeDeclaration;

  public class PickerLinkNode extends ActionBaseNode implements AbstractLinkNode, HasPickType {

    /** Returns URL for a valid icon to be used for the link */
    public static final XMLAttributeDeclaration<String> ICON = new PCFXMLNodeMetadataBuilder().attribute("icon", String.class)
        .asSubType("expression").withDescription("Optional icon to show in the link instead of a label; should be a reference to an image file").build();

    /** Returns the CSS style class used by this link */
    public static final XMLAttributeDeclaration<WidgetStyleClass> STYLE_CLASS = new PCFXMLNodeMetadataBuilder().attribute("styleClass", WidgetStyleClass.class)
        .withDescription("CSS style class for the link; for instance, \"miniButton\" makes the link appear as a small button").build();

    /**
     * A literal Boolean attribute rather than a Gosu expression, with no default declared here.
     */
    public static final XMLAttributeDeclaration<Boolean> DEFAULT = new PCFXMLNodeMetadataBuilder().attribute("default", Boolean.class)
        .withDescription("If true, the button is the default for the page, and will be \"clicked\" when the user presses Enter").build();
    /**
     * Required. It holds Gosu statement source of type void, and PickedValueSymbolProvider
     * supplies the PickedValue symbol that the description promises to the statement.
     */
    public static final XMLAttributeDeclaration<String> ON_PICK = new PCFXMLNodeMetadataBuilder().attribute("onPick", String.class)
        .basic().asSubType("statement").withGosuExpressionType("void")
        .required()
        .withDescription(
        "A Gosu expression that will be executed for the button's onPick.  The picked value will be available to this expression as the \"PickedValue\" symbol.")
        .withSpecialSymbol(new PickedValueSymbolProvider()).build();

    /**
     * Null until setupEditingContext runs, which is why getPickType checks for null.
     */
    private PickerLinkWidgetConfig _config;

    public static String getClassDescription() {
      return "Like \"Link\" but supports value picking from a Popup";
    }

    @Override
    public void setupEditingContext(PCFElementConfig configForNode) {
      // The base setup runs first, then the config is narrowed. A config of any other class makes
      // the cast throw ClassCastException.
      super.setupEditingContext(configForNode);
      _config = (PickerLinkWidgetConfig) configForNode;
    }

    @Override
    public IType getPickType() {
      // Returning the error type instead of null gives callers a type object even before an
      // editing context exists.
      return _config == null ? TypeSystem.getErrorType() : _config.getPickType();
    }

    @Override
    public String getDefaultElementName() {
      return "PickerLink";
    }
  }

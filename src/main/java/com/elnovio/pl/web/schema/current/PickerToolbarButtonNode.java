/*
 * Declares the PickerToolbarButton schema element, a toolbar button whose required onPick
 * statement runs with the picked value in scope. It stores the PickerToolbarButtonWidgetConfig
 * handed to setupEditingContext so that getPickType can report the type being picked.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.panel.toolbar.PickerToolbarButtonWidgetConfig;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.xml.parser2.XMLAttributeDeclaration;

  public class PickerToolbarButtonNode extends ToolbarButtonTypeNode implements AbstractToolbarButtonNode, HasPickType {
    /**
     * Builder calls here come in a different order from the PickerLink version, but they set the
     * same flags: basic, statement, void, PickedValue symbol and required.
     */
    public static final XMLAttributeDeclaration<String> ON_PICK = new PCFXMLNodeMetadataBuilder().attribute("onPick", String.class)
        .basic().asSubType("statement").withGosuExpressionType("void")
        .withSpecialSymbol(new PickedValueSymbolProvider())
        .required()
        .withDescription(
            "A Gosu expression that will be executed for the button's onPick.  The picked value will be available to this expression as the \"PickedValue\" symbol.")
        .build();

    private PickerToolbarButtonWidgetConfig _config;

    public static String getClassDescription() {
      return "A toolbar button that executes some expression on pick";
    }

    @Override
    public String getDefaultElementName() {
      return "PickerToolbarButton";
    }

    @Override
    public void setupEditingContext(PCFElementConfig configForNode) {
      super.setupEditingContext(configForNode);
      // Called after the base setup. A config that is not a PickerToolbarButtonWidgetConfig makes
      // the cast fail.
      _config = (PickerToolbarButtonWidgetConfig) configForNode;
    }

    @Override
    public IType getPickType() {
      // Before any editing context is set up, the error type stands in for the real pick type.
      return _config == null ? TypeSystem.getErrorType() : _config.getPickType();
    }
  }

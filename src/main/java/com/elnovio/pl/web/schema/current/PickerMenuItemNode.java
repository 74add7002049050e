/*
 * Declares the PickerMenuItem schema element, a menu item that runs a Gosu statement when a value
 * is picked. It keeps the PickerMenuItemWidgetConfig passed to setupEditingContext and reads the
 * pick type from it, falling back to the error type when no config has been stored.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.menus.PickerMenuItemWidgetConfig;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.xml.parser2.XMLAttributeDeclaration;

  public class PickerMenuItemNode extends HierarchicalActionTypeNode implements StandardMenuElementNode, HasPickType {
    /**
     * Required void statement with a PickedValue symbol. Unlike the PickerLink onPick, it is not
     * marked basic.
     */
    public static final XMLAttributeDeclaration<String> ON_PICK = new PCFXMLNodeMetadataBuilder().attribute("onPick", String.class)
        .asSubType("statement").required().withGosuExpressionType("void")
        .withDescription("The expression to execute on pick.  Either this or the value expression must be specified.")
        .withSpecialSymbol(new PickedValueSymbolProvider()).build();

    private PickerMenuItemWidgetConfig _config;

    public static String getClassDescription() {
      // No description text is given for this element, so callers receive null.
      return null;
    }

    @Override
    public String getDefaultElementName() {
      return "PickerMenuItem";
    }

    @Override
    public void setupEditingContext(PCFElementConfig configForNode) {
      super.setupEditingContext(configForNode);
      // Throws ClassCastException if the editing context supplies any other config class.
      _config = (PickerMenuItemWidgetConfig) configForNode;
    }

    @Override
    public IType getPickType() {
      return _config == null ? TypeSystem.getErrorType() : _config.getPickType();
    }
  }

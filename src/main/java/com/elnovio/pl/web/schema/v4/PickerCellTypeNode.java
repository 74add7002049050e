/*
 * Abstract base for list view cell schema nodes that have a picker icon; it declares free-input,
 * pick-location and clear attributes and reports the type of value the picker yields.
 * setupEditingContext stores the element configuration, and getPickType reads the pick type from
 * that configuration's value widget. Until setupEditingContext has run, getPickType returns the
 * type system's error type.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.listview.cell.CellWidgetConfig;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.xml.parser2.XMLAttributeDeclaration;

public abstract class PickerCellTypeNode extends ValueCellTypeNode implements HasPickType {

  // Created before any declaration below is built.
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  public static final XMLAttributeDeclaration<Boolean> FREE_INPUT_ENABLED = PCFXMLNodeMetadataBuilder.attribute("freeInputEnabled", Boolean.class)
      .withDefault("true")
      .withDescription("If true, the user may enter a free-text value.").build();
  public static final XMLAttributeDeclaration<String> PICK_LOCATION = PCFXMLNodeMetadataBuilder.attribute("pickLocation", String.class)
      .asSubType("expression").withGosuExpressionType( Object.class.getName() ).required()
      .withDescription("The Location to use for user search criteria input, as a Gosu expression of the form \"[popup name].push()\".")
      .build();
  public static final XMLAttributeDeclaration<Boolean> CLEAR_ENABLED = PCFXMLNodeMetadataBuilder.attribute("clearEnabled", Boolean.class)
      .withDefault("true")
      .withDescription("Whether the user should be allowed to clear the selected value. If \"true\", an icon will be available which, when clicked, will clear the widget.")
      .build();

  /**
   * Set only by setupEditingContext; it stays null before that call, or if that call was passed
   * null.
   */
  private CellWidgetConfig _config;

  @Override
  public String getDefaultElementName() {
    return "PickerCellType";
  }

  @Override
  public void setupEditingContext( PCFElementConfig configForNode ) {
    super.setupEditingContext( configForNode );
    // A configuration that is not a CellWidgetConfig makes this cast throw ClassCastException
    // after the parent call has already run. Null passes the cast and leaves getPickType returning
    // the error type.
    _config = (CellWidgetConfig)configForNode;
  }

  @Override
  public IType getPickType() {
    // The pick type is held by the nested value widget configuration, not by the cell
    // configuration itself.
    return _config == null ? TypeSystem.getErrorType() :
        _config.getValueWidgetConfig().getPickType();
  }

  public static String getClassDescription() {
    return "Base type for all ListView cells that have a picker icon";
  }
}

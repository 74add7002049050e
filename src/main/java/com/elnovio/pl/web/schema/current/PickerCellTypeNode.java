/*
 * Abstract base for picker cells. It declares the free-input, pick-location and clear attributes
 * without the basic flag and answers getPickType from the config stored by setupEditingContext.
 * Until setupEditingContext has been called with a non-null config, getPickType returns the type
 * system's error type.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.listview.cell.CellWidgetConfig;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.xml.parser2.XMLAttributeDeclaration;

import static com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder.attribute;

public abstract class PickerCellTypeNode extends ValueCellTypeNode implements HasPickType {

  static {
    new PCFXMLNodeMetadataBuilder();
  }

  // ------------------------------ XML SCHEMA ATTRIBUTES ------------------------------
  public static final XMLAttributeDeclaration<Boolean> FREE_INPUT_ENABLED =
          attribute("freeInputEnabled", Boolean.class).withDefault("true").withDescription("If true, the user may enter " +
                  "a free-text value.").build();
  public static final XMLAttributeDeclaration<String> PICK_LOCATION =
          attribute("pickLocation", String.class).asSubType("expression").withGosuExpressionType(Object.class.getName()).required()
                  .withDescription("The Location to use for user search criteria input, as a Gosu expression of the " +
                          "form \"[popup name].push()\".").build();
  public static final XMLAttributeDeclaration<Boolean> CLEAR_ENABLED =
          attribute("clearEnabled", Boolean.class).withDefault("true").withDescription("Whether the user should be allowed to clear the selected value. If \"true\", an icon will be available which, when clicked, will clear the widget.").build();

  // ------------------------ CUSTOM NODE METHODS ----------------------------
  

  public static String getClassDescription() {
    return "Base type for all ListView cells that have a picker icon";
  }

  @Override
  public String getDefaultElementName() {
    return "PickerCellType";
  }

  /**
   * Holds the config from the most recent setupEditingContext call and stays null until then.
   * getPickType reads it.
   */
  private CellWidgetConfig _config;

  @Override
  public void setupEditingContext(PCFElementConfig configForNode) {
    super.setupEditingContext(configForNode);
    // The superclass setup runs first, then the config is stored. The cast throws
    // ClassCastException when the config given is not a CellWidgetConfig, but a null config passes
    // the cast and leaves _config null.
    _config = (CellWidgetConfig) configForNode;
  }

  @Override
  public IType getPickType() {
    // A null config, either because setup never ran or because null was passed, yields
    // TypeSystem.getErrorType() instead of a NullPointerException. Otherwise the type comes from
    // the value widget config nested inside the cell config.
    return (_config == null) ? TypeSystem.getErrorType() : _config.getValueWidgetConfig().getPickType();
  }
}

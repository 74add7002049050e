/*
 * Provides an abstract base for list view cells with a picker icon. It declares the free-input,
 * pick-location and clear attributes and answers getPickType from the configuration handed to
 * setupEditingContext. Before setupEditingContext has run, getPickType reports the type system's
 * error type instead.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.listview.cell.CellWidgetConfig;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.xml.parser2.XMLAttributeDeclaration;

abstract public class PickerCellTypeNode extends ValueCellTypeNode implements HasPickType
{
  private static final PCFXMLNodeMetadataBuilder BUILDER = new PCFXMLNodeMetadataBuilder();

  @Override
  public String getDefaultElementName()
  {
    return "PickerCellType";
  }

  public static String getClassDescription()
  {
    return "Base type for all ListView cells that have a picker icon";
  }

  public static final XMLAttributeDeclaration<Boolean> FREE_INPUT_ENABLED = BUILDER.attribute("freeInputEnabled",
                                                                                              Boolean.class)
      .withDefault("true").withDescription("If true, the user may enter a free-text value.").build();

  public static final XMLAttributeDeclaration<String> PICK_LOCATION = BUILDER.attribute("pickLocation", String.class)
      .asSubType("expression").withGosuExpressionType(Object.class.getName()).required()
      .withDescription("The Location to use for user search criteria input, " +
              "as a Gosu expression of the form \"[popup name].push()\".").build();

  public static final XMLAttributeDeclaration<Boolean> CLEAR_ENABLED = BUILDER.attribute("clearEnabled", Boolean.class).
      withDefault("true").withDescription(
          "Whether the user should be allowed to clear the selected value. " +
                  "If \"true\", an icon will be available " +
                  "which, when clicked, will clear the widget.").build();

  /**
   * Null until setupEditingContext stores the node's configuration.
   */
  private CellWidgetConfig _config;

  @Override
  public void setupEditingContext( PCFElementConfig configForNode )
  {
    // The parent's setup runs first, then the config is kept; the cast throws ClassCastException
    // if the config is not a CellWidgetConfig.
    super.setupEditingContext( configForNode );
    _config = (CellWidgetConfig) configForNode;
  }

  @Override
  public IType getPickType()
  {
    // A null config yields TypeSystem.getErrorType(); otherwise the pick type is read from the
    // config's value widget configuration.
    return _config == null ? TypeSystem.getErrorType() : _config.getValueWidgetConfig().getPickType();
  }

}

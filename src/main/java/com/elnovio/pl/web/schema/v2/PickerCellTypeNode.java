/*
 * Abstract base for picker cells that declares freeInputEnabled, pickLocation and clearEnabled,
 * and reports the pick type that onPick symbols use. setupEditingContext must run before
 * getPickType yields a real type. It stores the node's config, and getPickType reads the pick type
 * from that config's value-widget config, falling back to the error type otherwise.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.listview.cell.CellWidgetConfig;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.xml.parser2.XMLAttributeDeclaration;

public abstract class PickerCellTypeNode extends ValueCellTypeNode implements HasPickType {

  private static final PCFXMLNodeMetadataBuilder _builder = new PCFXMLNodeMetadataBuilder();

  public static final XMLAttributeDeclaration<Boolean> FREE_INPUT_ENABLED = _builder.attribute( "freeInputEnabled", Boolean.class )
    .withDefault( "true" )
    .withDescription( "If true, the user may enter a free-text value." )
    .build();

  public static final XMLAttributeDeclaration<String> PICK_LOCATION = _builder.attribute( "pickLocation", String.class )
    .asSubType( "expression" )
    .withGosuExpressionType( Object.class.getName() )
    .required()
    .withDescription( "The Location to use for user search criteria input, as a Gosu expression of the form " +
                      "\"[popup name].push()\"." )
    .build();

  public static final XMLAttributeDeclaration<Boolean> CLEAR_ENABLED = _builder.attribute( "clearEnabled", Boolean.class )
    .withDefault( "true" )
    .withDescription( "Whether the user should be allowed to clear the selected value. If \"true\", an icon will be "
                      + "available which, when clicked, will clear the widget." )

    .build();

  public static String getClassDescription() {
    return "Base type for all ListView cells that have a picker icon";
    }
  @Override
  public String getDefaultElementName() {
    return "PickerCellType";
  }

  /**
   * Null until setupEditingContext runs, and read only by getPickType.
   */
  private CellWidgetConfig _config;

  @Override
  public void setupEditingContext( PCFElementConfig configForNode ) {
    super.setupEditingContext( configForNode );
    // The parent setup runs first. The cast throws ClassCastException if the editing context hands
    // over any config other than a CellWidgetConfig.
    _config = (CellWidgetConfig) configForNode;
  }

  @Override
  public IType getPickType() {
    // Before setup, for example during a schema pass with no config, the result is TypeSystem's
    // error type rather than null, so PickedValueSymbolProvider gets the error type instead of
    // null.
    return _config == null
           ? TypeSystem.getErrorType()
           : _config.getValueWidgetConfig().getPickType();
  }
}

/*
 * Describes a computed column in a view entity, whose only attribute of its own is an optional SQL
 * function. Its type, default, events flag, scalability and SOAP nullability are all read from the
 * primary associated field, cast to ColumnNode. Its data type is built from that column's type and
 * params, so a computed column resolves to the same data type as its source. Linguistic search,
 * autoincrement and denorm naming are always turned off.
 */
package com.elnovio.commons.metadata.schema.dm2;

import gw.datatype.DataTypes;
import gw.datatype.IDataType;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class ComputedColumnNode extends ComputedFieldNodeBase implements IViewEntityColumnNode {

  public static final XMLAttributeDeclaration<String> FUNCTION = XMLNodeMetadataBuilder.attribute("function", String.class)
    .withDescription( "function.  The SQL function that can be applied to this expression.  Legal values are: SUM, AVG, COUNT, MIN, MAX. " +
                      "If the function aggregates data, a SQL group by will automatically be applied." )
    .build();

  public static String getClassDescription() {
    return "Represents a computed column in a view entity.  A computed column is a field that has some type of transformation applied to it when querying from the DB.  " +
           "Typical transformations are columns that compute a simple value (col1 + col2) or even aggregate columns (SUM(col1))";
  }

  @Override
  protected XMLAttributeDeclaration<String> getColumnNameAttribute() {
    // Returns null instead of a declaration, so a computed column offers no columnName attribute
    // of its own.
    return null;
  }

  @Override
  public String getDefaultElementName() {
    return "computedcolumn";
  }
  
  public String getFunction() {
    return getAttributeValue(FUNCTION);
  }

  @Override
  public IDataType getDataType() {
    // Reuses the source column's param map, so for example a source with scale=2 makes this
    // column's data type take scale=2 too.
    return DataTypes.get( getType(), getPrimaryAssociatedField().getDataTypeParameters() );
  }

  @Override
  public boolean requiresLinguisticTransform() {
    return false;
  }

  @Override
  public ColumnNode getPrimaryAssociatedField() {
    // The cast throws ClassCastException if the primary associated field is not a ColumnNode;
    // every delegating getter below depends on it.
    return (ColumnNode) super.getPrimaryAssociatedField();
  }

  @Override
  public String getAutoIncrement() {
    // Always null, so a computed column never reports an autoincrement sequence.
    return null;
  }

  @Override
  public String getDenormFieldName() {
    // Null because a computed column never gets a denorm companion.
    return null;
  }

  @Override
  public String getType() {
    return getPrimaryAssociatedField().getType();
  }

  @Override
  public String getDefault() {
    return getPrimaryAssociatedField().getDefault();
  }

  @Override
  public boolean isSupportsLinguisticSearch() {
    // Always false, unlike the source column's attribute, so no linguistic companion is requested
    // for a computed column.
    return false;
  }

  @Override
  public boolean isIgnoreForEvents() {
    return getPrimaryAssociatedField().isIgnoreForEvents();
  }

  @Override
  public boolean isScalable() {
    return getPrimaryAssociatedField().isScalable();
  }

  @Override
  public boolean isSoapNullok() {
    // Follows the source column's result, which already accounts for that column's autoincrement
    // and soapnullok settings.
    return getPrimaryAssociatedField().isSoapNullok();
  }
}

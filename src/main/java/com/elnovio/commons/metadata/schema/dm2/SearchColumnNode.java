/*
 * A search column that copies the value of a named column from a source entity. Its field type,
 * SQL type, data type and linguistic-transform flag all delegate to the field returned by
 * getSourceField. When that field is unresolved, these fall back to null, or to false for the
 * flag. The column exists in the database and is readable from script. It has no setter, is not
 * exportable or loadable, and is ignored for events.
 */
package com.elnovio.commons.metadata.schema.dm2;

import gw.datatype.IDataType;
import gw.lang.reflect.IType;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class SearchColumnNode extends SearchFieldNode implements IColumnNode {
  /**
   * Name of the column on the source entity, whose value this column will copy
   */
  public static final XMLAttributeDeclaration<String> SOURCE_COLUMN =
      XMLNodeMetadataBuilder.attribute("sourceColumn", String.class)
          .required()
          .withDescription("Name of the column on the source entity, whose value this column will copy" ).build();

  public SearchColumnNode() {
  }

  @Override
  public String getDefaultElementName() {
    return NodeNames.SEARCH_COLUMN_ELEMENT_NAME;
  }

  @Override
  public boolean isExportable() {
    return false;
  }

  public ScriptabilityType getGetterScriptability()
  {
    return ScriptabilityType.all;
  }

  public ScriptabilityType getSetterScriptability()
  {
    return ScriptabilityType.doesNotExist;
  }

  @Override
  protected XMLAttributeDeclaration<String> getColumnNameAttribute() {
    return null;
  }

  /**
   * Always returns false.
   * @return false
   */
  public boolean isLoadedByCallback() {
    return false;
  }

  @Override
  public boolean isCreateHistogram() {
    return false;
  }

  @Override
  public boolean isOverwrittenInStagingTable() {
    return false;
  }

  @Override
  public boolean isLoadable() {
    return false;
  }

  /**
   * This uses the IFieldNode interface directly, so it works for any kind of source field.
   */
  @Override
  public IType getFieldType() {
    IFieldNode sourceColumn = getSourceField();
    return sourceColumn == null ? null : sourceColumn.getFieldType();
  }

  @Override
  public boolean isColumnInDb() {
    return true;
  }

  @Override
  public String getAutoIncrement() {
    return null;
  }

  /**
   * The denormalized field name is this node's own name, not the source column's name.
   */
  @Override
  public String getDenormFieldName() {
    return getName();
  }

  public boolean isSupportsLinguisticSearch() {
    return false;
  }

  /**
   * sourceColumn is a required attribute. The name is resolved to an actual field by
   * getSourceField.
   */
  public String getSourceFieldName() {
    return getAttributeValue(SOURCE_COLUMN);
  }

  @Override
  public String getType() {
    // getType, getDataType and requiresLinguisticTransform require the source field to be a
    // ColumnNode. Any other non-null field type makes the cast throw ClassCastException.
    ColumnNode sourceColumn = (ColumnNode)getSourceField();
    return sourceColumn == null ? null : sourceColumn.getType();
  }

  @Override
  public String getDefault() {
    return null;
  }

  @Override
  public boolean isSoapNullok() {
    return false;
  }

  @Override
  public boolean isIgnoreForEvents() {
    return true;
  }

  @Override
  public boolean isScalable() {
    return false;
  }

  public IDataType getDataType() {
    ColumnNode sourceColumn = (ColumnNode)getSourceField();
    return sourceColumn == null ? null : sourceColumn.getDataType();
  }

  public boolean requiresLinguisticTransform()
  {
    ColumnNode sourceColumn = (ColumnNode)getSourceField();
    // The check short-circuits to false when the source column is unresolved.
    return sourceColumn != null && sourceColumn.requiresLinguisticTransform();
  }
}

/*
 * Column metadata for a plain scalar column, answering from the IColumnNode handed to the
 * superclass. A column is a sequence only when its node names an auto-increment, and that name is
 * also the sequence name. Localization settings come from the first child element named
 * localization.
 */
package com.elnovio.pl.system.database.metadata;

import com.elnovio.commons.metadata.schema.dm2.EntityNodeBase;
import com.elnovio.commons.metadata.schema.dm2.IColumnNode;

import gw.xml.IReadOnlyXMLNode;
import gw.xml.parser2.PLXMLNode;

public class ScalarColumnMetadata extends DBColumnPropertyMetadata
{
  public ScalarColumnMetadata(TableMetadata table, EntityNodeBase entity, IColumnNode fieldNode)
  {
    super( table, entity, fieldNode );
  }

  public boolean isScalar() {
    return true;
  }

  public boolean requiresLinguisticTransform()
  {
    return getFieldData().requiresLinguisticTransform();
  }

  public String getSequenceName() {
    return getFieldData().getAutoIncrement();
  }

  /**
   * Throws unless linguistic search is supported; otherwise finds the denorm column on the same
   * table by the node's denorm field name.
   */
  public DBColumnMetadata getLinguisticDenormColumn()
  {
    if(!isSupportsLinguisticSearch())
      throw new IllegalArgumentException("This is not a case insensitive column");

    return getTable().getColumnByName(getFieldData().getDenormFieldName());
  }

  public boolean isSupportsLinguisticSearch() {
    return getFieldData().isSupportsLinguisticSearch();
  }

  /**
   * Only the first localization child is read, and with none the column counts as null-OK. The
   * attribute must equal "true" exactly, so "TRUE" gives false.
   */
  public boolean isLocalizedNullOKColumn() {
    for (IReadOnlyXMLNode<PLXMLNode> childAttr : getFieldData().getChildren()) {
      if (childAttr.getElementName().equals("localization")) {
        return childAttr.getAttributeValue("nullok").equals("true");
      }
    }

    return true;
  }

  public String getLocalizationTableName() {
    for (IReadOnlyXMLNode<PLXMLNode> childAttr : getFieldData().getChildren()) {
      if(childAttr.getElementName().equals("localization")) {
        return childAttr.getAttributeValue("tableName");
      }
    }

    return null;
  }

  protected IColumnNode getFieldData() {
    return (IColumnNode) super.getFieldData();
  }


  public boolean isNullOK() {
    return getFieldData().isNullok();
  }

  public boolean isSequence() {
    return getFieldData().getAutoIncrement() != null;
  }

  /**
   * The default text is parsed by the column's data type; a missing default yields null.
   */
  public Object getDefaultValue() {
    String strDefault = getFieldData().getDefault();
    return strDefault == null
      ? null
      : getDataType().parseValue(null, strDefault);
  }

  public boolean isCreateHistogram() {
    return getFieldData().isCreateHistogram();
  }

  public boolean isOverwrittenInStagingTable() {
    return getFieldData().isOverwrittenInStagingTable();
  }
}

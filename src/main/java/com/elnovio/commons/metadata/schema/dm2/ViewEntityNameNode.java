/*
 * Defines a view entity column that holds an entity's display name. Its type is fixed as
 * varchar(255), so its type, data type and field type never depend on the field it points to. Its
 * primary associated field is narrowed to links, and any other field is reported as null.
 */
package com.elnovio.commons.metadata.schema.dm2;

import com.elnovio.pl.metadata.datatype.PLDataTypes;

import gw.datatype.IDataType;
import gw.lang.reflect.IType;

public class ViewEntityNameNode extends ViewEntitySimpleFieldNodeBase implements IViewEntityColumnNode {
  public static String getClassDescription() {
    return "Represents an entity name column in a view entity.  " +
      "An entity name is a string column that containing the display name for the entity.  " +
      "This is formed using displayNames.xml.";
  }

  public String getDefaultElementName() {
    return "viewEntityName";
  }

  public IDataType getDataType() {
    // Built on each call. getFieldType takes its value type from this result.
    return PLDataTypes.varchar(255);
  }

  public boolean requiresLinguisticTransform() {
    return false;
  }

  public LinkNodeBase getPrimaryAssociatedField() {
    // Returns null for a non-link field, and also when there is no primary path, so callers never
    // receive a column here.
    final FieldNodeBase field = super.getPrimaryAssociatedField();
    if (field instanceof LinkNodeBase) {
      return ((LinkNodeBase) field);
    } else {
      return null;
    }
  }

  public String getAutoIncrement() {
    return null;
  }

  public String getDenormFieldName() {
    return null;
  }

  public String getType() {
    return "varchar";
  }

  public String getDefault() {
    return null;
  }

  public boolean isSupportsLinguisticSearch() {
    return false;
  }

  public boolean isIgnoreForEvents() {
    return false;
  }

  public boolean isScalable() {
    return false;
  }

  public boolean isSoapNullok() {
    // Follows this node's isNullok rather than any setting on the linked field.
    return isNullok();
  }

  public IType getFieldType() {
    return getDataType().getValueType();
  }
}

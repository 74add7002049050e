/*
 * Reports a unique-index violation as a user-displayable error, keeping the entity type, the index
 * and one value per index column. The constructor rejects a value count that differs from the
 * column count, because getMessage and getFieldNames pair values with columns by position.
 * getMessage appends the entity and each column-value pair to the localized text. The SOAP
 * conversion hands the column names and the string forms of the values to the XML duplicate-key
 * exception.
 */
package com.elnovio.pl.system.exception;

import com.elnovio.pl.system.database.metadata.Index;
import com.elnovio.pl.system.database.metadata.IndexColumn;
import com.elnovio.pl.system.locale.DisplayKey;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.webservices.XMLDuplicateKeyException;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.api.webservice.exception.SOAPException;
import gw.entity.IEntityType;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class DBDuplicateKeyException extends UserDisplayableException implements ConvertToSOAPException {
  private Index _uniqueIndex;
  private Object[] _values;
  private IEntityType _entity;

  public DBDuplicateKeyException(DisplayKey message, Object[] msgArgs, IEntityType entity, Index uniqueIndex, Object[] values, Throwable cause) {
    super(message, msgArgs, cause);
    _entity = entity;
    _uniqueIndex = uniqueIndex;
    _values = values;

    // The check runs after the fields are set, so a mismatch throws a plain RuntimeException from
    // the constructor instead of producing this exception.
    if (values.length != uniqueIndex.getColumns().size())
      throw new RuntimeException("Number of values must equal number of columns on unique Index");
  }

  public Index getUniqueIndex() {
    return _uniqueIndex;
  }

  public IEntityType getEntity() {
    return _entity;
  }

  public String getMessage() {
    StringBuilder sb = new StringBuilder();
    sb.append(super.getMessage());
    sb.append("  ");
    sb.append(PLDisplayKeys.Java_DBDuplicateKeyException_Entity.localize(_entity.getName()));
    int columnIndex = 0;
    List columns = _uniqueIndex.getColumns();
    for (Object rawColumn : columns) {
      IndexColumn column = (IndexColumn) rawColumn;
      String columnName = column.toString();
      sb.append("  ");
      // Values are read by position: with two columns, value 0 goes with the first column and
      // value 1 with the second.
      sb.append(PLDisplayKeys.Java_DBDuplicateKeyException_ColumnValue.localize(columnName, _values[columnIndex++]));
    }
    return sb.toString();
  }

  public Object[] getValues() {
    return _values;
  }

  public SOAPException convertToSOAPException() {
    String[] strValues = new String[_values.length];
    for (int i = 0; i < strValues.length; i++) {
      Object objValue = _values[i];
      // Null values stay null instead of becoming the string "null".
      String strValue = objValue == null ? null : objValue.toString();
      strValues[i] = strValue;
    }
    return new XMLDuplicateKeyException(_entity.getRelativeName(), getFieldNames(),
      strValues).convertToSOAPException();
  }

  private String[] getFieldNames() {
    Collection columns = _uniqueIndex.getColumns();
    String[] fieldNames = new String[columns.size()];
    Iterator iter;
    int i = 0;

    // Field names come from getName, while getMessage labels columns with toString.
    for (iter = _uniqueIndex.getColumns().iterator(); iter.hasNext(); i++) {
      IndexColumn indexColumn = (IndexColumn) iter.next();

      fieldNames[i] = indexColumn.getName();
    }
    return fieldNames;
  }
}

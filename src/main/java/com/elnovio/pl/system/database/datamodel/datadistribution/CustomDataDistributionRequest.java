/*
 * Carries the settings of one custom data distribution query: the table, the SQL text, a
 * description, the result column names with their JDBC types, a top-N limit, the distribution type
 * and an entity type. It can be built in three ways. A constructor taking Class types converts
 * them to JdbcType and delegates to the JdbcType constructor. Another constructor copies from a
 * SimpleDataDistRequest and forces the ADHOC type. Only the top-N value and the distribution type
 * can change after construction.
 */
package com.elnovio.pl.system.database.datamodel.datadistribution;

import com.elnovio.pl.system.database.datadistribution.ResultColumn;
import com.elnovio.pl.system.database.datadistribution.SimpleDataDistRequest;

import gw.datatype.JdbcType;
import gw.entity.IEntityType;
import gw.pl.database.typekey.DataDistributionType;

import java.io.Serializable;
import java.util.List;

/**
 * Used to hold the individual attributes for a custom data distribution request.
 */
public class CustomDataDistributionRequest implements Serializable {

  private static final long serialVersionUID = 0L;

  private String _tableName;
  private String _query;
  private String _description;
  private String[] _columnNames;
  private JdbcType[] _returnTypes;
  private int _topN;
  private DataDistributionType _dataDistType;
  private IEntityType _iEntityType;

  /**
   * Constructs a custom data dist request using types from Class rather than JdbcType
   *
   * @param dataDistType tk.DataDistributionType
   */

  public CustomDataDistributionRequest(String tableName,
                                       String query,
                                       String description,
                                       String[] columnNames, Class[] returnTypes,
                                       DataDistributionType dataDistType,
                                       int topN, IEntityType iEntityType) {
    // The Class array is converted before the call to this(...), because Java requires the
    // delegation to be the first statement.
    this(tableName, query, description, columnNames, toJdbcTypes(returnTypes), dataDistType, topN, iEntityType);
  }

  /**
   * Builds a JdbcType array of the same length, one entry for each class. A null class leaves a
   * null at that index, so positions still match the column names. For example, {String.class,
   * null} gives {valueOf(String.class), null}.
   */
  private static JdbcType[] toJdbcTypes(Class<?>[] classes) {
    final JdbcType[] dataTypes = new JdbcType[classes.length];
    for (int i = 0; i < classes.length; i++) {
      Class<?> clazz = classes[i];
      if (clazz != null) {
        dataTypes[i] = JdbcType.valueOf(clazz);
      }
    }
    return dataTypes;
  }

  /**
   * Constructs a custom data dist request using JdbcType
   *
   * @param dataDistType tk.DataDistributionType
   */

  public CustomDataDistributionRequest(String tableName,
                                       String query,
                                       String description,
                                       String[] columnNames, JdbcType[] returnTypes,
                                       DataDistributionType dataDistType,
                                       int topN, IEntityType iEntityType) {
    _tableName = tableName;
    _query = query;
    _description = description;
    _columnNames = columnNames;
    _returnTypes = returnTypes;
    _dataDistType = dataDistType;
    _topN = topN;
    _iEntityType = iEntityType;
  }

  /**
   * Constructs a custom data dist request using a simple data dist request.
   */
  public CustomDataDistributionRequest(SimpleDataDistRequest simpleDataDistRequest) {
    // The table, query, description and top-N are copied straight from the simple request. Its
    // entity type is not carried over, so _iEntityType stays null for requests built this way.
    _tableName = simpleDataDistRequest.getTable();
    _query = simpleDataDistRequest.getQuery();
    _description = simpleDataDistRequest.getDescription();
    _dataDistType = DataDistributionType.TC_ADHOC.get();       // hardcode the ADHOC dist type
    _topN = simpleDataDistRequest.getTopN();

    // take the column names and types from the request's result columns
    List resultColumns = simpleDataDistRequest.getResultColumns();
    // Both arrays are sized from the same list, so index i of the names always pairs with index i
    // of the types. An empty list gives two empty arrays.
    _columnNames = new String[resultColumns.size()];
    _returnTypes = new JdbcType[resultColumns.size()];

    for (int i = 0; i < resultColumns.size(); i++) {
      // The cast is needed because the list is raw. An element that is not a ResultColumn fails
      // here with a ClassCastException.
      ResultColumn resultColumn = (ResultColumn) resultColumns.get(i);
      _columnNames[i] = resultColumn.getName();
      _returnTypes[i] = JdbcType.valueOf(resultColumn.getType());
    }
  }

  public String getTableName() {
    return _tableName;
  }

  public String getQuery() {
    return _query;
  }

  public String getDescription() {
    return _description;
  }

  /**
   * Returns the stored array itself, so changes a caller makes to it also change this request.
   */
  public String[] getColumnNames() {
    return _columnNames;
  }

  public JdbcType[] getReturnTypes() {
    return _returnTypes;
  }

  public int getTopN() {
    return _topN;
  }

  /**
   * One of only two setters; every other field keeps its constructor value.
   */
  public void setTopN(int topN) {
    this._topN = topN;
  }

  public DataDistributionType getDataDistType() {
    return _dataDistType;
  }

  public void setDataDistType(DataDistributionType dataDistType) {
    this._dataDistType = dataDistType;
  }

  public IEntityType getIEntityType() {
    return _iEntityType;
  }
}

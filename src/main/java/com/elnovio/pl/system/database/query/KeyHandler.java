/*
 * Reads key values from a result set as ID values of the given entity type. For each row, readRow
 * looks up the type's ID property and reads column 1 as that data type's JDBC type, so any other
 * columns are ignored. It converts the value with jdbcToBean and appends it to the inherited
 * results list.
 */
package com.elnovio.pl.system.database.query;

import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.ResultSetHandler;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.datatype.DataTypes;
import gw.datatype.IDataType;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;

import java.sql.ResultSet;
import java.sql.SQLException;

public class KeyHandler extends ResultSetHandler<Object> {

  private final IEntityType _type;

  public KeyHandler(IEntityType type) {
    _type = type;
  }

  @Override
  public void readRow(ResultSet rs) throws SQLException {
    IEntityPropertyInfo idProperty = InternalMethods.asIEntityTypeInternal(_type).getIDProperty();
    IDataType dataType = DataTypes.get(idProperty);
    Object jdbcValue = DatabaseDependencies.getDatabase().getDBSupport()
        .getObject(rs, 1, dataType.asPersistentDataType().getJdbcType());
    _results.add(dataType.asPersistentDataType().jdbcToBean( idProperty, jdbcValue ));
  }
}

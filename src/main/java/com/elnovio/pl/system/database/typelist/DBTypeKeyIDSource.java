package com.elnovio.pl.system.database.typelist;

import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.metadata.typelist.TypeListTableMetadata;
import com.elnovio.pl.system.database.schema.SchemaConstants;
import com.elnovio.pl.system.typelist.TypeKeyIDMap;
import com.elnovio.pl.system.typelist.TypeKeyIDSource;

import gw.datatype.JdbcType;
import gw.entity.ITypeList;

import java.util.List;

/**
 * Fetch TypeKey IDs directly from the database.
 */
class DBTypeKeyIDSource implements TypeKeyIDSource {
  /**
   * Reads every id and typecode pair from the typelist's table in a single unfiltered query.
   */
  public TypeKeyIDMap loadTypeKeyIDs(ITypeList typelist) {
    // get the current IDs stored in the DB
    String tableName = SchemaConstants.getConstants().getTypeListTableName(typelist);

    try {
      // The order here must match the column order in the SELECT below, because rows are read by
      // position.
      JdbcType[] rowTypes = {
          // column0: id
          JdbcType.INTEGER,
          // column1: typecode
          JdbcType.VARCHAR
      };
      String sql = "SELECT " + TypeListTableMetadata.getInstance().getIdColumn().getName()
          + ", " + TypeListTableMetadata.getInstance().getTypecodeColumn().getName()
          + " FROM " + tableName;
      List<Object[]> results = DatabaseDependencies.getDatabase().read(rowTypes, sql);

      TypeKeyIDMap idMap = new TypeKeyIDMap();
      for (Object[] row : results) {
        // row[1] is the typecode and row[0] is the id, following rowTypes.
        String code = (String) row[1];
        Integer id = (Integer) row[0];
        idMap.add(code, id);
      }

      return idMap;
    }
    // a failed query yields no IDs from this source
    catch (RuntimeException ex) {
      // Returning null instead of throwing lets the caller treat a missing table or a failed read
      // as no IDs from this source.
      return null;
    }
  }
}

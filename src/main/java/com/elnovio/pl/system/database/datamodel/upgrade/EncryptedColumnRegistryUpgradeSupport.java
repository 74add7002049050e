/*
 * Rebuilds the encrypted column registry table from the data model. It truncates the table, then
 * bulk-inserts one row per encrypted column of each data-model table, with the lowercased table
 * name and the column name. All of this runs inside a profiler frame that is popped in the finally
 * block even when the SQL fails.
 */
package com.elnovio.pl.system.database.datamodel.upgrade;

import com.google.common.base.Function;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.datamodel.DBColumn;
import com.elnovio.pl.system.database.datamodel.DBTable;
import com.elnovio.pl.system.database.datamodel.SourceColumn;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.database.query.BulkInsertBuilder;

import gw.api.profiler.Profiler;
import gw.api.profiler.ProfilerFrame;
import gw.api.profiler.ProfilerTag;
import gw.pl.database.entity.EncryptedColumnRegistryEntry;
import gw.util.Pair;

import java.util.ArrayList;
import java.util.List;

/**
 * Populates the EncryptedColumnRegistry table.
 * <p/>
 * The table is truncated and refilled with the encrypted columns of the data model's tables.
 */
public final class EncryptedColumnRegistryUpgradeSupport
{
  private static final ProfilerTag ENCRYPTED_COLUMN_REGISTRY_FIX_ME = new ProfilerTag("FixEncryptedColumnRegistry");

  public static void populate()
  {
    ProfilerFrame profilerFrame = Profiler.push(ENCRYPTED_COLUMN_REGISTRY_FIX_ME);
    try
    {
      String sql = DatabaseDependencies.getDatabase().getDBCatalogSupport().getTruncateTableSQL(TableMetadata.getTableName(EncryptedColumnRegistryEntry.TYPE.get()));
      // Truncating first leaves only the rows built below, so repeated runs do not leave behind
      // rows for columns that are no longer encrypted.
      DatabaseDependencies.getDatabase().update(sql);

      BulkInsertBuilder<Pair<String, String>> insert = new BulkInsertBuilder<Pair<String, String>>(EncryptedColumnRegistryEntry.TYPE.get());
      // The first value of each pair fills the table-name column and the second fills the
      // column-name column.
      insert.mapColumn(EncryptedColumnRegistryEntry.TABLENAME_PROP.get(), new Function<Pair<String, String>, Object>()
      {
        public Object apply(Pair<String, String> input)
        {
          return input.getFirst();
        }
      });
      insert.mapColumn(EncryptedColumnRegistryEntry.COLUMNNAME_PROP.get(), new Function<Pair<String, String>, Object>()
      {
        public Object apply(Pair<String, String> input)
        {
          return input.getSecond();
        }
      });

      List<Pair<String, String>> data = new ArrayList<Pair<String, String>>();
      for (DBTable dbTable : DatabaseDependencies.getDatabase().getDataModel().getDBTables())
      {
        String tableName = dbTable.getName();
        List<SourceColumn> encryptedDMColumns = dbTable.getAllEncryptedColumns();
        for (DBColumn encryptedDMColumn : encryptedDMColumns)
        {
          // The table name is lowercased but the column name is kept as it is; a table named Foo
          // with encrypted column Bar gives the pair (foo, Bar).
          data.add(new Pair<String, String>(tableName.toLowerCase(), encryptedDMColumn.getName()));
        }
      }

      // All rows are collected first and inserted with one bulk call; a model with no encrypted
      // columns passes an empty list.
      insert.execute(data);
    }
    finally
    {
      Profiler.pop(profilerFrame);
    }
  }
}

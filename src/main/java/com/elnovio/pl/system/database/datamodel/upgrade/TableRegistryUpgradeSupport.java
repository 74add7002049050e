/*
 * Rebuilds the table registry during an upgrade. It truncates the registry table, then
 * bulk-inserts one row for each in-memory table identifier whose table is in the active upgrader
 * context's database schema. The work runs inside a profiler frame that is popped in a finally
 * block, so the frame is removed even when the truncate or the insert throws.
 */
package com.elnovio.pl.system.database.datamodel.upgrade;

import com.google.common.base.Function;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.datamodel.TableSchema;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.database.query.BulkInsertBuilder;
import com.elnovio.pl.system.database.registry.UniqueTableIdentifier;
import com.elnovio.pl.system.database.schema.UpgraderContext;

import gw.api.profiler.Profiler;
import gw.api.profiler.ProfilerFrame;
import gw.api.profiler.ProfilerTag;
import gw.pl.database.entity.TableRegistryEntry;
import gw.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class TableRegistryUpgradeSupport
{
  private static final ProfilerTag TABLE_REGISTRY_FIX_ME = new ProfilerTag("FixTableRegistry");
  
  /** Only static functions available; don't instantiate. */
  private TableRegistryUpgradeSupport() {}

  public static void populate()
  {
    ProfilerFrame profilerFrame = Profiler.push(TABLE_REGISTRY_FIX_ME);
    try
    {
      // Truncating first means the insert rebuilds the whole registry, and rows for tables no
      // longer in the schema are not carried over.
      String sql = DatabaseDependencies.getDatabase().getDBCatalogSupport().getTruncateTableSQL(TableMetadata.getTableName(TableRegistryEntry.TYPE.get()));
      DatabaseDependencies.getDatabase().update(sql);
      
      BulkInsertBuilder<Pair<String, String>> insert = new BulkInsertBuilder<Pair<String, String>>(TableRegistryEntry.TYPE.get());
      // The first element of each pair fills the table name column.
      insert.mapColumn(TableRegistryEntry.TABLENAME_PROP.get(), new Function<Pair<String, String>, Object>() {
        public Object apply(Pair<String, String> input)
        { return input.getFirst(); }
      });
      // The second element of each pair fills the id name column.
      insert.mapColumn(TableRegistryEntry.IDNAME_PROP.get(), new Function<Pair<String, String>, Object>() {
        public Object apply(Pair<String, String> input)
        { return input.getSecond(); }
      });
      
      List<Pair<String, String>> data = new ArrayList<Pair<String, String>>();
      for (UniqueTableIdentifier tableIdentifier : DatabaseDependencies.getTableRegistry().getTableIdentifiersInMemByName().values())
      {
        String tableName = tableIdentifier.getTableName();
        TableSchema tableSchema = UpgraderContext.getActiveContext().getDatabaseSchema().getTable(tableName);
        // Identifiers whose table is not in the schema are skipped, so they get no registry row.
        if (tableSchema != null)
        {
          String idName = tableIdentifier.getUniqueIdentifier();
          // Table names are stored lowercased and id names as given, so a table "Foo" is stored as
          // "foo".
          data.add(new Pair<String, String>(tableName.toLowerCase(), idName));
        }
      }
       
      insert.execute(data);
    }
    finally
    {
      Profiler.pop(profilerFrame);
    }
  }
}

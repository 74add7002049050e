/*
 * Moves plain foreign key columns into separate edge tables of owner and foreign-entity pairs
 * before upgrade. Each EdgeForeignKeyUpgradeInfo names the owning table, the old FK column and the
 * edge table, and execute() handles them in order. Only where the owning table and its FK column
 * both still exist does it create the edge table, copy one row per non-null FK, and drop the old
 * column.
 */
package com.elnovio.pl.system.database.upgrade.trigger;

import com.google.common.collect.ImmutableList;
import com.elnovio.pl.system.server.InitTab;

import gw.api.database.Relop;
import gw.api.database.upgrade.before.BeforeUpgradeVersionTrigger;
import gw.api.database.upgrade.before.IBeforeUpgradeColumn;
import gw.api.database.upgrade.before.IBeforeUpgradeInsertSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.entity.IEdgeLinkPropertyInfo;
import gw.plugin.upgrade.EdgeForeignKeyUpgradeInfo;

import java.util.List;

public class ChangeForeignKeyToEdgeForeignKeyVersionTrigger extends BeforeUpgradeVersionTrigger
{
  private final List<EdgeForeignKeyUpgradeInfo> _infos;

  public ChangeForeignKeyToEdgeForeignKeyVersionTrigger(int minorVersionWhenTriggerIsApplicable, String oldFKColumnName, IEdgeLinkPropertyInfo newFK)
  {
    this(minorVersionWhenTriggerIsApplicable, ImmutableList.of(new EdgeForeignKeyUpgradeInfo(oldFKColumnName, newFK)));
  }

  /**
   * The infos are copied into an immutable list; the public constructor always passes exactly one.
   */
  private ChangeForeignKeyToEdgeForeignKeyVersionTrigger(int minorVersionWhenTriggerIsApplicable, Iterable<? extends EdgeForeignKeyUpgradeInfo> infos)
  {
    super(minorVersionWhenTriggerIsApplicable);
    _infos = ImmutableList.copyOf(infos);
  }

  @Override
  public void execute()
  {
    for (EdgeForeignKeyUpgradeInfo info : _infos)
    {
      IBeforeUpgradeTable edgeTable = getTable(info.getEdgeTableName());
      IBeforeUpgradeTable table = getTable(info.getTableName());
      if (table.exists())
      {
        IBeforeUpgradeColumn column = table.getColumn(info.getFKColumnName());
        if (column.exists())
        {
          // Created only when there is a column to migrate, right before the copy that fills it.
          edgeTable.create();
          IBeforeUpgradeInsertSelectBuilder insertSelect = edgeTable.insertSelect(table);
          insertSelect.mapColumn("ownerid", insertSelect.getSourceQueryableTable().getColumnRef("id"));
          insertSelect.mapColumn("foreignentityid", insertSelect.getSourceQueryableTable().getColumnRef(info.getFKColumnName()));
          // Rows with a null FK produce no edge row.
          insertSelect.getSourceRestriction().compare(info.getFKColumnName(), Relop.NotEquals, null);
          insertSelect.withLogSQL(InitTab.isRunningTests()).execute();
          // Dropped after the copy, so the existence check above skips this info on a later run.
          column.drop();
        }
      }
    }
  }

  @Override
  public String getDescription()
  {
    return "Changes foreign keys to edge foreign keys";
  }

  @Override
  public boolean hasVersionCheck()
  {
    return false;
  }
}

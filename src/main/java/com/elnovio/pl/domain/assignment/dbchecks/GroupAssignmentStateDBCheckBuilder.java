/*
 * Registers database consistency checks on each group's assignment state rows, and adds no loader
 * integrity checks. buildConsistencyChecks creates three hand-coded no-match checks on the Group
 * type. Each check gets a SQL count query from one of the private helpers: two come from
 * getSQLForGroupTypeNull, one for each value of the include-subgroups flag, and one comes from
 * getSQLForGroupTypeSpecific. Each helper builds its SQL from entity metadata at call time, so
 * table and column names come from the mapped schema rather than literals. Each query counts the
 * rows that break the rule named by its check's display message.
 */
package com.elnovio.pl.domain.assignment.dbchecks;

import com.elnovio.pl.metadata.datatype.PLDataTypes;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.DBCheckBuilderBase;
import com.elnovio.pl.system.database.checker.HandCodedNoMatchConsistencyCheck;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;
import com.elnovio.pl.system.database.metadata.DBColumnMetadata;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.pl.assignment.entity.GroupAssignmentState;
import gw.pl.community.entity.Group;

import java.util.List;

public class GroupAssignmentStateDBCheckBuilder extends DBCheckBuilderBase {
  /**
   * Left empty, so no loader integrity checks are produced for any staging table.
   */
  @Override
  public void buildLoaderIntegrityChecks(DBStagingTable stagingTable, List<LoaderSQLIntegrityCheck> lvc, LoaderIntegrityCheckContainerContext lvcc) {
  }

  @Override
  public void buildConsistencyChecks(ConsistencyCheckList ccList) {
    // One variable is reused for all three checks. Each instance is added to ccList right after it
    // is built, so reassigning the variable loses nothing.
    HandCodedNoMatchConsistencyCheck cc = null;
    // Passing false checks the null-group-type states whose include-subgroups flag is off.
    cc = new HandCodedNoMatchConsistencyCheck(getSQLForGroupTypeNull(false),
        PLDisplayKeys.Java_Web_ConsistencyCheck_EachGroupHasAGroupAssignmentstatebaseObjectThatDoesNotIncludeSubGroups.localize(),
        Group.TYPE.get(), null, true, null);
    ccList.add(cc);
    
    // Same query with the flag on, so each active group needs one null-type state for each flag
    // value.
    cc = new HandCodedNoMatchConsistencyCheck(getSQLForGroupTypeNull(true),
        PLDisplayKeys.Java_Web_ConsistencyCheck_EachGroupHasAGroupassignmentstatebaseObjectThatIncludesSubGroups.localize(),
        Group.TYPE.get(), null, true, null);
    ccList.add(cc);
    
    // Checks for duplicates among states that have a group type set; zero or one per combination
    // is allowed.
    cc = new HandCodedNoMatchConsistencyCheck(getSQLForGroupTypeSpecific(),
        PLDisplayKeys.Java_Web_ConsistencyCheck_EveryGroupMayHave0Or1GroupassignmentstatebaseObjectThatIncludesOrDoesNotIncludeSubgroupsForASpecificGrouptype.localize(),
        Group.TYPE.get(), null, true, null);
    ccList.add(cc);
  }


  /**
   * Counts non-retired groups whose number of matching live states is not exactly one. A matching
   * state has this group's ID, the given include-subgroups flag and a null group type. The flag is
   * written as the bit data type's SQL literal so that it compares against the stored column.
   * Example: a group with no such row gives a subquery of 0, and a group with two gives 2. Both
   * differ from 1 and are counted, so a result of 0 means every group has exactly one.
   */
  private String getSQLForGroupTypeNull(boolean includeSubgroups){
    // The retired column name is looked up on GroupAssignmentState, then used in the WHERE clauses
    // for both the group table and the state table.
    String retiredColumn = DBColumnMetadata.getColumn(GroupAssignmentState.RETIRED_DYNPROP.get(GroupAssignmentState.TYPE.get())).getColumnName();

    StringBuilder sb = new StringBuilder();
    // error if
    // the group doesn't have one, or the group has more than one GroupAssignmentState
    // with that value for IncludeSubgroup and a null Group type
    sb.append("SELECT COUNT(*) ")
        .append("FROM ").append(TableMetadata.getTableName(Group.TYPE.get())).append(" grouptable ")
        .append("WHERE grouptable.").append(retiredColumn).append(" = 0 ")
        .append("AND (SELECT COUNT(*) FROM ").append(TableMetadata.getTableName(GroupAssignmentState.TYPE.get())).append(" group_assign ")
        .append("WHERE group_assign.").append(DBColumnMetadata.getColumn(GroupAssignmentState.GROUP_PROP.get()).getColumnName()).append(" = grouptable.").append(DBColumnMetadata.getColumn(Group.ID_PROP.get()).getColumnName())
        .append(" AND group_assign.").append(DBColumnMetadata.getColumn(GroupAssignmentState.INCLUDESUBGROUPS_PROP.get()).getColumnName())
        .append(" = ").append(PLDataTypes.bit().asPersistentDataType().toSqlLiteral(includeSubgroups))
        .append(" AND group_assign.").append(DBColumnMetadata.getColumn(GroupAssignmentState.GROUPTYPE_PROP.get()).getColumnName()).append(" is NULL")
        .append(" AND group_assign.").append(retiredColumn).append(" = 0")
        .append(") <> 1");
    return sb.toString();
  }

  /**
   * Returns one row for each combination of group, include-subgroups flag and group type that has
   * more than one live state with a non-null group type; each row holds that combination's count.
   * Example: two live rows for the same group, flag true and type T form one group of 2, so one
   * row comes back. A combination with a single row returns nothing, so a group may have zero or
   * one state per type.
   */
  private String getSQLForGroupTypeSpecific(){
    String retiredColumn = DBColumnMetadata.getColumn(GroupAssignmentState.RETIRED_DYNPROP.get(GroupAssignmentState.TYPE.get())).getColumnName();

    StringBuilder sb = new StringBuilder();
    sb.append("SELECT COUNT(*) ")
        .append("FROM ").append(TableMetadata.getTableName(GroupAssignmentState.TYPE.get())).append(" group_assign ")
        .append("WHERE group_assign.").append(DBColumnMetadata.getColumn(GroupAssignmentState.GROUPTYPE_PROP.get()).getColumnName()).append(" IS NOT NULL ")
        .append(" AND group_assign.").append(retiredColumn).append(" = 0 ")
        .append("GROUP BY ").append("group_assign.").append(DBColumnMetadata.getColumn(GroupAssignmentState.GROUP_PROP.get()).getColumnName())
        .append(", group_assign.").append(DBColumnMetadata.getColumn(GroupAssignmentState.INCLUDESUBGROUPS_PROP.get()).getColumnName())
        .append(", group_assign.").append(DBColumnMetadata.getColumn(GroupAssignmentState.GROUPTYPE_PROP.get()).getColumnName())
        .append(" HAVING COUNT(*) > 1");
    return sb.toString();
  }

}

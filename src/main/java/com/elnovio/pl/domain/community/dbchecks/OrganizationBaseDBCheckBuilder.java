/*
 * Defines database consistency checks on organizations as raw SQL wrapped in SQLCheck objects.
 * buildConsistencyChecks creates two checks through the standard SQL builder and passes the list
 * to the inherited overload. One check requires exactly one carrier organization; the other
 * forbids a group from being the root group of more than one organization. Table and column names
 * are resolved from entity metadata, so the SQL follows the physical schema.
 */
package com.elnovio.pl.domain.community.dbchecks;

import com.elnovio.pl.system.database.checker.CheckerSQLBuilder;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.DBCheckBuilderBase;
import com.elnovio.pl.system.database.checker.SQLCheck;
import com.elnovio.pl.system.database.checker.StandardCheckerSQLBuilder;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.entity.IEdgeLinkPropertyInfo;
import gw.pl.community.entity.Organization;

import java.util.ArrayList;
import java.util.List;

public class OrganizationBaseDBCheckBuilder extends DBCheckBuilderBase {
  public void buildConsistencyChecks(ConsistencyCheckList checks) {
    CheckerSQLBuilder builder = StandardCheckerSQLBuilder.INSTANCE;
    List<SQLCheck> sqlList = new ArrayList<SQLCheck>();
    sqlList.add(createExactlyOneCarrierOrgCheck(builder));
    sqlList.add(createNoTwoOrgsCanHaveTheSameRootGroupCheck(builder));
    buildConsistencyChecks(checks, sqlList);
  }

  /**
   * No loader integrity checks are contributed for staging tables.
   */
  public void buildLoaderIntegrityChecks(DBStagingTable table, List<LoaderSQLIntegrityCheck> checks, LoaderIntegrityCheckContainerContext lvcc) {
  }

  /**
   * Creates a check to ensure that exactly one organization is marked as belonging to a carrier.
   *
   * @param builder the builder
   * @return the check
   */
  SQLCheck createExactlyOneCarrierOrgCheck(CheckerSQLBuilder builder) {
    StringBuilder sb = new StringBuilder();
    // The table name goes through the builder's transform, while the column name comes straight
    // from metadata.
    String orgTableName = builder.transformTableName(TableMetadata.getTableName(Organization.TYPE.get()));
    String carrierColumn = TableMetadata.getColumnMetadata(Organization.CARRIER_PROP.get()).getColumnName();

    // The inner aggregate has no GROUP BY, so it yields one row, and HAVING keeps that row only
    // when its count differs from 1. The outer count is therefore 0 when the rule holds and 1
    // otherwise. For example, two carrier rows give an inner cnt of 2 and an outer count of 1. No
    // carrier rows give an inner cnt of 0, which is still kept, so the outer count is again 1.
    sb.append("SELECT count(*) FROM (SELECT ");
    sb.append("count(*) cnt");
    sb.append(" FROM ");
    sb.append(orgTableName);
    sb.append(" WHERE ");

    sb.append(carrierColumn).append(" <> 0");

    sb.append(" HAVING ");
    sb.append("count(*) <> 1) x");

    return new SQLCheck(sb.toString(),
                PLDisplayKeys.Java_Web_ConsistencyCheck_ExactlyOneCarrierOrg.localize(),
                true,
                null,
                null,
                Organization.TYPE.get(),
                null);
  }

  /**
   * Creates a check to ensure that no group is the root group of more than one organization
   *
   * @param builder the builder
   * @return the check
   */
  SQLCheck createNoTwoOrgsCanHaveTheSameRootGroupCheck(CheckerSQLBuilder builder) {
    StringBuilder sb = new StringBuilder();

    // The root group relation is an edge link stored in a join table, so the check reads that join
    // table and its column for the foreign entity.
    IEdgeLinkPropertyInfo edgeLinkOrgToGroup = InternalMethods.asILinkPropInfoInternal(Organization.ROOTGROUP_PROP.get()).asEdgeLink();
    String orggroupTableName = builder.transformTableName(TableMetadata.getTableName(InternalMethods.asIEdgeLinkPropertyInfoInternal(edgeLinkOrgToGroup).getJoinTableType()));
    String og_foreignEntityIDColumn = TableMetadata.getColumnMetadata(InternalMethods.asIEdgeLinkPropertyInfoInternal(edgeLinkOrgToGroup).getForeignEntityLinkProperty()).getColumnName();

    // Each returned row is a group referenced by two or more join rows, that is, a root group
    // shared by several organizations.
    sb.append("SELECT ForeignEntityId, count(*) cnt FROM ");
    sb.append(orggroupTableName);
    sb.append(" GROUP BY ");
    sb.append(og_foreignEntityIDColumn);
    sb.append(" HAVING count(*) > 1");

    return new SQLCheck(sb.toString(),
                PLDisplayKeys.Java_Web_ConsistencyCheck_GroupIsRootGroupForMultipleOrgs.localize(),
                false,
                null,
                null,
                Organization.TYPE.get(),
                null);
  }
}

/*
 * Defines SQL consistency checks on activity rows, where each query selects the IDs of activities
 * of the wrong type that still carry approval or related-activity data. getChecks builds the list
 * from whatever SQL builder it is given: the consistency entry point passes the standard builder
 * and the loader entry point passes the staging builder, and base-class methods wrap the result.
 * The approved-field check is always included. The related-activity check joins an edge table and
 * is included only when the builder keeps the activity table name.
 */
package com.elnovio.pl.domain.activity.dbchecks;

import com.elnovio.pl.system.database.checker.CheckerSQLBuilder;
import com.elnovio.pl.system.database.checker.CheckerSelectBuilder;
import com.elnovio.pl.system.database.checker.CheckerWhereClauseBuilder;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.DBCheckBuilderBase;
import com.elnovio.pl.system.database.checker.SQLCheck;
import com.elnovio.pl.system.database.checker.StagingCheckerSQLBuilder;
import com.elnovio.pl.system.database.checker.StandardCheckerSQLBuilder;
import com.elnovio.pl.system.database.checker.TableName;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.pl.activity.entity.Activity;
import gw.pl.activity.typekey.ActivityType;

import java.util.ArrayList;
import java.util.List;

public class ActivityDBCheckBuilder extends DBCheckBuilderBase
{
  /**
   * This is a single shared instance; the class declares no fields, so its methods depend only on
   * the builder they receive.
   */
  public static final ActivityDBCheckBuilder INSTANCE = new ActivityDBCheckBuilder();

  @Override
  public void buildConsistencyChecks( ConsistencyCheckList checks )
  {
    CheckerSQLBuilder builder = StandardCheckerSQLBuilder.INSTANCE;
    List sqlList = getChecks( builder );

    buildConsistencyChecks( checks, sqlList );
  }

  @Override
  public void buildLoaderIntegrityChecks( DBStagingTable base, List<LoaderSQLIntegrityCheck> destChecks, LoaderIntegrityCheckContainerContext container )
  {
    // The staging builder goes through the same getChecks, so a loader run gets the approved-field
    // check and gets the related-activity check only if this builder keeps the activity table
    // name.
    CheckerSQLBuilder builder = StagingCheckerSQLBuilder.INSTANCE;
    List sqlList = getChecks( builder );

    buildIntegrityChecks( destChecks, sqlList );
  }

  private List getChecks( CheckerSQLBuilder builder )
  {
    List sqlList = new ArrayList();

    // Each check gets a new CheckerSelectBuilder, because adding tables, columns and predicates
    // changes the builder, and the two queries must not share them.
    SQLCheck sqlCheck = createApprovedIsOnlyNonNullForApprovalActivities( new CheckerSelectBuilder( builder ) );
    sqlList.add( sqlCheck );

    // only when the builder leaves the activity table name unchanged
    if( builder.transformTableName( TableMetadata.getTableName( Activity.TYPE.get() ) ).equals( TableMetadata.getTableName( Activity.TYPE.get() ) ) )
    {
      sqlCheck = createReleatedActivityIdIsOnlyNonNullForAssignmentReviewActivies( new CheckerSelectBuilder( builder ) );
      sqlList.add( sqlCheck );
    }

    return sqlList;
  }

  private SQLCheck createApprovedIsOnlyNonNullForApprovalActivities( CheckerSelectBuilder selectBuilder )
  {
    // The query selects the IDs of activities whose type is not approval but whose Approved column
    // is not null; each returned row breaks the rule stated in the check's message.
    TableName tableAlias = selectBuilder.addTable( Activity.TYPE.get(), "a" );
    CheckerWhereClauseBuilder whereBuilder = selectBuilder.getWhereClauseBuilder();

    selectBuilder.addSelectColumn( tableAlias.getIDFieldName() );

    addApprovalTypesPredicate( whereBuilder, tableAlias );
    whereBuilder.addColumnIsNotNullPredicate( tableAlias, Activity.APPROVED_PROP.get() );

    return new SQLCheck( selectBuilder.getSQL(),
            PLDisplayKeys.Java_Web_ConsistencyCheck_OnlyApprovalActivitiesCanHaveApprovedFieldSet.localize(), false, null, null,
            Activity.TYPE.get(), null );
  }

  /**
   * This is protected, so a subclass can change which types are exempt from the check; here only
   * the approval type is exempt.
   */
  protected void addApprovalTypesPredicate( CheckerWhereClauseBuilder whereBuilder, TableName activityTableName )
  {
    whereBuilder.addColumnNotEqualsTypeKeyPredicate( activityTableName, Activity.TYPE_PROP.get(), ActivityType.TC_APPROVAL.get() );
  }

  private SQLCheck createReleatedActivityIdIsOnlyNonNullForAssignmentReviewActivies( CheckerSelectBuilder selectBuilder )
  {
    TableName tableAlias = selectBuilder.addTable( Activity.TYPE.get(), "a" );
    // The related activity is an edge link, so the check reads that link's join table, which is
    // found from the RelatedActivity property.
    IEntityType edgeTableType = InternalMethods.asIEdgeLinkPropertyInfoInternal( InternalMethods.asILinkPropInfoInternal( Activity.RELATEDACTIVITY_PROP.get() )
            .asEdgeLink() ).getJoinTableType();
    TableName edgeTableAlias = selectBuilder.addTable( edgeTableType, "b" );
    IEntityPropertyInfo pi = (IEntityPropertyInfo) edgeTableType.getTypeInfo().getProperty( "Owner" );
    CheckerWhereClauseBuilder whereBuilder = selectBuilder.getWhereClauseBuilder();

    selectBuilder.addSelectColumn( tableAlias.getIDFieldName() );

    whereBuilder.addColumnNotEqualsTypeKeyPredicate( tableAlias, Activity.TYPE_PROP.get(), ActivityType.TC_ASSIGNMENTREVIEW.get() );
    // Joining the edge table's Owner column to the activity ID keeps only activities that own a
    // related-activity row. Together with the type predicate, the query returns activities that
    // are not assignment reviews but still have such a row.
    whereBuilder.addFKPKJoinPredicate( edgeTableAlias, pi, tableAlias );

    return new SQLCheck( selectBuilder.getSQL(),
            PLDisplayKeys.Java_Web_ConsistencyCheck_OnlyAssignmentReviewActivitiesShouldHaveRelatedactivityidSet.localize(), false, null, null,
            Activity.TYPE.get(), null );
  }
}

/*
 * Gives an entity that owns an array of effective-dated branches its period logic. Database
 * queries find branches whose period ends within a number of days, keeping only each container's
 * latest most-recent branch and skipping containers that already have a later branch with no model
 * number. In memory, branches marked most recent model are sorted by period start and then
 * searched by date, or by a range's insertion index, to find neighbours, gaps and overlaps. A
 * lazily built set tracks registry table names, which cleanEffDatedRegistry trims against the
 * names already stored for this container.
 */
package com.elnovio.pl.system.entity.proxy;

import com.google.common.base.Function;
import com.elnovio.commons.metadata.collections.BeanArraySet;
import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.pl.domain.persistence.core.effdate.impl.EffDatedContainerInternal;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.util.DateRange;

import gw.api.database.DBFunction;
import gw.api.database.IQueryBuilder;
import gw.api.database.IQueryResult;
import gw.api.database.InOperation;
import gw.api.database.Queries;
import gw.api.database.Query;
import gw.api.database.QueryRow;
import gw.api.database.Relop;
import gw.api.database.Table;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.core.effdate.EffDatedKey;
import gw.pl.persistence.core.effdate.entity.EffDatedBranch;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.joda.time.DateTime;

public abstract class EffDatedContainerProxy extends AbstractEditableRetireableBeanProxy implements EffDatedContainerInternal
{
  /**
   * Cached view over this bean's registry array; built on the first call to
   * getReferencingTableNames and reused after that.
   */
  private BeanArraySet<String> _referencingTableNames;

  protected EffDatedContainerProxy()
  {
  }

  /**
   * Every branch lookup in this class starts from this array property; the branch type and the
   * link back to the container are its component type and associated property.
   */
  IArrayPropertyInfo getBranchArray() {
    return getIntrinsicType().getEffDatedBranchesProperty();
  }

  protected IEntityType getBranchType()
  {
    return InternalMethods.asIArrayPropInfoInternal(getBranchArray()).getComponentEntityType();
  }

  protected ILinkPropertyInfo getLinkFromBranchToContainer()
  {
    return InternalMethods.asIArrayPropInfoInternal(getBranchArray()).getAssociatedProperty();
  }

  @Override
  public EffDatedBranch[] getBranchesUntyped()
  {
    // Reads the raw field value, while getAllBranches goes through the property accessor.
    return (EffDatedBranch[]) getRawFieldValue(getBranchArray());
  }

  public Query getExpiringPeriodsQuery(int numDays, Date dateNow)
  {
    Query branchQuery = Queries.createQuery(getBranchType()) ;
    attachBasePredicates(numDays, dateNow, branchQuery);
    return branchQuery;
  }

  public Query getExpiringPeriodsQuery(int numDays, Date dateNow, Function<Query,Integer> customPredicates)
  {
    Query branchQuery = Queries.createQuery(getBranchType()) ;
	// The custom predicates are added first and the Integer the function returns is ignored; the
	// base predicates are then added to the same query.
	customPredicates.apply(branchQuery);
    attachBasePredicates(numDays, dateNow, branchQuery);
    return branchQuery;
  }
  
  private void attachBasePredicates(int numDays, Date dateNow, Query branchQuery)
  {
	  IEntityType branchType = getBranchType();
	  // The cut-off is dateNow plus numDays calendar days via Joda; with numDays 30, every branch
	  // ending up to 30 days after dateNow qualifies, since the comparison is less than or equal.
	  Date datePlusDays = new Date(new DateTime(dateNow).plusDays(numDays).getMillis());
	    // A branch must be the most recent model, have no cancellation date and end on or before
	    // the cut-off.
	    branchQuery.compare(EffDatedBranch.MOST_RECENT_MODEL_DYNPROP.get(branchType), Relop.Equals, true)
	            .compare(EffDatedBranch.CANCELLATIONDATE_DYNPROP.get(branchType), Relop.Equals, null)
	            .compare(EffDatedBranch.PERIOD_END_DYNPROP.get(branchType), Relop.LessThanOrEquals, datePlusDays);
	    addSelectInContainerQuery(branchQuery);
	    // Containers are then excluded when the subquery finds, in the same container, a branch
	    // with no model number starting at or after this branch's end.
	    Query notPromotedBranchQuery = getExcludeFromExpiringQuery(branchQuery);
	    branchQuery.subselect(getLinkFromBranchToContainer(), InOperation.CompareNotIn, notPromotedBranchQuery, getLinkFromBranchToContainer());
  }
  
  protected Table addSelectInContainerQuery(Query branchQuery){
	IEntityType branchType = getBranchType();
	// only include periods with the latest period end in their container
	Query selectInContainerBranchQuery = Queries.createQuery(branchType);
    // Keeps the outer branch only if its period end is among the maximum period ends from the
    // correlated subquery, so an older period of the same container never qualifies even when it
    // also ends before the cut-off.
    Table mostRecentBranchTable = branchQuery.subselect(EffDatedBranch.PERIOD_END_DYNPROP.get(branchType),
            InOperation.CompareIn,
            selectInContainerBranchQuery,
            DBFunction.Max(EffDatedBranch.PERIOD_END_DYNPROP.get(branchType)));
    // Correlates the subquery to the outer branch's container and limits it to most-recent-model
    // branches, so the maximum is taken per container.
    mostRecentBranchTable
            .compare(getLinkFromBranchToContainer(), Relop.Equals, branchQuery.getColumnRef(getLinkFromBranchToContainer()))
            .compare(EffDatedBranch.MOST_RECENT_MODEL_DYNPROP.get(branchType), Relop.Equals, true);
    return mostRecentBranchTable;
  }

  protected Query getExcludeFromExpiringQuery(IQueryBuilder<?> branchQuery)
  {
    IEntityType branchType = getBranchType();
    Query notPromotedBranchQuery = Queries.createQuery(branchType);
    // The column refs point at the query passed in, so the result only makes sense as a subselect
    // of that query, as attachBasePredicates uses it.
    notPromotedBranchQuery
            .compare(EffDatedBranch.PERIOD_START_DYNPROP.get(branchType), Relop.GreaterThanOrEquals,
                branchQuery.getColumnRef(EffDatedBranch.PERIOD_END_DYNPROP.get(branchType)))
            .compare(EffDatedBranch.MODELNUMBER_DYNPROP.get(branchType), Relop.Equals, null)
            .compare(getLinkFromBranchToContainer(), Relop.Equals, branchQuery.getColumnRef(getLinkFromBranchToContainer()));
    return notPromotedBranchQuery;
  }

  public boolean isLockable()
  {
    // A temporary ID means the container has not been stored yet, so there is nothing in the
    // database to lock.
    return !getID().isTemporary();
  }

  public void getExclusiveLock()
  {
    if (isLockable())
    {
      // Dependents are locked first and the container itself last; both use concurrent read locks
      // with a fixed reason text.
      for( KeyableBean referencedObject : getReferencedObjectsForLockAcquisition()){
        ServerDependencies.getLockManagerFactory().getLockManager().acquireConcurrentReadLock(referencedObject.getID(), "effdated container dependents");
      }
      ServerDependencies.getLockManagerFactory().getLockManager().acquireConcurrentReadLock(getID(), "effdated container");
    }
  }

  /**
   * Empty here, so only the container is locked unless a subclass returns more beans.
   */
  protected List<KeyableBean> getReferencedObjectsForLockAcquisition(){
    return Collections.emptyList();
  }

  ////////////////////////////////////////
  // Periods
  ////////////////////////////////////////

  public EffDatedBranch getBoundPeriod(Date asOfDate)
  {
    // Returns the first period in period-start order whose range includes asOfDate, or null when
    // none does or there are no most-recent branches.
    List<EffDatedBranch> branches = getAllMostRecentBoundPeriods();
    for( EffDatedBranch branch : branches )
    {
      if( ((EffDatedBranchProxy) branch).getPeriodRange().includes(asOfDate) )
      {
        return branch;
      }
    }
    return null;
  }

  public List<EffDatedBranch> getAllMostRecentBoundPeriods()
  {
    EffDatedBranch[] branches = getAllBranches();
    // A fresh list is built on each call, which lets getFilteredPeriods remove entries without
    // touching the bean's array.
    List<EffDatedBranch> mostRecent = new ArrayList<EffDatedBranch>();
    for( EffDatedBranch branch : branches )
    {
      if( branch.isMostRecentModel() )
      {
        mostRecent.add(branch);
      }
    }
    // The index search in getIndexOfRange and the pick in getLatestPeriod both rely on this
    // period-start order.
    Collections.sort(mostRecent, EffDatedBranchProxy.SORT_BY_PERIOD_START);
    return mostRecent;
  }


  private EffDatedBranch[] getAllBranches()
  {
    return (EffDatedBranch[]) getBranchArray().getAccessor().getValue(this);
  }

  public EffDatedBranch getLatestPeriod()
  {
    List<EffDatedBranch> branches = getAllMostRecentBoundPeriods();
    // The last element after the sort is the period with the latest start; an empty list gives
    // null.
    return branches.size() == 0 ? null : branches.get(branches.size() - 1);
  }

  EffDatedBranch getPreviousPeriod(EffDatedKey key, DateRange range)
  {
    List<EffDatedBranch> periods = getFilteredPeriods(key);
    int i = getIndexOfRange(periods, range);
    // Index 0 means no period sorts before the range start.
    if( i == 0) return null;
    return periods.get( i - 1 );
  }

  EffDatedBranch getNextPeriod(EffDatedKey key, DateRange range)
  {
    List<EffDatedBranch> periods = getFilteredPeriods(key);
    int i = getIndexOfRange(periods, range);
    // The period at the insertion index is the first one after the range start; an index equal to
    // the size means there is none.
    if( i == periods.size() ) return null;
    return periods.get( i );
  }

  public boolean hasGapBefore(EffDatedKey key, DateRange range)
  {
    EffDatedBranch before = getPreviousPeriod(key, range);
    if( before == null ) return false;
    // A gap exists only when the previous period terminates strictly before the range start;
    // touching dates count as contiguous, and no previous period means no gap.
    return ((EffDatedBranchProxy)before).getTerminationDate().compareTo( range.getStart() ) < 0;
  }

  public boolean hasGapAfter(EffDatedKey key, DateRange range)
  {
    EffDatedBranch after = getNextPeriod(key, range);
    if( after == null ) return false;
    // Likewise a gap after exists only when the next period starts strictly after the range end.
    return after.getPeriodStart().compareTo( range.getEnd() ) > 0;
  }

  public List<EffDatedBranch> getOverlaps(EffDatedKey key, DateRange range)
  {
    List<EffDatedBranch> periods = getFilteredPeriods(key);
    int i = getIndexOfRange(periods, range);
    List<EffDatedBranch> overlaps = new ArrayList<EffDatedBranch>();
    // Walks back over every earlier period, adding each whose termination date is after the range
    // start, nearest first.
    for( int j = i - 1; j >= 0; j-- )
    {
      EffDatedBranchProxy prev = (EffDatedBranchProxy) periods.get( j );
      if( prev.getTerminationDate().after( range.getStart() ) )
      {
        overlaps.add( prev );
      }
    }
    // Then walks forward, adding every later period that starts before the range end; strict
    // comparisons mean periods that merely touch the range are not overlaps.
    for( int j = i; j < periods.size(); j++ )
    {
      EffDatedBranchProxy next = (EffDatedBranchProxy) periods.get( j );
      if( next.getPeriodStart().before( range.getEnd() ) )
      {
        overlaps.add( next );
      }
    }
    return overlaps;
  }

  /**
   * Returns 0 if the range starts on or before the first period, otherwise the index of the
   * first period starting after the range start, or periods.size() if there is none.
   */
  private static int getIndexOfRange(List<EffDatedBranch> periods, DateRange range)
  {
    if( periods.size() == 0 )
    {
      return 0;
    }
    // Example with periods starting on days 1, 5 and 9: range start 0 or 1 gives 0, start 3 gives
    // 1, start 5 gives 2 because the period starting on day 5 counts as before it, and start 10
    // gives 3.
    if( range.getStart().before(periods.get(0).getPeriodStart())
        || range.getStart().equals(periods.get(0).getPeriodStart()) )
    {
      return 0;
    }
    for( int i = 0; i < periods.size() - 1; i++ )
    {
      EffDatedBranch prevBranch = periods.get(i);
      EffDatedBranch nextBranch = periods.get(i + 1);
      if( (prevBranch.getPeriodStart().before(range.getStart()) || prevBranch.getPeriodStart().equals(range.getStart()))
          && nextBranch.getPeriodStart().after(range.getStart()) )
      {
        return i + 1;
      }
    }
    return periods.size();
  }

  /**
   * Returns the most recent bound periods, leaving out entirely canceled periods and the
   * period with the key's fixed id.
   */
  private List<EffDatedBranch> getFilteredPeriods(EffDatedKey key)
  {
    List<EffDatedBranch> periods = getAllMostRecentBoundPeriods();
    Iterator<EffDatedBranch> it = periods.iterator();
    while( it.hasNext() )
    {
      EffDatedBranch branch = it.next();
      // Dropping the key's own period keeps it from being counted as its own neighbour or overlap;
      // removal goes through the iterator so the loop does not fail with a
      // ConcurrentModificationException.
      if( ((EffDatedBranchProxy)branch).isEntirelyCanceled() || branch.getPeriodId().equals(key.getFixedId()) )
      {
        it.remove();
      }
    }
    return periods;
  }

  void addToEffDatedRegistry(IEntityType type)
  {
    // Stores the table name of the given type, not the type itself.
    getReferencingTableNames().add(TableMetadata.getTableName(type));
  }

  void addEffDatedRegistry(EffDatedContainerProxy container)
  {
    // Copies every name from the other container's set into this container's set.
    getReferencingTableNames().addAll(container.getReferencingTableNames());
  }

  BeanArraySet<String> getReferencingTableNames()
  {
    // The field is read into a local once, so the null check and the return use the same
    // reference.
    BeanArraySet<String> referencingTableNames = _referencingTableNames;
    if( referencingTableNames == null )
    {
      //noinspection unchecked
      referencingTableNames = new BeanArraySet(this, getIntrinsicType().getEffDatedRegistryArrayProperty(), getIntrinsicType().getEffDatedRegistryTableNameProperty());
      _referencingTableNames = referencingTableNames;
    }
    return referencingTableNames;
  }

  Set<String> getEffDatedRegistryTableNamesInDB()
  {
    // Registry rows are matched by owner equal to this container's ID.
    final Query<KeyableBean> registryQuery = Queries.createQuery(getIntrinsicType().getEffDatedRegistryType());
    registryQuery.compare(getIntrinsicType().getEffDatedRegistryOwnerProperty(), Relop.Equals, getID());

    // Only the table-name column is selected, and it is read back as column 0 of each row.
    IQueryResult<KeyableBean,QueryRow> queryResult = registryQuery.getRawQuery().getProcessor().select(new QueryColumnBeanPath(getIntrinsicType().getEffDatedRegistryTableNameProperty()));

    Set<String> result = new HashSet<String>();
    for(QueryRow<?> row : queryResult){
      result.add((String) row.getColumn(0));
    }
    return result;
  }

  /**
   * Removes new registry entries whose table name is already registered for this container
   * in the database.
   */
  void cleanEffDatedRegistry()
  {
    // A new container has no stored registry rows, so the database query is skipped and every
    // entry is kept.
    if(!isNew())
    {
      final Set<String> tableNamesInDB = getEffDatedRegistryTableNamesInDB();
      KeyableBean[] registry = (KeyableBean[]) getIntrinsicType().getEffDatedRegistryArrayProperty().getAccessor().getValue(this);
      final IEntityPropertyInfo tableNameProperty = getIntrinsicType().getEffDatedRegistryTableNameProperty();
      for(KeyableBean entry : registry)
      {
        // Only new entries are removed, and only when their table name is already stored; entries
        // that are not new stay.
        if(entry.isNew() && tableNamesInDB.contains(tableNameProperty.getAccessor().getValue(entry)))
        {
          entry.remove();
        }
      }
    }
  }

}

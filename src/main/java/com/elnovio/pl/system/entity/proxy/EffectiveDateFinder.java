package com.elnovio.pl.system.entity.proxy;

import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.impl.QueryImpl;

import gw.api.database.IQueryResult;
import gw.api.database.QueryRow;
import gw.entity.IEntityType;
import gw.pl.persistence.core.effdate.entity.EffDated;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Find the list of effective dates for a branch. Gets the effective dates from two places:
 *
 * # asks all effdated beans in the bundle for their effective & expiration dates
 * # queries the rows of all types referencing this branch for their effective & expiration dates
 */
class EffectiveDateFinder
{
  private EffDatedBranchProxy _branch;

  public EffectiveDateFinder( EffDatedBranchProxy branch )
  {
    _branch = branch;
  }

  /** Get a sorted list of effective dates for the branch */
  public List<Date> getAllEffectiveDates()
  {
    // A set removes dates found both in the bundle and in the database before sorting.
    Set<Date> resultSet = new HashSet<Date>();

    // Bundle beans are read first; the set makes the order of the two sources irrelevant to the
    // result.
    getFromBundle( resultSet );
    getFromDatabase( resultSet );

    // Copy into Array List and sort
    ArrayList<Date> retVal = new ArrayList<Date>( resultSet );
    Collections.sort( retVal );
    return retVal;
  }

  // Look at beans in the bundle to find effective dates.
  private void getFromBundle( Set<Date> dates )
  {
    List<EffDatedBeanProxy> beans = _branch.getBeansInBundle();
    for( EffDated bean : beans )
    {
      Date effDate = bean.getEffectiveDate();
      Date expDate = bean.getExpirationDate();
      // A zero-length span (effective equals expiration) contributes no dates. The expiration date
      // is skipped when it equals the period end.
      if( !effDate.equals( expDate ) )
      {
        dates.add( bean.getEffectiveDate() );
        if( !bean.getExpirationDate().equals( _branch.getPeriodEnd() ) )
        {
          dates.add( bean.getExpirationDate() );
        }
      }
    }
  }

  // Query the rows of each referencing type for their effective and expiration dates.
  private void getFromDatabase( Set<Date> dates )
  {
    // if the branch has a temporary ID then no dates in the database
    if( !_branch.getID().isTemporary() )
    {
      // Temporary branch IDs have no database rows, so only the bundle is consulted.
      for( IEntityType type : _branch.getReferencingTypes() )
      {
        Query<KeyableBean> query = new QueryImpl( type );
        query.setDistinct( true );
        query.getPrimaryTableObject().getRestriction().compareEquals( EffDated.BRANCHID_DYNPROP.get( type ), _branch.getID(), true );

        IQueryResult<KeyableBean,QueryRow> processor = query.select(
            new QueryColumnBeanPath( EffDated.EFFECTIVEDATE_DYNPROP.get( type ) ),
            new QueryColumnBeanPath( EffDated.EXPIRATIONDATE_DYNPROP.get( type ) ));

        for( QueryRow row : processor )
        {
          Date effDate = (Date) row.getColumn( 0 );
          // A null effective date in a row is treated as the period start.
          if( effDate == null )
            effDate = _branch.getPeriodStart();

          Date expDate = (Date) row.getColumn( 1 );

          if( !effDate.equals( expDate ) )
          {
            dates.add( effDate );
            // A null expiration date adds nothing, and is never equal to a non-null effective
            // date.
            if( expDate != null )
            {
              dates.add( expDate );
            }
          }
        }
      }
    }
  }
}

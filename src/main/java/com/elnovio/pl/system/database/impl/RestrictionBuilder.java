/*
 * Turns a DBRestriction into an SQL condition text plus its bind values, in the same order as
 * their placeholders. getSQLClauses first calls compareEquals on the restriction to add implicit
 * filters it lacks: rows must be non-retired, and effdated branches must not be temporary. It then
 * renders the plain predicates, each through a PredicateSQLBuilder chosen by the predicate's
 * class. Last come the OR group and the AND group of child restrictions, handled by calling
 * getSQLClauses again on each child. predicatesToGenerate may leave out the subtype predicate when
 * another predicate already pins the row to the bean's own type.
 */
package com.elnovio.pl.system.database.impl;

import com.google.common.collect.Lists;
import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.commons.util.Relop;
import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;
import com.elnovio.pl.system.database.impl.predicate.ComparisonPredicate;
import com.elnovio.pl.system.database.impl.predicate.Predicate;
import com.elnovio.pl.system.database.metadata.DBColumnMetadata;
import com.elnovio.pl.system.database.query.ADTValuePair;
import com.elnovio.pl.system.database.query.impl.DBQuerySupport;
import com.elnovio.pl.system.database.query.impl.SQLDataHolder;
import com.elnovio.pl.system.database.query.impl.predicate.PredicateSQLBuilder;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.pl.persistence.core.effdate.entity.EffDatedBranch;
import gw.pl.persistence.core.entity.Retireable;

import java.util.ArrayList;
import java.util.List;

/**
 * Convenience builder for converting DBRestriction into SQL.
 * The given DBQuerySupport provides Database specific adjustments for things
 * like in strings, boolean values, etc..
 */
public class RestrictionBuilder
{
  /**
   * The builder is looked up by the predicate's runtime class, so each predicate subclass needs a
   * registered builder.
   */
  private static PredicateSQLBuilder getPredicateBuilder( Predicate predicate )
  {
    return PredicateSQLBuilder.getBuilder( predicate.getClass() );
  }

  public static SQLDataHolder getSQLClauses( DBQuerySupport dbSupport, DBRestriction restriction )
  {
    IEntityType beanType = restriction.getBeanType();
    // Starts true for non-retireable types, so no retired filter is considered for them.
    boolean retiredFound = !beanType.isRetireable();
    if ( !retiredFound )
    {
      for ( Predicate predicate : restriction._predicates )
      {
        retiredFound |= predicate.restrictsOnRetiredField();
      }
    }
    // The retired filter is skipped if a predicate already touches the retired field, if retired
    // beans were asked for, or if the table object is an inline view.
    if ( !retiredFound && !restriction._findRetiredBeans &&
      (restriction.getTableObject() == null || !restriction.getTableObject().isInlineView()) )
    {
      restriction.compareEquals( Retireable.RETIRED_DYNPROP.get( beanType ), RetireableInternal.NON_RETIRED, false );
    }

    // If the main SQL bean is an EffDatedBranch, ensure the predicate restricts on the TemporaryBranch field
    boolean tempBranchPredicateFound = !InternalMethods.asIEntityTypeInternal( beanType ).isEffDatedBranch();
    if ( !tempBranchPredicateFound )
    {
      for ( Predicate predicate : restriction._predicates )
      {
        tempBranchPredicateFound |= predicate.restrictsOnTemporaryBranchField();
      }
    }
    if ( !tempBranchPredicateFound && !restriction._findTemporaryBranches &&
      (restriction.getTableObject() == null || !restriction.getTableObject().isInlineView()) )
    {
      restriction.compareEquals( EffDatedBranch.TEMPORARY_BRANCH_DYNPROP.get( beanType ),
        Boolean.FALSE, false );
    }

    StringBuffer sql = new StringBuffer();
    List<ADTValuePair> values = new ArrayList<ADTValuePair>();

    // Tracks whether anything has been written yet, so " AND " only goes between parts and never
    // leads the text.
    boolean first = true;
    List<Predicate> predicates = predicatesToGenerate( restriction );

    for ( Predicate predicate : predicates )
    {
      SQLDataHolder predInfo = getPredicateBuilder( predicate ).getSQLText( dbSupport, predicate );

      if ( !first )
      {
        sql.append( " AND " );
      }
      else
      {
        first = false;
      }

      sql.append( predInfo.getSqlText() );
      // Values are collected in the same order as their SQL text is appended, so the bind
      // positions line up with the placeholders.
      values.addAll( predInfo.getValues() );
    }

    // For predicates p1, p2 and two non-empty OR children r1 and r2 this yields "p1 AND p2 AND
    // ((r1) OR (r2))", where each child's text comes from a recursive call.
    if ( !restriction.isOrsEmpty() )
    {

      if ( !first )
      {
        sql.append( " AND " );
      }
      first = false;
      sql.append( '(' );
      List<DBRestriction> orRestrictions = restriction._orRestrictions;
      boolean isFirstOr = true;
      for ( DBRestriction dbRestriction : orRestrictions )
      {
        // Empty children are skipped, adding neither text nor an OR.
        if ( !dbRestriction.isEmpty() )
        {
          if ( !isFirstOr )
          {
            sql.append( " OR " );
          }
          isFirstOr = false;
          sql.append( '(' );
          SQLDataHolder orInfo = getSQLClauses( dbSupport, dbRestriction );
          sql.append( orInfo.getSqlText() );
          sql.append( ')' );
          values.addAll( orInfo.getValues() );
        }
      }
      sql.append( ')' );

    }

    // Same shape as the OR group, but the children are joined with AND, e.g. "... AND ((a) AND
    // (b))".
    if ( !restriction.isAndsEmpty() )
    {

      if ( !first )
      {
        sql.append( " AND " );
      }
      sql.append( '(' );
      List<DBRestriction> andRestrictions = restriction._andRestrictions;
      boolean isFirstAnd = true;
      for ( DBRestriction dbRestriction : andRestrictions )
      {
        if ( !dbRestriction.isEmpty() )
        {
          if ( !isFirstAnd )
          {
            sql.append( " AND " );
          }
          isFirstAnd = false;
          sql.append( '(' );
          SQLDataHolder orInfo = getSQLClauses( dbSupport, dbRestriction );
          sql.append( orInfo.getSqlText() );
          sql.append( ')' );
          values.addAll( orInfo.getValues() );
        }
      }
      sql.append( ')' );

    }

    return new SQLDataHolder( sql, values );
  }

  /**
   * Leaves out the subtype predicate only when there are no nested OR or AND groups and another
   * predicate already implies the subtype.
   */
  private static List<Predicate> predicatesToGenerate( DBRestriction restriction )
  {
    List<Predicate> predicates = restriction._predicates;

    if ( containsOnlyPredicates( restriction ) )
    {
      Predicate subtypePredicate = restriction.getSubtypePredicate();
      if ( subtypePredicate != null && subtypeIsImpliedByOtherPredicates( restriction ) )
      {
        // Copies the list before removing, so the restriction's own _predicates list keeps the
        // subtype predicate.
        predicates = Lists.newArrayList( predicates );
        predicates.remove( subtypePredicate );
      }
    }

    return predicates;
  }

  private static boolean containsOnlyPredicates( DBRestriction restriction )
  {
    return restriction.isOrsEmpty() && restriction.isAndsEmpty();
  }

  /**
   * True if any comparison predicate is an equality against a literal value, on a property owned
   * by exactly this bean type, whose column is not a shared subtype column.
   */
  private static boolean subtypeIsImpliedByOtherPredicates( DBRestriction restriction )
  {
    IEntityType type = restriction.getBeanType();
    for ( Predicate predicate : restriction._predicates )
    {
      if ( predicate instanceof ComparisonPredicate )
      {
        ComparisonPredicate comparisonPredicate = (ComparisonPredicate) predicate;
        IEntityPropertyInfo property = comparisonPredicate.getColumn().getProperty();

        if ( property.getOwnersType().equals( type ) &&
          comparisonPredicate.getRelop().equals( Relop.EQ_RELOP ) &&
          hasNonNullValue( comparisonPredicate ) &&
          !DBColumnMetadata.getColumn( property ).isSharedSubtypeColumn() )
        {
          return true;
        }
      }
    }

    return false;
  }

  private static boolean hasNonNullValue( ComparisonPredicate comparisonPredicate )
  {
    // A property or DBColumnData value means a column-to-column comparison, so it is not counted
    // as a literal value.
    Object value = comparisonPredicate.getValue();
    return value != null && !(value instanceof IEntityPropInfoInternal) &&
      !(value instanceof DBColumnData);
  }

}

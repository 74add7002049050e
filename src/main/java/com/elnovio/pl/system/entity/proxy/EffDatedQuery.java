/*
 * Builds, but never runs, queries over effective-dated branch rows for a period. The period ID's
 * type is the entity type of every query and the key for looking up every property on it. In this
 * code a branch counts as promoted when its model number is not null. Two builders start from
 * createQueryToFindAllPromotedBranches and add more restrictions to it.
 * createQueryForFuturePeriods nests two subselects, one inside the other.
 */
package com.elnovio.pl.system.entity.proxy;

import com.elnovio.commons.system.database.MaxSQLFunction;
import com.elnovio.commons.util.Relop;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.Restriction;
import com.elnovio.pl.system.database.impl.QueryImpl;

import gw.entity.IEntityType;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.effdate.entity.EffDatedBranch;

class EffDatedQuery
{
  /**
   * Query to find branches in future periods using the
   * specified period as the basis.
   */
  static Query<EffDatedBranchProxy> createQueryForFuturePeriods(final Key periodId)
  {
    // periodId must not be null, because its type drives both the query and each property lookup.
    final IEntityType type = periodId.getType();

    final Query<EffDatedBranchProxy> q = new QueryImpl<EffDatedBranchProxy>(type);
    Restriction r = q.getPrimaryTableObject().getRestriction();

    // only the most recent model or unlocked branches
    Restriction boundOrActive = r.createAndRestriction();
    boundOrActive.createOrRestriction().compareEquals(EffDatedBranch.MOST_RECENT_MODEL_DYNPROP.get(type), true, false);
    boundOrActive.createOrRestriction().compareEquals(EffDatedBranch.LOCKED_DYNPROP.get(type), false, false);

    // Find promoted branches following the current period
    final Query subQ1 = new QueryImpl(type);
    Restriction subR2 = subQ1.getPrimaryTableObject().getRestriction();
    // Reusing the variable leaves the earlier group attached to r; from here it refers to a new
    // group on subR2.
    boundOrActive = subR2.createAndRestriction();
    boundOrActive.createOrRestriction().compare(EffDatedBranch.MODELNUMBER_DYNPROP.get(type), Relop.NE_RELOP, null, false);
    boundOrActive.createOrRestriction().compareEquals(EffDatedBranch.LOCKED_DYNPROP.get(type), false, false);
    // Leaving out periodId itself means only other periods can qualify.
    subR2.compare(EffDatedBranch.PERIODID_DYNPROP.get(type), Relop.NE_RELOP, periodId, true);

    // Query to find branch for the given period
    Query subQ2 = new QueryImpl(type);
    Restriction subR3 = subQ2.getPrimaryTableObject().getRestriction();
    subR3.compareEquals(EffDatedBranch.PERIODID_DYNPROP.get(type), periodId, true);

    // This links subQ1 to subQ2: a branch's based-on ID must be the ID of some branch in periodId.
    subR2.joinQueryAsSubselect(EffDatedBranch.BASEDONID_DYNPROP.get(type), EffDatedBranch.ID_DYNPROP.get(type), subQ2);
    // The outer query keeps every branch whose period appears among subQ1's period IDs, further
    // limited by r's own group.
    r.joinQueryAsSubselect(EffDatedBranch.PERIODID_DYNPROP.get(type), EffDatedBranch.PERIODID_DYNPROP.get(type), subQ1);

    return q;
  }

  /**
   * Returns the branches of periodId whose most-recent-model flag is true.
   */
  @SuppressWarnings("unchecked")
  static Query createQueryToFindMostRecentlyPromotedBranchInPeriod(Key periodId)
  {
    final IEntityType type = periodId.getType();
    final Query q = new QueryImpl(type);
    Restriction r = q.getPrimaryTableObject().getRestriction();
    r.compareEquals(EffDatedBranch.PERIODID_DYNPROP.get(type), periodId, true);
    r.compareEquals(EffDatedBranch.MOST_RECENT_MODEL_DYNPROP.get(type), true, false);
    return q;
  }

  /**
   * For example, if the period's promoted model numbers are 1, 2 and 3 and modelNumber is 2, only
   * the branch numbered 3 matches.
   */
  static Query<EffDatedBranchProxy> createQueryToFindMoreRecentBranchesInPeriod(Key periodId, Integer modelNumber)
  {
    final Query<EffDatedBranchProxy> q = createQueryToFindAllPromotedBranches(periodId);
    Restriction r = q.getPrimaryTableObject().getRestriction();
    r.compare(EffDatedBranch.MODELNUMBER_DYNPROP.get(periodId.getType()), Relop.GT_RELOP, modelNumber, true);
    return q;
  }

  /**
   * Returns the branches of periodId whose model number is non-null; two other builders start from
   * this query.
   */
  static Query<EffDatedBranchProxy> createQueryToFindAllPromotedBranches(Key periodId)
  {
    final IEntityType type = periodId.getType();
    final Query<EffDatedBranchProxy> q = new QueryImpl(type);
    Restriction r = q.getPrimaryTableObject().getRestriction();
    r.compareEquals(EffDatedBranch.PERIODID_DYNPROP.get(type), periodId, true);
    r.compare(EffDatedBranch.MODELNUMBER_DYNPROP.get(type), Relop.NE_RELOP, null, false);
    return q;
  }
  
  /**
   * Returns the complement of the promoted set: the branches of periodId whose model number is
   * null.
   */
  static Query<EffDatedBranchProxy> createQueryToFindAllNonPromotedBranches(Key periodId)
  {
    final IEntityType type = periodId.getType();
    final Query<EffDatedBranchProxy> q = new QueryImpl<EffDatedBranchProxy>(type);
    Restriction r = q.getPrimaryTableObject().getRestriction();
    r.compareEquals(EffDatedBranch.PERIODID_DYNPROP.get(type), periodId, true);
    r.compareEquals(EffDatedBranch.MODELNUMBER_DYNPROP.get(type), null, false);
    return q;
  }

  // promoted branches whose model number equals the max model number of the period's promoted branches
  @SuppressWarnings("unchecked")
  static Query createQueryToGetBranchWithHighestModelNumber(Key periodId)
  {
    final Query q = createQueryToFindAllPromotedBranches(periodId);
    Restriction r = q.getPrimaryTableObject().getRestriction();
    // A separate instance is needed for the subselect, because q gets a restriction that subQ must
    // not carry.
    final Query subQ = createQueryToFindAllPromotedBranches(periodId);
    // For example, model numbers 1, 2 and 3 give a MAX of 3, so the branch numbered 3 is returned.
    // Equal highest numbers return several rows, and a period with no promoted branches returns
    // none.
    r.joinQueryAsSubselect(EffDatedBranch.MODELNUMBER_DYNPROP.get(periodId.getType()), new MaxSQLFunction(EffDatedBranch.MODELNUMBER_DYNPROP.get(periodId.getType())), subQ);
    return q;
  }
}

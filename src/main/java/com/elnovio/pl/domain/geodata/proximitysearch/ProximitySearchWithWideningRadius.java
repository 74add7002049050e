package com.elnovio.pl.domain.geodata.proximitysearch;

import com.elnovio.pl.domain.geodata.util.GeodataConstants;
import com.elnovio.pl.system.database.TableObjectColumn;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.database.query2.impl.ColumnRefInternal;

import gw.api.database.Query;
import gw.api.database.spatial.SpatialPoint;
import gw.entity.IQueryablePropertyInfo;
import gw.pl.contact.typekey.UnitOfDistance;
import gw.pl.util.ArgCheck;

/**
 * A helper method that can widen the radius of a proximity search until enough results are found. See
 * {@code findNarrowestRadius} for the method signatures.
 * <p/>
 * If a database has sufficient valid spatial data to support a proximity search using a spatial index, it
 * can be orders of magnitude faster to query the database multiple times with an increasingly broad search
 * radius than it would be to do a single proximity search without a radius. On the other hand, if the
 * database does not support spatial indexing or the spatial data is not very dense, it may be faster to do
 * a single search without a radius. Experienced developers who know their data sets and the target database
 * well could write their own code to use a search radius and widen it as necessary. This class presents a
 * convenient way to implement the most common widening radius strategy.
 */
public class ProximitySearchWithWideningRadius {
  private ProximitySearchWithWideningRadius() {/*hidden*/}

  /**
   * First radius, in the caller's unit of distance.
   */
  private static final double STARTING_RADIUS = 2;

  /**
   * Each step multiplies the radius by about 1.414, which doubles the search area: 2, 2.83, 4,
   * 5.66, 8, and so on.
   */
  public static final double RADIUS_MULTIPLIER = GeodataConstants.ROOT_TWO;

  /**
   * Starting with a radius of 2 units (miles/kilometers), the proximity search radius for q will be
   * widened by a factor of {@code RADIUS_MULTIPLIER} until the number of results returned is equal to
   * at least {@code desiredResultCount}, or {@code maxSearchRadius} has been reached.
   * <p/>
   * The column parameter must be a column on the base query object type. This is needed in order to get
   * from the inner-most query created from {@code q} back to the {@link QueryImpl} created when the query
   * was constructed so that the query can be cloned for use in each subsequent iteration.
   *
   * @param q                  a query not already restricted in any way by proximity to any particular point
   * @param column             a spatial column on the base query object of {@code q}.
   * @param center             the center of the search zone
   * @param unitOfDistance     typically {@link UnitOfDistance#TC_MILE} or {@link UnitOfDistance#TC_KILOMETER}
   * @param maxSearchRadius    the widest the radius will be expanded (in {@code unitOfDistance})
   * @param desiredResultCount the number of results to get before considering the search complete.
   * @return the final search radius
   */
  public static double findNarrowestRadius(final Query q, final IQueryablePropertyInfo column, final SpatialPoint center, final UnitOfDistance unitOfDistance, final double maxSearchRadius, final int desiredResultCount) {
    return findNarrowestRadius(q.getRawQuery(), column, center, unitOfDistance, maxSearchRadius, desiredResultCount);
  }

  /**
   * @see #findNarrowestRadius(com.elnovio.pl.system.database.impl.QueryImpl, gw.entity.IQueryablePropertyInfo, gw.api.database.spatial.SpatialPoint, gw.pl.contact.typekey.UnitOfDistance, double, int)
   */
  @SuppressWarnings("UnusedDeclaration")
  public static double findNarrowestRadius(final Query q, @SuppressWarnings("deprecation") final ColumnRefInternal column, final String beanPathToSpatialColumn, final SpatialPoint center, final UnitOfDistance unitOfDistance, final double maxSearchRadius, final int desiredResultCount) {
    return findNarrowestRadius(q.getRawQuery(), column, beanPathToSpatialColumn, center, unitOfDistance, maxSearchRadius, desiredResultCount);
  }

  /**
   * Starting with a radius of 2 units (miles/kilometers), the proximity search radius for q will be
   * widened by a factor of {@code RADIUS_MULTIPLIER} until the number of results returned is equal to
   * at least {@code desiredResultCount}, or {@code maxSearchRadius} has been reached.
   *
   * @param q                  a query not already restricted in any way by proximity to any particular point
   * @param column             a spatial column on the base query object of {@code q}.
   * @param center             the center of the search zone
   * @param unitOfDistance     typically {@link UnitOfDistance#TC_MILE} or {@link UnitOfDistance#TC_KILOMETER}
   * @param maxSearchRadius    the widest the radius will be expanded (in {@code unitOfDistance})
   * @param desiredResultCount the number of results to get before considering the search complete.
   * @return the final search radius
   */
  @SuppressWarnings("deprecation")
  public static double findNarrowestRadius(final QueryImpl q, final IQueryablePropertyInfo column, final SpatialPoint center, final UnitOfDistance unitOfDistance, final double maxSearchRadius, final int desiredResultCount) {
    ArgCheck.nonNull(q, "q");
    ArgCheck.nonNull(column, "column");
    ArgCheck.nonNull(center, "center");
    ArgCheck.nonNull(unitOfDistance, "unitOfDistance");
    // A zero or negative limit would stop the loop before any query runs, so it is rejected early.
    if (maxSearchRadius <= 0) {
      throw new IllegalArgumentException("Argument \"maxSearchRadius\" must be positive. Got " + maxSearchRadius);
    }
    // The loop stops once at least this many rows are found, so zero would end the search at once.
    if (desiredResultCount <= 0) {
      throw new IllegalArgumentException("Argument \"desiredResultCount\" must be positive. Got " + desiredResultCount);
    }

    final Operator operator = new Operator() {
      @Override
      public void addProximitySearch(final QueryImpl rawQuery, final double radius) {
        // Captures the column and center so findRadius can add the proximity restriction to each
        // fresh clone.
        rawQuery.getPrimaryTableObject().getRestriction().withinDistance(column, center, radius, unitOfDistance);
      }
    };

    return findRadius(q, maxSearchRadius, desiredResultCount, operator);
  }

  /**
   * @see #findNarrowestRadius(com.elnovio.pl.system.database.impl.QueryImpl, gw.entity.IQueryablePropertyInfo, gw.api.database.spatial.SpatialPoint, gw.pl.contact.typekey.UnitOfDistance, double, int)
   */
  @SuppressWarnings("deprecation")
  public static double findNarrowestRadius(final QueryImpl q, final ColumnRefInternal column, final String beanPathToSpatialColumn, final SpatialPoint center, final UnitOfDistance unitOfDistance, final double maxSearchRadius, final int desiredResultCount) {
    ArgCheck.nonNull(column, "column");
    // Unwraps the column reference and delegates to the TableObjectColumn overload.
    return findNarrowestRadius(q, column.getQueryRef(), beanPathToSpatialColumn, center, unitOfDistance, maxSearchRadius, desiredResultCount);
  }

  /**
   * @see #findNarrowestRadius(com.elnovio.pl.system.database.impl.QueryImpl, gw.entity.IQueryablePropertyInfo, gw.api.database.spatial.SpatialPoint, gw.pl.contact.typekey.UnitOfDistance, double, int)
   */
  public static double findNarrowestRadius(final QueryImpl q, final TableObjectColumn column, final String beanPathToSpatialColumn, final SpatialPoint center, final UnitOfDistance unitOfDistance, final double maxSearchRadius, final int desiredResultCount) {
    ArgCheck.nonNull(q, "q");
    ArgCheck.nonNull(column, "column");
    ArgCheck.nonNull(center, "center");
    ArgCheck.nonNull(unitOfDistance, "unitOfDistance");
    if (maxSearchRadius <= 0) {
      throw new IllegalArgumentException("Argument \"maxSearchRadius\" must be positive. Got " + maxSearchRadius);
    }
    if (desiredResultCount <= 0) {
      throw new IllegalArgumentException("Argument \"desiredResultCount\" must be positive. Got " + desiredResultCount);
    }

    final Operator operator = new Operator() {
      @Override
      public void addProximitySearch(final QueryImpl rawQuery, final double radius) {
        rawQuery.getPrimaryTableObject().getRestriction().withinDistance(column, beanPathToSpatialColumn, center, radius, unitOfDistance);
      }
    };

    return findRadius(q, maxSearchRadius, desiredResultCount, operator);
  }

  /*
  * Returns the ending radius: starting at {@value #STARTING_RADIUS} (capped at maxSearchRadius), the radius is
  * multiplied by RADIUS_MULTIPLIER until enough results are found or maxSearchRadius is reached.
  */
  private static double findRadius(final QueryImpl q, final double maxSearchRadius, final int desiredResultCount, final Operator operator) {
    double radius;
    // The radius is capped at maxSearchRadius and the loop exits when it gets there, so the max
    // radius itself is never counted. For example, with max 3: count at 2, then the radius becomes
    // min(3, 2.83) = 2.83, which is counted, then 3, and the loop ends. If max is 1, no query runs
    // and 1 is returned.
    for (radius = Math.min(maxSearchRadius, STARTING_RADIUS); radius < maxSearchRadius; radius = Math.min(maxSearchRadius, radius * RADIUS_MULTIPLIER)) {
      final int count = getCount(q, radius, desiredResultCount, operator);
      if (count >= desiredResultCount) {
        break;
      }
    }

    // If no radius reaches the count, this is maxSearchRadius. The caller runs the final search.
    return radius;
  }

  private static int getCount(final QueryImpl q, final double radius, final int desiredResultCount, final Operator operator) {
    // The caller's query is never changed, and each radius is tested on its own clone so
    // restrictions don't pile up.
    final QueryImpl rawQuery = q.deepClone();
    operator.addProximitySearch(rawQuery, radius);
    // Counting stops past the target, so a dense area is not counted in full; only the comparison
    // with desiredResultCount matters.
    return rawQuery.getProcessor().getCountLimitedBy(desiredResultCount + 1);
  }

  private static interface Operator {
    public void addProximitySearch(QueryImpl rawQuery, double radius);
  }
}

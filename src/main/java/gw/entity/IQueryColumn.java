package gw.entity;

import gw.lang.reflect.IType;

/**
 * Interface to mark the database column of the containing table to be queried for this property.
 *
 * The column may be a normal column, a denormalized column or an associative column. All of these may be
 * queryable (e.g. all but CLOBs).
 */
public interface IQueryColumn {

    /** @return the type of the entity containing this column. */
    IType getOwnersType();

    /**
     * @return the name of the property corresponding to the column to query.
     * This name will be used to construct an expression Object[owner.getName()]
     */
    String getName();

    /**
     * @return the "feature type" used in comparisons to decide on how to compare or equality or if null-equality is
     * possible. This should be set if there is a difference between the intrinsic storage type and the query-time
     * type, such as for denormalized Money columns. This property may also possibly deviate for Date columns
     * with date/time precision concerns (whether a default offset has to applied or not before to see the date
     * based on the local time zone)
     */
    IType getFeatureType();
}

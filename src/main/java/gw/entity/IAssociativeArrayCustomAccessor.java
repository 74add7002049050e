package gw.entity;

import com.elnovio.commons.system.database.QueryColumnBeanPath;

import gw.lang.reflect.IPropertyAccessor;
import gw.lang.reflect.IType;

/** interface to mark the custom accessor for an associative array property */
public interface IAssociativeArrayCustomAccessor extends IPropertyAccessor {

    /** @return the intrinsic type of the getter (NOT setter) for the property */
    public IType getPropertyType();

    /**
     * Return the QueryColumnBeanPath for fetching the id on the entity containing the associative array used for
     * querying this associative array column.
     * @return the QueryColumnBeanPath for fetching the id on the entity containing the associative array (i.e 'Name' for
     *         Account.Names) used for querying this associative array column. Note this cannot be null, but may have
     *         an empty path (id. of current row)
     */

    public QueryColumnBeanPath getIdentityBeanPath();

    /** @return the preferred column for this field on the containing table (or null) */
    public IQueryablePropertyInfo maybeGetDenormalizedColumn();
}

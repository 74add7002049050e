/*
 * Builds typed property references for entity paths from a cached entity type and a cached
 * property descriptor.
 */
package com.elnovio.pl.persistence.path;

import gw.lang.reflect.features.PropertyReference;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public class PathUtil {
    private PathUtil() {}

    /**
     * The root type is resolved through rootType.get() and only the property's name is taken from
     * propCache. A null rootType or propCache fails with NullPointerException when it is
     * dereferenced.
     */
    public static <R extends KeyableBean, V> PropertyReference<R, V> makePropertyReference(EntityTypeReference<R> rootType, EntityPropertyInfoReference<?> propCache, Class<V> leafType) throws NullPointerException {
        return new PropertyReference<R, V>(rootType.get(), propCache.getName());
    }
}

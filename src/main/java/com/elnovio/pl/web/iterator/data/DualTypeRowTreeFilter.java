package com.elnovio.pl.web.iterator.data;

import com.elnovio.pl.system.filters.BeanBasedQueryFilter;

/**
 * A {@link BeanBasedQueryFilter} that is used to filter a tree viewer that contains
 * objects of two types.
 * <p/>
 * Filters implementing this interface are applied by {@link HierarchicalIteratorDataListImpl}
 * to every row, while other filters are only applied to rows whose data is of the
 * row tree's content type.
 */
public interface DualTypeRowTreeFilter extends BeanBasedQueryFilter {

}

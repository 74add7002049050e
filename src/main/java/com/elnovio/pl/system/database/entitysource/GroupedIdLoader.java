package com.elnovio.pl.system.database.entitysource;

import com.google.common.base.Function;
import com.google.common.collect.Iterables;
import com.google.common.collect.Sets;
import com.elnovio.commons.typelist.SubtypeKey;
import com.elnovio.pl.system.database.query.impl.QueryHelper;

import gw.api.database.QueryRow;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.core.Key;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Base for loaders that map each parent id to the set of child keys found under it.
 */
@SuppressWarnings("ProtectedField")
abstract class GroupedIdLoader<T> {
  /**
   * Largest number of parent ids meant to go into one query batch.
   */
  protected static final int PARTITION_SIZE = 1000;

  /**
   * Converts a batch of query rows into a set of keys. If a row has the subtype column, the key is a typed key.
   */
  @SuppressWarnings("unchecked")
  protected static final Function<Collection<QueryRow>, Set<Key>> TO_KEYS = new Function<Collection<QueryRow>, Set<Key>>() {
    @Override
    public Set<Key> apply(Collection<QueryRow> rows) {
      // A batch with two rows for the same key gives one entry, since the result is a hash set.
      return Sets.newHashSet(Iterables.transform(rows, TO_TYPED_ID));
    }
  };
  private static final Function<QueryRow, Key> TO_TYPED_ID = new Function<QueryRow, Key>() {
    @Override
    public Key apply(QueryRow row) {
      // Column 0 holds the parent key, column 1 the child key and the optional column 2 its
      // subtype.
      Key key = (Key) row.getColumn(1);
      if (row.containsColumn(2)) {
        SubtypeKey subtype = (SubtypeKey) row.getColumn(2);
        // Rebuilds the key with the row's concrete subtype so callers get a typed key rather than
        // the root-type key.
        return new Key(subtype.getEntityIntrinsicType(), key.getValue());
      }
      return key;
    }
  };
  protected static final Function<QueryRow,Key> BY_PARENT_KEY = new Function<QueryRow, Key>() {
    @Override
    public Key apply(QueryRow row) {
			// Groups rows by the parent key in column 0.
			return (Key) row.getColumn(0);
    }
  };

  /**
   * Parents with no child rows get an immutable empty set, so every requested parent has an entry;
   * entries already present are left as they are.
   */
  protected void fillEmptyEntries(Map<T, Set<Key>> result, Set<T> parentKeys) {
    for (T key : parentKeys) {
      if (!result.containsKey(key)) {
        result.put(key, Collections.<Key>emptySet());
      }
    }
  }

  /**
   * Groups ids by their parent ids.
   *
   * @param parentIds       set of parent ids
   * @param containerType   parent entity type
   * @param linkInfo        parent array info
   * @param queryHelper     helper used to build the query
   * @return map of results per parent id
   */
  public abstract Map<T, Set<Key>> load(Set<T> parentIds, IEntityType containerType,
                                        ILinkPropertyInfo linkInfo, QueryHelper queryHelper);
}

package gw.api.database;

import gw.entity.IEntityPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.lang.PublishInGosu;
import gw.pl.persistence.core.Bean;

@PublishInGosu
public interface IQueryBuilder<T extends Bean> extends ISimpleQueryBuilder<T> {
  /**
   * Create a join to a table via the specified link.
   */
  Table<T> join(ILinkPropertyInfo propertyInfo);

  /**
   * Do an explicit join (starting from the column)
   */
  @Deprecated
  Table<T> join(IEntityPropertyInfo propertyInfo, IEntityPropertyInfo other);

  /**
   * Do an outer join via the specified link
   */
  Table<T> outerJoin(ILinkPropertyInfo propertyInfo);

  /**
   * Do a join back to the same entity via a different link.
   */
  @Deprecated
  Table<T> joinAgain(ILinkPropertyInfo propertyInfo);

  /**
   * Joins an inline view built from the given query, matching the first property to the other
   * property of the view.
   */
  Table<T> inlineView(IEntityPropertyInfo property, Query inlineQuery, IEntityPropertyInfo otherProperty);

  /**
   * Turns DISTINCT on or off for the query and returns it for chaining.
   */
  Query<T> withDistinct(boolean withDistinct);
}

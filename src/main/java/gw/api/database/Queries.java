package gw.api.database;

import gw.entity.IEntityType;
import gw.pl.persistence.core.Bean;

/**
 * Factory for creating queries.
 */
public class Queries {

  /**
   * Private so the class is never instantiated; it only holds static factory methods.
   */
  private Queries(){}

  /**
   * Provides a query builder capable of acting on entity type T.
   * See the comments on the {@link Restriction} and {@link Table} interfaces
   * in particular to see what can be done with the entity, columns, and
   * other methods available on this interface. Note this builder is a singular builder
   * and will only return the root entity.
   */
  public static <T extends Bean> Query<T> createQuery(IEntityType type ) {
    // Uses the deprecated public constructor, which creates a new raw query for the type.
    return new Query<T>( type );
  }

}

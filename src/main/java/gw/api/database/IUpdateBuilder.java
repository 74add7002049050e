package gw.api.database;

import gw.entity.IEntityPropertyInfo;
import gw.lang.PublishInGosu;

@PublishInGosu
public interface IUpdateBuilder {
  /**
   * Sets the column to a fixed value for all matched rows; returns this builder for chaining.
   */
  IUpdateBuilder set(IEntityPropertyInfo propInfo, Object val);

  /**
   * Sets the column from the result of the given query.
   */
  IUpdateBuilder set(IEntityPropertyInfo propertyInfo, Query query, Object val);

  /**
   * Adds changeAmt to the column; a negative amount lowers it.
   */
  IUpdateBuilder increment(IEntityPropertyInfo propertyInfo, int changeAmt);
  
  IUpdateBuilder withEvictFromGlobalCache(boolean value);

  IUpdateBuilder withDescription(String description);

  /**
   * Returns the query that picks the rows to update.
   */
  ISimpleQueryBuilder getQuery();    
    
  /*
   * When set to true, the SQL statement for this update will be logged
   * for debugging purposes.
   */
  IUpdateBuilder withLogSQL(boolean logSQL);
    
  /*
   * Execute the actual update 
   */
  int execute();    
}

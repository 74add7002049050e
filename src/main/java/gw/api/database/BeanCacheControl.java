package gw.api.database;

/**
 * Used to specify query caching behavior.
 */
public enum BeanCacheControl {
  /**
   * Use the global bundle database cache but don't add the result to the cache.
   */
  LOAD_USING_GLOBAL_CACHE_ONLY,
  /**
   * Use the global bundle database cache, and add the query result to the cache.
   */
  LOAD_USING_AND_UPDATE_GLOBAL_CACHE,
  /**
   * Bypass the global bundle database cache.
   */
  BYPASS_GLOBAL_CACHE;
}

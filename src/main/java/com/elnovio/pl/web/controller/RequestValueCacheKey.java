package com.elnovio.pl.web.controller;

/**
 * Keys used in caching functionality to disambiguate the caches for
 * different methods on Widget or ActionListener
 */
public class RequestValueCacheKey
{
  /**
   * Each index is a slot in RequestValueCache's map array. Indices must be unique and run from 0
   * to NUM_CONSTANTS - 1.
   */
  public static final RequestValueCacheKey IS_VISIBLE = new RequestValueCacheKey(0);
  public static final RequestValueCacheKey IS_AVAILABLE = new RequestValueCacheKey(1);
  public static final RequestValueCacheKey GET_MODEL_VALUE = new RequestValueCacheKey(2);
  public static final RequestValueCacheKey GET_DESTINATION = new RequestValueCacheKey(3);
  public static final RequestValueCacheKey GET_ACTION_LABEL = new RequestValueCacheKey(4);
  public static final RequestValueCacheKey RANGE_OPTION_LIST = new RequestValueCacheKey(5);
  //---------------------------------------------------------------
  // Add new values above, then update NUM_CONSTANTS accordingly
  //---------------------------------------------------------------
  public static final int NUM_CONSTANTS = 6;

  private int _index;

  private RequestValueCacheKey(int index)
  {
    _index = index;
  }

  public int getIndex()
  {
    return _index;
  }
}

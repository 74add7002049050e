package com.elnovio.pl.system.database.query;

import java.util.List;

/**
 * Because some databases limit the number of values in the IN (...) clause of a query,
 * this class makes it easy to split up the query into multiple queries.
 */
public class InListQueryHelper
{
  /**
   * Use a constant lower than that required by any of the databases being used.
   */
  public static final int CHUNK_SIZE_FOR_IN_LISTS = 255;

  /**
   * Perform an operation over a list that may be too large to process in an IN list
   * because of database constraints.
   *
   * @param list list
   * @param operation the operation applied to each chunk of the list
   */
  public static <T> void operateOnPotentiallyLargeINList(final List<T> list,
                                                         final InListOperation<T> operation) {
    // Ceiling division. For example, 600 items give 2 + 1 = 3 chunks of 255, 255 and 90; an empty
    // list gives 0 chunks and no calls.
    final int numChunks = list.size() / CHUNK_SIZE_FOR_IN_LISTS
                          + (list.size() % CHUNK_SIZE_FOR_IN_LISTS == 0 ? 0 : 1);

    for (int chunk = 0; chunk < numChunks; chunk++) {
      // subList returns views of the caller's list, so the list must not be structurally modified
      // while an operation runs.
      final List<T> chunkOfIds = list.subList(chunk * CHUNK_SIZE_FOR_IN_LISTS,
          Math.min((chunk + 1) * CHUNK_SIZE_FOR_IN_LISTS, list.size()));
      operation.operate(chunkOfIds);
    }
  }

  /**
   * Performs an operation on a list.
   */
  public static interface InListOperation<T>
  {
    /**
     * Operates on a list.
     *
     * @param list A list
     */
    void operate(final List<T> list);
  }
}

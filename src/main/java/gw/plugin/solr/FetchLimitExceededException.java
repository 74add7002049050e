package gw.plugin.solr;

import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.controller.UserDisplayableException;

/**
 * Exception thrown when the ListViews attempts to fetch more records from solr than the configured limit
 */
public class FetchLimitExceededException extends UserDisplayableException
{
  private int _fetchLimit;

  /**
   * The limit is passed to the display key as its argument and also kept, so callers can read back
   * the count that tripped it.
   */
  public FetchLimitExceededException(int fetchLimit)
  {
    super(PLDisplayKeys.Java_Solr_Warning_FetchLimitExceeded, fetchLimit);
    _fetchLimit = fetchLimit;
  }

  public int getFetchLimit()
  {
    return _fetchLimit;
  }
}

package gw.api.contact;

import gw.api.system.PLConfigParameters;
import gw.lang.PublishInGosu;

/**
 * ECM API
 *
 * Abstraction for generic autocomplete functionality. It defines the methods
 * needed by autocomplete widgets to work properly.
 */
@PublishInGosu
public interface AutocompleteHandler {

  /**
   * Read once from the AutocompleteLimit config parameter when this interface is initialised, so a
   * later change to the parameter is not seen.
   */
  static final int SUGGESTION_LIMIT = PLConfigParameters.AutocompleteLimit.getValue().intValue();

  /**
   * Handles getting the results when an autocomplete occurs.
   *
   * @param text what the user has typed so far.
   * @param args Any other arguments that are needed for this autocompletion.
   *
   * @return An array of AutocompleteResult objects, one for each result.
   */
  public AutocompleteResult[] getSuggestions(String text, Object ... args);

  /**
   * @return true if there are more values than the autocompleter will return, otherwise false
   */
  public boolean moreResultsExist();

  /**
   * If this AutocompleteHandler should wait for a key before
   * it is called.
   *
   * @return whether the handler should wait for a key
   */
  public boolean waitForKeypress();

}

package gw.api.contact;

import gw.lang.PublishInGosu;

/**
 * ECM API
 *
 * A data class representing a suggestion when an autocomplete occurs.
 */
@PublishInGosu
public class AutocompleteResult {
  private String text;
  private String displayText;
  private boolean terminal;

  /**
   * @param text the text to insert into the field
   * @param displayText the text to display
   * @param terminal whether the suggestion is terminal
   */
  public AutocompleteResult(String text, String displayText, boolean terminal) {
    // text is inserted into the field, while displayText is shown in the suggestion list; the
    // handler above passes the same value for both.
    this.displayText = displayText;
    this.terminal = terminal;
    this.text = text;
  }

  public String getDisplayText() {
    return displayText;
  }

  /**
   * The address handler marks every zone name it returns as terminal.
   */
  public boolean isTerminal() {
    return terminal;
  }

  /**
   * @return This is the text value that should be inserted into the field on
   * a autocomplete event
   */
  public String getText() {
    return text;
  }

}

package com.elnovio.pl.system.database.dbmsinstrumentation;

import com.elnovio.pl.system.database.oracleinstrumentation.OracleQuery;

/**
 * Reduces an Oracle query to its text outside single quotes, without integer constants, and counts
 * the quoted and unquoted pieces.
 */
public class TokenizedParameterizedQuery {
  // The _processedQuery variable will be set to String once tokenization and integer
  // constant removal are done.
  private StringBuffer _unquotedQuery = new StringBuffer();
  private String _processedQuery;
  private int _numQuotedTokens = 0;
  private int _numUnquotedTokens = 0;
  private OracleQuery _query;

  /**
   * Creates a new TokenizedParameterizedQuery comprising the query statement from an OracleQuery.
   *
   * @param query the Oracle query to process
   */
  public TokenizedParameterizedQuery(OracleQuery query) {
    _query = query;
    // Integer removal relies on tokenizing first, so digits inside string literals are already
    // gone.
    tokenize(_query.getQueryText(), '\'');
    removeIntegerConstants();
  }


  /**
   * Returns the number of quoted string literals in this query.
   *
   * @return the number of quoted string literals in this query
   */
  public int getNumQuotedTokens() {
    return _numQuotedTokens;
  }

  /**
   * Returns the number of unquoted tokens in the query.
   *
   * @return the number of unquoted tokens in the query
   */
  public int getNumUnquotedTokens() {
    return _numUnquotedTokens;
  }

  /**
   * @return the query string without string literals and integer constants
   * @see #removeIntegerConstants
   */
  public String getProcessedQuery() {
    return _processedQuery;
  }

  public OracleQuery getQuery() {
    return _query;
  }

  /**
   * Splits the query at the separator character, keeping the unquoted text and counting the quoted literals.
   *
   * @param s         the query string
   * @param separator the separator token delimits the tokens
   */
  private void tokenize(String s, char separator) {
    // A null or empty query leaves the processed query as an empty string.
    if (s == null || s.length() == 0) {
      return;
    }

    // Record a position at start and search for the next instance of separator from start,
    // recording the position in stop. The text between [start, stop) is appended to the
    // unquoted query when it lies outside quotes.
    int start = 0;
    int stop = 0;
    int tokenCount = 0;
    // The bound of <= lets the last pass take the text after a final quote. For "a='x'" the pieces
    // are "a=" unquoted and "x" quoted, so each count is one.
    while (start <= s.length()) {
      stop = s.indexOf(separator, start);
      if (stop == -1) {
        stop = s.length();
        String token = s.substring(start);
        if (token.length() > 0) {
          _unquotedQuery.append(token);
          _numUnquotedTokens++;
        }
      } else {
        tokenCount++;
        // Odd-numbered quotes open a literal, so the text before them lies outside quotes.
        if (tokenCount % 2 == 1) {
          // Text outside quotes; empty segments are skipped.
          if (start != stop) {
            // Cut off one character at the start if the token begins with a separator.
            String token = s.substring(s.charAt(start) == separator ? start + 1 : start, stop);
            _unquotedQuery.append(token);
            _numUnquotedTokens++;
          }
        } else if (stop == s.length() - 1 || s.charAt(stop + 1) != separator) {
          // A closing separator not followed by another separator ends a quoted literal.
          _numQuotedTokens++;
        }
      }
      // Stop is always at least start, so start rises each pass and the loop ends once it passes
      // the length.
      start = stop + 1;
    }
  }

  /**
   * Post-processes the string to replace integers, both positive and negative, with whitespace. This DOES replace
   * integers which may be part of column names.
   */
  private void removeIntegerConstants() {
    // Leading minus signs go along with the digits, e.g. "x=-12" becomes "x= ".
    _processedQuery = _unquotedQuery.toString().replaceAll("-*[0-9]+", " ");
  }
}

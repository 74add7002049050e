package com.elnovio.pl.system.database.statspack;

import com.elnovio.pl.system.database.dbmsinstrumentation.IDedQuery;

/**
 * Represents a tokenized form of a query string, split into its
 * quoted and unquoted parts.
 */
public class TokenizedParameterizedQuery {
  /**
   * Accumulates only the text outside quotes; quoted literals are counted but never appended.
   */
  private StringBuffer _unquotedQuery;
  private String _processedQuery;
  private int _numQuotedTokens;
  private int _numUnquotedTokens;
  private IDedQuery _query;

  /**
   * Creates a new <code>TokenizedParameterizedQuery</code> containing the
   * processed and tokenized form of the given query.
   * @param query The unprocessed query.
   */
  public TokenizedParameterizedQuery(final IDedQuery query) {
    _unquotedQuery = new StringBuffer();
    _numQuotedTokens = 0;
    _numUnquotedTokens = 0;
    _query = query;
    // Order matters: tokenizing must fill _unquotedQuery before constants are stripped from it.
    tokenize(_query.getQuery(), '\'');
    removeIntegerConstants();
  }

  /**
   * Indicates the number of quoted tokens in the query.
   * @return The quoted token count.
   */
  public int getNumQuotedTokens() {
    return _numQuotedTokens;
  }

  /**
   * Indicates the number of unquoted tokens in the query.
   * @return The unquoted token count.
   */
  public int getNumUnquotedTokens() {
    return _numUnquotedTokens;
  }

  /**
   * Returns the query with quoted tokens and numeric constants removed.
   * @return The processed query.
   */
  public String getProcessedQuery() {
    return _processedQuery;
  }

  /**
   * Returns the backing <code>IDedQuery</code> representing this tokenized query.
   * @return The backing <code>IDedQuery</code>.
   */
  public IDedQuery getQuery() {
    return _query;
  }

  private void tokenize(final String query, final char quote) {
    if(query == null || query.length() == 0) {
      return;
    }
    int perviousIndex = 0;
    int nextIndex = 0;
    int numTokens = 0;
    // Uses <= so the text after the last quote is still read once indexOf returns -1; the loop
    // then ends because the index passes the length.
    while(perviousIndex <= query.length()) {
      nextIndex = query.indexOf(quote, perviousIndex);
      if(nextIndex == -1) {
        nextIndex = query.length();
        String token = query.substring(perviousIndex);
        if(token.length() > 0) {
          _unquotedQuery.append(token);
          _numUnquotedTokens++;
        }
      } else {
        numTokens++;
        // Quote characters split the query alternately, so odd-numbered quotes close unquoted text
        // and even-numbered ones close a literal.
        if(numTokens % 2 == 1) {
          // odd token is an unquoted token unless  just after or before a quote
          if(perviousIndex != nextIndex) {
            int unquotedPreviousIndex = perviousIndex;
            // Skips a leading quote left over from the previous literal boundary.
            if(query.charAt(perviousIndex) == quote) {
              unquotedPreviousIndex++;
            }
            String token = query.substring(unquotedPreviousIndex, nextIndex);
            _unquotedQuery.append(token);
            _numUnquotedTokens++;
          }
        } else {
          // even token is a quoted token, but we have to avoid escaped
          // quotes around a single quote.
          if(nextIndex != query.length() - 1) {
            char nextChar = query.charAt(nextIndex + 1);
            if(nextChar != quote) {
              _numQuotedTokens++;
            }
          } else {
            _numQuotedTokens++;
          }
        }
      }
      perviousIndex = nextIndex + 1;
    }
  }

  private void removeIntegerConstants() {
    // Replaces each run of digits, with any leading minus signs, by a space; "id = -42" becomes
    // "id =  ". Digits inside identifiers are also replaced.
    _processedQuery = _unquotedQuery.toString().replaceAll("-*[0-9]+", " ");
  }

}

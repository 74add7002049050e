/*
 * Splits polygon well-known text into tokens, one for each mTokens call. The branch is chosen from
 * one character of lookahead, and mTokens sets state.type (and, for white space, state.channel)
 * for the ANTLR Lexer base to emit. Runs of letters are upper-cased and matched against the
 * keyword constants of SpatialPolygonWKTTransformer. A sign, dot or digit starts mNumber, which
 * counts digits through consumeDigits to choose between NUMBER and INVALID.
 */
package com.elnovio.pl.system.database.datamodel.spatial;

import org.antlr.runtime.CharStream;
import org.antlr.runtime.Lexer;
import org.antlr.runtime.RecognitionException;
import org.antlr.runtime.RecognizerSharedState;
import org.antlr.runtime.Token;

/**
 * Splits well-known text of polygons into tokens: the keywords MULTIPOLYGON and POLYGON (in any
 * case), parentheses, commas and numbers; white space goes to the hidden channel. A character
 * that fits no token becomes an INVALID token, which the parser rejects.
 */
public class SpatialLexer extends Lexer
{
  public static final int MULTIPOLYGON = 4;
  public static final int POLYGON = 5;
  public static final int LPAREN = 6;
  public static final int RPAREN = 7;
  public static final int COMMA = 8;
  public static final int NUMBER = 9;
  public static final int WS = 10;
  public static final int INVALID = 11;

  public SpatialLexer(CharStream input)
  {
    super(input, new RecognizerSharedState());
  }

  @Override
  public String getGrammarFileName()
  {
    return "Spatial.g";
  }

  @Override
  public void mTokens() throws RecognitionException
  {
    int c = input.LA(1);
    if (Character.isWhitespace(c))
    {
      // Consumes the whole run of white space so that it becomes a single hidden token.
      while (Character.isWhitespace(input.LA(1)))
      {
        input.consume();
      }
      state.type = WS;
      state.channel = Token.HIDDEN_CHANNEL;
    }
    else if (c == '(')
    {
      input.consume();
      state.type = LPAREN;
    }
    else if (c == ')')
    {
      input.consume();
      state.type = RPAREN;
    }
    else if (c == ',')
    {
      input.consume();
      state.type = COMMA;
    }
    else if (Character.isLetter(c))
    {
      StringBuilder word = new StringBuilder();
      while (Character.isLetter(input.LA(1)))
      {
        word.append((char) input.LA(1));
        input.consume();
      }
      // Upper-casing makes the match case-insensitive, so "Polygon" becomes POLYGON and any other
      // run of letters becomes INVALID.
      String keyword = word.toString().toUpperCase();
      state.type = keyword.equals(SpatialPolygonWKTTransformer.MULTI_POLYGON_KEYWORD) ? MULTIPOLYGON
          : keyword.equals(SpatialPolygonWKTTransformer.POLYGON_KEYWORD) ? POLYGON : INVALID;
    }
    else if (c == '-' || c == '+' || c == '.' || Character.isDigit(c))
    {
      mNumber();
    }
    else
    {
      // Consuming the unmatched character keeps the input moving, so the lexer cannot loop on it.
      input.consume();
      state.type = INVALID;
    }
  }

  /**
   * A decimal number: an optional sign, digits with an optional fraction, and an optional
   * exponent.
   */
  private void mNumber()
  {
    int digits = 0;
    if (input.LA(1) == '-' || input.LA(1) == '+')
    {
      input.consume();
    }
    digits += consumeDigits();
    if (input.LA(1) == '.')
    {
      input.consume();
      digits += consumeDigits();
    }
    // Example: "-.5e3" has one digit and exponent digits, giving NUMBER. "-" or "." alone has no
    // digits and gives INVALID. "1e" consumes the e, finds no exponent digits and gives INVALID.
    if (digits > 0 && (input.LA(1) == 'e' || input.LA(1) == 'E'))
    {
      input.consume();
      if (input.LA(1) == '-' || input.LA(1) == '+')
      {
        input.consume();
      }
      if (consumeDigits() == 0)
      {
        digits = 0;
      }
    }
    state.type = digits > 0 ? NUMBER : INVALID;
  }

  private int consumeDigits()
  {
    int count = 0;
    while (Character.isDigit(input.LA(1)))
    {
      input.consume();
      count++;
    }
    return count;
  }
}

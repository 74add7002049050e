/*
 * Turns the tokens of a polygon or multipolygon text into a MultiPolygon by recursive descent.
 * multiPolygon() calls polygon() once per polygon, polygon() calls ring() once per ring, and
 * ring() calls point(), which builds a SpatialPoint from two NUMBER tokens. Comma-separated lists
 * are read by peeking at one token with LA(1) before consuming it. Every token check goes through
 * expect(), and the recovery hook is overridden to throw, so any mismatch ends the parse with a
 * RecognitionException.
 */
package com.elnovio.pl.system.database.datamodel.spatial;

import gw.api.database.spatial.SpatialPoint;

import org.antlr.runtime.BitSet;
import org.antlr.runtime.IntStream;
import org.antlr.runtime.MismatchedTokenException;
import org.antlr.runtime.Parser;
import org.antlr.runtime.ParserRuleReturnScope;
import org.antlr.runtime.RecognitionException;
import org.antlr.runtime.RecognizerSharedState;
import org.antlr.runtime.Token;
import org.antlr.runtime.TokenStream;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Parses the tokens of {@link SpatialLexer}:
 * <pre>
 *   multiPolygon : MULTIPOLYGON '(' polygon (',' polygon)* ')' EOF
 *                | POLYGON polygon EOF ;
 *   polygon      : '(' ring (',' ring)* ')' ;
 *   ring         : '(' point (',' point)* ')' ;
 *   point        : NUMBER NUMBER ;              // longitude, then latitude
 * </pre>
 * Any other token is an error; nothing is recovered.
 */
public class SpatialParser extends Parser
{
  /**
   * The result of {@link #multiPolygon()}.
   */
  public static class multiPolygon_return extends ParserRuleReturnScope
  {
    /**
     * The parsed geometry; it is set only after the whole input, up to EOF, has matched.
     */
    public MultiPolygon multyPolygon;
  }

  public SpatialParser(TokenStream input)
  {
    super(input, new RecognizerSharedState());
  }

  @Override
  public String getGrammarFileName()
  {
    return "Spatial.g";
  }

  public multiPolygon_return multiPolygon() throws RecognitionException
  {
    multiPolygon_return result = new multiPolygon_return();
    // The start token is taken before anything is consumed; the stop token at the end is LT(-1),
    // the last consumed token.
    result.start = input.LT(1);
    List<Polygon> polygons = new ArrayList<Polygon>();
    // One token of lookahead chooses the form. Any token other than MULTIPOLYGON falls to the
    // POLYGON branch, so the error then names POLYGON as the expected token.
    if (input.LA(1) == SpatialLexer.MULTIPOLYGON)
    {
      input.consume();
      expect(SpatialLexer.LPAREN);
      polygons.add(polygon());
      while (input.LA(1) == SpatialLexer.COMMA)
      {
        input.consume();
        polygons.add(polygon());
      }
      expect(SpatialLexer.RPAREN);
    }
    else
    {
      expect(SpatialLexer.POLYGON);
      polygons.add(polygon());
    }
    // Requiring EOF makes trailing tokens an error. expect() does not consume EOF, so LT(-1) below
    // is still the last real token.
    expect(Token.EOF);
    result.stop = input.LT(-1);
    // The geometry gets the token stream's toString text along with the polygons, in input order.
    result.multyPolygon = new MultiPolygon(input.toString(), polygons);
    return result;
  }

  private Polygon polygon() throws RecognitionException
  {
    List<Ring> rings = new ArrayList<Ring>();
    expect(SpatialLexer.LPAREN);
    rings.add(ring());
    while (input.LA(1) == SpatialLexer.COMMA)
    {
      input.consume();
      rings.add(ring());
    }
    expect(SpatialLexer.RPAREN);
    return new Polygon(rings);
  }

  private Ring ring() throws RecognitionException
  {
    List<SpatialPoint> points = new ArrayList<SpatialPoint>();
    expect(SpatialLexer.LPAREN);
    points.add(point());
    while (input.LA(1) == SpatialLexer.COMMA)
    {
      input.consume();
      points.add(point());
    }
    expect(SpatialLexer.RPAREN);
    return new Ring(points);
  }

  /**
   * A point: its longitude, then its latitude.
   */
  public SpatialPoint point() throws RecognitionException
  {
    // The NUMBER text goes straight to BigDecimal, which throws NumberFormatException if the text
    // is not a decimal. Longitude is read first, then latitude.
    String longitude = expect(SpatialLexer.NUMBER).getText();
    String latitude = expect(SpatialLexer.NUMBER).getText();
    return new SpatialPoint(new BigDecimal(longitude), new BigDecimal(latitude));
  }

  private Token expect(int tokenType) throws RecognitionException
  {
    Token token = input.LT(1);
    // On a mismatch the exception carries the expected type, and the stream is left unconsumed.
    if (token.getType() != tokenType)
    {
      throw new MismatchedTokenException(tokenType, input);
    }
    // EOF is only checked, never consumed, so the stop token stays on the last real token.
    if (tokenType != Token.EOF)
    {
      input.consume();
    }
    return token;
  }

  @Override
  protected Object recoverFromMismatchedToken(IntStream input, int ttype, BitSet follow) throws RecognitionException
  {
    // The base recognizer would try single-token insertion or deletion here. Throwing instead
    // ensures no partly repaired geometry is ever returned.
    throw new MismatchedTokenException(ttype, input);
  }
}

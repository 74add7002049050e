/*
 * Converts polygon geometry between well-known text, MultiPolygon objects and SpatialPolygon
 * values. Parsing feeds the text or stream through SpatialLexer, a CommonTokenStream and
 * SpatialParser, then takes the MultiPolygon from the result of the parser's multiPolygon rule. A
 * parse failure becomes an IllegalArgumentException with a localized message. Writing goes the
 * other way: the MultiPolygon appends its own text to a StringBuilder, and toSpatialPolygon wraps
 * that string in a new SpatialPolygon.
 */
package com.elnovio.pl.system.database.datamodel.spatial;

import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.api.database.spatial.SpatialPoint;
import gw.api.database.spatial.SpatialPolygon;
import gw.api.profiler.Profiler;
import gw.api.profiler.ProfilerFrame;
import gw.api.profiler.ProfilerTag;

import java.io.IOException;
import java.io.InputStream;

import org.antlr.runtime.ANTLRInputStream;
import org.antlr.runtime.ANTLRStringStream;
import org.antlr.runtime.CharStream;
import org.antlr.runtime.CommonTokenStream;
import org.antlr.runtime.RecognitionException;

public class SpatialPolygonWKTTransformer
{
  static final String POLYGON_KEYWORD = "POLYGON";
  static final String MULTI_POLYGON_KEYWORD = "MULTIPOLYGON";
  /**
   * Both polygon parsers record their time under this one profiler tag; extractPoint is not
   * profiled.
   */
  private static final ProfilerTag WKT_PARSING = new ProfilerTag("WellKnownTextParsing");
  
  public static MultiPolygon fromSpatialPolygon(SpatialPolygon spatialPolygon)
  {
    return SpatialPolygonAccessor.FRIEND_ACCESS.access().asMultiPolygon(spatialPolygon);
  }
  
  public static MultiPolygon fromWellKnownText(String wellKnownText)
  {
    MultiPolygon multiPoly = null;
    // Leading and trailing whitespace is removed before lexing, and a null argument throws
    // NullPointerException here, before the profiler frame is pushed.
    wellKnownText = wellKnownText.trim();
    ProfilerFrame profilerFrame = Profiler.push(WKT_PARSING);
    try
    {
      CharStream input = new ANTLRStringStream(wellKnownText);
      SpatialLexer             lex        = new SpatialLexer(input);
      CommonTokenStream        tokens     = new CommonTokenStream(lex);
      SpatialParser            p          = new SpatialParser(tokens);
      multiPoly                = p.multiPolygon().multyPolygon;
    }
    catch(RecognitionException e)
    {
      throw new IllegalArgumentException(PLDisplayKeys.Java_Database_Spatial_FailedToParseWellKnownText.localize(wellKnownText), e);
    }
    finally
    {
      // Popping in finally keeps the profiler stack balanced whether parsing returns or throws.
      Profiler.pop(profilerFrame);
    }
    return multiPoly;
  }
    
  
  public static MultiPolygon fromWellKnownStream(String streamName, InputStream stream) 
  {
    MultiPolygon multiPoly = null;
    ProfilerFrame profilerFrame = Profiler.push(WKT_PARSING);
    try
    {
      // The stream is read here, so an IOException surfaces at this point and is rethrown below
      // wrapped in an unchecked RuntimeException.
      CharStream input = new ANTLRInputStream(stream);
      SpatialLexer             lex        = new SpatialLexer(input);
      CommonTokenStream        tokens     = new CommonTokenStream(lex);
      SpatialParser            p          = new SpatialParser(tokens);
      multiPoly                = p.multiPolygon().multyPolygon;
    }
    catch(RecognitionException e)
    {
      // The message names the stream, not its content, which is never held as a string here.
      throw new IllegalArgumentException(PLDisplayKeys.Java_Database_Spatial_FailedToParseWellKnownTextFromStream.localize(streamName), e);
    }
    catch(IOException e)
    {
      throw new RuntimeException(e);
    }
    finally
    {
      Profiler.pop(profilerFrame);
    }
    return multiPoly;
  }

  public static SpatialPoint extractPoint(String text)
  {
    try
    {
      // Unlike the polygon parsers, the text is not trimmed and only the point rule is applied.
      CharStream input = new ANTLRStringStream(text);
      SpatialLexer             lex        = new SpatialLexer(input);
      CommonTokenStream        tokens     = new CommonTokenStream(lex);
      SpatialParser            p          = new SpatialParser(tokens);
      return p.point();
    }
    catch(RecognitionException e)
    {
      throw new IllegalArgumentException(PLDisplayKeys.Java_Database_Spatial_FailedToParseWellKnownText.localize(text));
    }  
  }  
  
  public static void toWellKnownText(StringBuilder wkt, SpatialPoint spatialPoint){
    // Writes longitude before latitude, separated by one space, and toPlainString avoids exponent
    // form, so a coordinate of 1.2E+2 is written as 120.
    wkt.append(spatialPoint.getLongitude().toPlainString())
            .append(" ")
            .append(spatialPoint.getLatitude().toPlainString());
  }

  public static String toWellKnownText(MultiPolygon multiPolygon) {
    StringBuilder wkt = new StringBuilder();
    multiPolygon.toWellKnownText(wkt);
    return wkt.toString();
  }

  public static SpatialPolygon toSpatialPolygon(MultiPolygon multiPolygon) {
    return new SpatialPolygon(toWellKnownText(multiPolygon));
  }
}

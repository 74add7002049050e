/*
 * Splits a path into steps at slashes outside square brackets, and joins steps back with slashes.
 */
package com.elnovio.pl.system.integration.xpath;

import com.elnovio.pl.system.webservices.XMLDataConversionException;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

class XPathParser
{
  public static List parseSteps( String path )
    throws XMLDataConversionException
  {
    List steps = new ArrayList();

    int depth = 0;
    // Delimiters come back as tokens so bracket depth can be tracked. For example, "a/b[c/d]/e"
    // splits into "a", "b[c/d]" and "e".
    StringTokenizer st = new StringTokenizer( path, "/[]", true );
    StringBuffer buf = new StringBuffer();
    while( st.hasMoreTokens() )
    {
      String token = st.nextToken();
      if( token.equals( "[" ) )
      {
        buf.append( token );
        depth++;
      }
      else if( token.equals( "]" ) )
      {
        buf.append( token );
        depth--;
      }
      else if( token.equals( "/" ) )
      {
        if( depth == 0 )
        {
          steps.add( buf.toString() );
          buf = new StringBuffer();
        }
        else
        {
          buf.append( token );
        }
      }
      else
      {
        buf.append( token );
      }
    }
    // An unclosed bracket such as "a[b" is rejected. A trailing slash adds no empty step, so "a/"
    // gives ["a"], while "/a" gives ["", "a"].
    if( depth == 0 )
    {
      if( buf.length() > 0 )
      {
        steps.add( buf.toString() );
      }
      return steps;
    }
    throw new XMLDataConversionException( "'" + path + "' is not a valid path" );
  }

  public static String buildPath( List steps )
  {
    StringBuilder buf = new StringBuilder();
    for( int j = 0; j < steps.size(); j++ )
    {
      String step = (String)steps.get( j );
      if( j > 0 )
      {
        buf.append( "/" );
      }
      buf.append( step );
    }
    return buf.toString();
  }
}

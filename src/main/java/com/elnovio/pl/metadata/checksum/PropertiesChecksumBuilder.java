package com.elnovio.pl.metadata.checksum;

import com.elnovio.pl.system.util.UTF8EscapingInputStream;

import gw.util.fingerprint.FP64;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Properties;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A class to build a checksum from the contents of a Java properties file. <p>
 *
 * <p/> An optional regular expression can be used to filter the Properties,
 * such that only the keys matching it are used for checksum computation.
 * Keys are processed in sorted order, each followed by its value. <p>
 */
public class PropertiesChecksumBuilder
{
  /**
   * Compute a fingerprint based on the individual properties included in the file
   *
   * @param  propFile  the properties file to open and read
   * @param  include   a pattern the keys must match, or null to use all keys
   * @return  a fingerprint representing the properties and values
   * @throws  IOException  if the propFile cannot be read
   */
  public FP64 fingerprint
    (
    File propFile,
    Pattern include
    ) throws IOException
  {
    // The stream is closed even when load fails.
    Properties props = new Properties();
    UTF8EscapingInputStream inputStream = new UTF8EscapingInputStream( propFile );
    try
    {
      props.load( inputStream );
    }
    finally
    {
      inputStream.close();
    }

    return fingerprint( props, include );
  }

  /**
   * Compute a fingerprint based on the individual properties included in the collection
   *
   * @param  props    a properties collection
   * @param  include  a pattern the keys must match, or null to use all keys
   * @return  a fingerprint representing the properties and values
   */
  public FP64 fingerprint( Properties props, Pattern include )
  {
    FP64 fp = null;

    // Only String keys and values are counted. Keys are sorted so that the fingerprint does not
    // depend on hash order in Properties.
    Set<String> keys = props.stringPropertyNames();
    String[] sorted = keys.toArray( new String[keys.size()] );
    Arrays.sort( sorted );

    // A null pattern means every key is included.
    if ( include == null )
      fp = fingerprint( props, sorted );
    else
      fp = fingerprint( props, sorted, include );

    return fp;
  }

  private FP64 fingerprint( Properties props, String[] sorted )
  {
    // Each key is extended before its value, so moving text between a key and its value changes
    // the fingerprint.
    FP64 fp = new FP64();
    for ( String key : sorted )
    {
      fp.extend( key );
      fp.extend( props.getProperty( key ) );
    }

    return fp;
  }

  private FP64 fingerprint( Properties props, String[] sorted, Pattern include )
  {
    FP64 fp = new FP64();
    for ( String key : sorted )
    {
      // matches() needs the whole key to match, not just a substring of it.
      Matcher mat = include.matcher( key );
      if ( mat.matches() )
      {
        fp.extend( key );
        fp.extend( props.getProperty( key ) );
      }
    }

    return fp;
  }
}

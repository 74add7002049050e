/*
 * Feeds bytes, ints and strings, in call order, into one SHA MessageDigest and reports the hash as
 * bytes or as an upper-case hex string. Reading a result calls digest(), which also resets the
 * digest, so each result covers only what was fed since the last read.
 */
package com.elnovio.pl.system.util;

import gw.util.StreamUtil;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class CheckSumUtil
{

  //simple class to calculate an SHA-hash checksum on values as they're encoded

  private MessageDigest shaDigest;

  public CheckSumUtil()
  {
    try
    {
      shaDigest = MessageDigest.getInstance( "SHA" );
      shaDigest.reset();
    }
    catch ( NoSuchAlgorithmException e )
    {
      throw new RuntimeException( "No implementation of SHA available to CheckSumUtil", e );
    }
  }

  public void encodeBaseByte( byte b )
  {
    shaDigest.update( b );
  }

  public void encodeInt( int i )
  {
    // Big-endian order: 0x01020304 feeds bytes 01, 02, 03, 04.
    encodeBaseByte( (byte ) ( ( i >>> 24 ) & 0xFF ) );
    encodeBaseByte( (byte ) ( ( i >>> 16 ) & 0xFF ) );
    encodeBaseByte( (byte ) ( ( i >>> 8 ) & 0xFF ) );
    encodeBaseByte( (byte ) ( ( i ) & 0xFF ) );
  }

  public void encodeInteger( Integer integer )
  {
    // just an adaptor around encodeInt(int)
    int i = integer.intValue();
    encodeInt( i );
  }

  public void encodeString( String whatToEncode )
  {
    shaDigest.update( StreamUtil.toBytes( whatToEncode ) );
  }

  public void encodeBytes( byte buf[] )
  {
    shaDigest.update( buf );
  }

  public byte[] getResultAsByteArray()
  {
    byte returnResult[] = shaDigest.digest();

    return returnResult;
  }

  public String getResultAsHexString()
  {
    byte result[] = getResultAsByteArray();
    StringBuilder resultBuffer = new StringBuilder();
    for ( int i = 0; i < result.length; i++ )
    {
      byte encodeByte = result[i];
      // The mask removes sign extension: byte 0xAF is -81, shifting gives -6, and & 0x0F leaves
      // 10, written as 'A'. The low nibble 0x0F gives 'F', so the pair is "AF".
      byte b1 = (byte ) ( ( encodeByte >> 4 ) & 0x0F );
      char c1 = (char)( ( b1 <= 9 ) ? ( '0' + b1 ) : ( 'A' + ( b1 - 10 ) ) );
      byte b2 = (byte ) ( ( encodeByte ) & 0x0F );
      char c2 = (char)( ( b2 <= 9 ) ? ( '0' + b2 ) : ( 'A' + ( b2 - 10 ) ) );
      resultBuffer.append( c1 );
      resultBuffer.append( c2 );
    }
    return resultBuffer.toString();
  }
}

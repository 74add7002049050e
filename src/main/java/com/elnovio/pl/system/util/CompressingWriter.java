package com.elnovio.pl.system.util;

import gw.util.Base64Util;
import gw.util.StreamUtil;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.FilterWriter;
import java.io.IOException;
import java.util.zip.GZIPOutputStream;

/**
 * A java.io.Writer that GZip-compresses everything written to it into memory.  Once closed, the
 * Base64-encoded compressed value can be retrieved by calling the <i>getBase64Encoding</i> method.
 */
public class CompressingWriter extends FilterWriter
{

  private ByteArrayOutputStream _byteBuffer;
  private boolean _closed;

  public CompressingWriter() throws IOException
  {
    this( new ByteArrayOutputStream() );
  }

  private CompressingWriter( ByteArrayOutputStream baos ) throws IOException
  {
    // Characters flow through a buffered writer and the gzip stream into the in-memory byte array.
    super( new BufferedWriter( StreamUtil.getOutputStreamWriter( new GZIPOutputStream( baos ) ) ) );
    _byteBuffer = baos;
    _closed = false;
  }

  public void close() throws IOException
  {
    // Closing finishes the gzip trailer; before that the buffer holds an incomplete stream.
    super.close(); 
    _closed = true;
  }

  /**
   * Only valid after close, because the compressed bytes are incomplete until then.
   */
  public String getBase64Encoding() throws IOException
  {
    if ( _closed )
    {
      return Base64Util.encode( _byteBuffer.toByteArray() );
    }
    else
    {
      throw new IOException( "Cannot get the Base64 encoding from a CompressedTextOutputStream until it has been closed" );
    }
  }

}

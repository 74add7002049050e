package com.elnovio.commons.util;

import java.io.Writer;

/**
 * A StringWriter whose buffer is a StringBuilder, for writing from a single thread without the
 * locking of StringWriter's StringBuffer.
 */
public class StringWriterUnsynchronized extends Writer
{
  private final StringBuilder _buffer;

  public StringWriterUnsynchronized()
  {
    _buffer = new StringBuilder();
  }

  public StringWriterUnsynchronized( int initialSize )
  {
    _buffer = new StringBuilder( initialSize );
  }

  @Override
  public void write( int c )
  {
    // Keeps the low 16 bits of c, as Writer.write(int) requires.
    _buffer.append( (char) c );
  }

  @Override
  public void write( char[] cbuf, int off, int len )
  {
    _buffer.append( cbuf, off, len );
  }

  @Override
  public void write( String str )
  {
    _buffer.append( str );
  }

  @Override
  public void write( String str, int off, int len )
  {
    // StringBuilder.append takes an end index, not a length: off 2 and len 3 append characters 2
    // to 4.
    _buffer.append( str, off, off + len );
  }

  @Override
  public void flush()
  {
  }

  @Override
  public void close()
  {
  }

  @Override
  public String toString()
  {
    return _buffer.toString();
  }
}

package com.elnovio.pl.system.util;

import gw.pl.util.FileUtil;
import gw.pl.util.StringUtil;
import gw.util.StreamUtil;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

public class UTF8EscapingInputStream extends InputStream
{
  private static final char BOM = (char) 65279; // Byte Order Mark
  private BufferedReader _reader;
  private String _buf;
  private int _bufPosition;
  private boolean _firstCharRead;

  public UTF8EscapingInputStream(File file)
    throws FileNotFoundException, UnsupportedEncodingException {
    _reader = new BufferedReader(FileUtil.getFileReader(file));
  }

  public UTF8EscapingInputStream(InputStream in)
  {
    _reader = new BufferedReader(StreamUtil.getInputStreamReader(in));
  }

  public UTF8EscapingInputStream(byte[] source)
          throws UnsupportedEncodingException
  {
    _reader = new BufferedReader(StreamUtil.getInputStreamReader(new ByteArrayInputStream(source)));
  }

  /**
   * Gives the hex digit of the four bits starting at offset, so for 'é' (0xe9) offsets 12, 8, 4
   * and 0 give '0', '0', 'e' and '9'.
   */
  private static char hexDigit(char ch, int offset) {
    int val = (ch >> offset) & 0xf;
    if (val <= 9) {
      return (char) ('0' + val);
    } else {
      return (char) ('a' + val - 10);
    }
  }

  public int read() throws IOException {
    if (_buf == null || _bufPosition >= _buf.length()) {
      _bufPosition = 0;
      _buf = null;
      while (_buf == null || _buf.length() == 0) {
        String s = _reader.readLine();
        if (s == null) {
          // End of input is seen only between lines, so a line that was started is always served
          // in full first.
          return -1;
        }
        StringBuilder raw = new StringBuilder(s);
        for (int i = 0; i < raw.length(); i++) {
          char c = raw.charAt(i);
          if (isByteOrderMark(c)) {
            // The i-- makes the char shifted into position i be examined next.
            raw.deleteCharAt(i--);
          } else if (c > 126) { // anything above '~' is written as a \\uXXXX escape
            raw.deleteCharAt(i);
            raw.insert(i, hexDigit(c, 0));
            raw.insert(i, hexDigit(c, 4));
            raw.insert(i, hexDigit(c, 8));
            raw.insert(i, hexDigit(c, 12));
            raw.insert(i, 'u');
            raw.insert(i, '\\');
            i += 5;
          }
        }
        // readLine strips the original terminator, so \n and \r\n both come out as this separator.
        raw.append(StringUtil.PROPERTY_NEWLINE);
        _buf = raw.toString();
      }
    }
    return _buf.charAt(_bufPosition++);
  }

  private boolean isByteOrderMark( char c )
  {
    boolean result;
    // Only the first char examined can count as a BOM, and a later U+FEFF is escaped like any
    // other char above '~'.
    if( _firstCharRead )
    {
      result = false;
    }
    else
    {
      _firstCharRead = true;
      result = c == BOM;
    }
    return result;
  }

  public int available() throws IOException {
    return _buf == null ? 0 : _buf.length() - _bufPosition;
  }

  public void close() throws IOException
  {
    if (_reader != null) {
      _reader.close();
      _reader = null;
    }
  }
}

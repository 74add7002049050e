/*
 * Singleton WriteEscape that writes each string to the writer unchanged, with no escaping, and
 * rethrows any IOException wrapped in a RuntimeException.
 */
package com.elnovio.pl.web.render;

import java.io.IOException;
import java.io.Writer;

public class EmptyWriteEscape implements WriteEscape
{
  public static final EmptyWriteEscape INSTANCE = new EmptyWriteEscape();

  private EmptyWriteEscape ()
  {
  }

  @Override
  public void writeEscaped ( Writer w, String s )
  {
    try
    {
      w.write( s );
    }
    catch( IOException e )
    {
      throw new RuntimeException( e );
    }
  }
}

/*
 * Both public entry points go through one private renderer that numbers the error, logs it with
 * the server id and writes the localized header. The HTML form also writes a body and footer. The
 * text form passes null for both and returns what was written as a string.
 */
package com.elnovio.pl.web.util;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.locale.DisplayKey;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.api.system.server.ServerUtil;
import gw.api.util.DateUtil;
import gw.api.util.StringUtil;
import gw.pl.util.HTMLEscapeUtil;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Renders uncaught exceptions as HTML or text and logs them.
 */
public class UncaughtExceptionLogger
{
  
  /**
   * Shared by all callers and incremented once per rendered error, so the number in the log line
   * matches the one shown in the output.
   */
  private static int _numUncaughtExceptions = 0;
   
  
  public UncaughtExceptionLogger()
  {
  
  }     
  
  public static void renderUnhandledErrorMessageAsHtml( PrintWriter output, Throwable err )
  {
    renderUnhandledErrorMessage( PLDisplayKeys.Java_Web_UncaughtException_Header, 
                                 PLDisplayKeys.Java_Web_UncaughtException_Body, 
                                 PLDisplayKeys.Java_Web_UncaughtException_Footer, 
                                 output, 
                                 err );
  }

  public static String renderUnhandledErrorMessageAsText( Throwable err )
  {
    StringWriter sw = new StringWriter();
    PrintWriter output = new PrintWriter( sw );
    // With a null body, the footer branch is skipped too, so only the header text is produced.
    renderUnhandledErrorMessage( PLDisplayKeys.Java_Web_UncaughtException_Header_Text, 
                                 null, 
                                 null, 
                                 output, 
                                 err );
    return sw.toString();
  }

  private static void renderUnhandledErrorMessage( DisplayKey header,
                                            DisplayKey body,
                                            DisplayKey footer,
                                            PrintWriter output,
                                            Throwable err )
  {
    try
    {
      String num = Integer.toString( ++_numUncaughtExceptions );
      String serverId = ServerUtil.getServerId();
      String dateStr = StringUtil.formatDate( DateUtil.currentDate(), "yyyy-MM-dd HH:mm:ss,SSS" );

      PLLoggerCategory.SERVER.error( PLDisplayKeys.Java_Web_UncaughtException_Log.localize( num,serverId ), err );

      output.write( header.localize( num, serverId, dateStr) );
      if (body != null) {
        // Outside dev mode, only the escaped exception message goes through the body key; in dev
        // mode, the escaped full stack trace is written in a pre block instead.
        if( !PLDependencies.getServerMode().isDev() )
        {
          output.write( body.localize( HTMLEscapeUtil.escape( err.getLocalizedMessage() ) ) );
        } else {
          output.write( "<pre>\n" );
          StringWriter trace = new StringWriter();
          //noinspection CallToThreadDumpStack
          err.printStackTrace( new PrintWriter( trace ) );
          output.write( HTMLEscapeUtil.escape( trace.toString() ) );
          output.write( "\n</pre>" );
        }
        // Written only when a body key was given, since this check sits inside the body branch.
        if (footer != null) {
          output.write( footer.localize() );
        }
      }

      // Flushing matters for the text form, whose StringWriter is read right after this returns.
      output.flush();
    }
    catch( Exception e )
    {
      // ignore
    }
  }
   
}

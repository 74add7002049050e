/*
 * Substitutes arguments into display-key patterns and counts how many arguments a pattern needs.
 * format replaces each {N}, where N is one digit, with formatted argument N and turns {{ into a
 * single {, formatting types, decimals, money and dates for the current locale. A malformed
 * pattern is logged and returned unchanged, while a runtime exception raised while formatting an
 * argument reaches the caller. getNumArgs scans with the same rules and tolerates malformed
 * braces.
 */
package com.elnovio.pl.system.locale;

import gw.api.financials.IMoney;
import gw.api.util.LocaleUtil;
import gw.i18n.DateTimeFormat;
import gw.lang.reflect.IType;
import gw.lang.reflect.ITypeInfo;
import gw.pl.logging.LoggerFactory;
import gw.pl.util.Assert;

import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.lang.ArrayUtils;
import org.slf4j.Logger;

public class GWMessageFormat {

  public static String format( String pattern, Object[] args )
  {
    // Example: the pattern "A {{ B {0}" with args [x] yields "A { B x".
    int open = pattern.indexOf( '{' );
    if( open < 0 )
    {
      return pattern;
    }

    int sectionStart = 0;
    if( args == null )
    {
      // A null array becomes empty, so any placeholder then fails and the raw pattern is returned.
      args = ArrayUtils.EMPTY_STRING_ARRAY;
    }
    StringBuilder sb = new StringBuilder();
    while( open >= 0 )
    {
      try
      {
        if( pattern.charAt( open + 1 ) == '{' )
        {
          sb.append( pattern.substring( sectionStart, open + 1 ) );
          sectionStart = open + 2;
        }
        else
        {
          // Assert.check gets null when the condition holds and a message otherwise. A trailing {
          // or a negative or too-large index throws while indexing and also reaches the catch
          // below.
          Assert.check( pattern.charAt( open + 2 ) == '}' ? null : "Expecting closing curly bracket." );
          char digit = pattern.charAt( open + 1 );
          int argNumber = digit - '0';
          Assert.check( argNumber < args.length ? null : "Received too few params for display property.  Received " + args.length + " params.");
          Object arg = args[argNumber];

          String argString;
          try
          {
            if (arg instanceof IType)
              arg = ((IType) arg).getDisplayName();
            else if (arg instanceof ITypeInfo)
              arg = ((ITypeInfo) arg).getDisplayName();
            else if (arg instanceof BigDecimal)
            {
              BigDecimal bd = (BigDecimal) arg;
              arg = LocaleUtil.getCurrentLocale().getNumberFormat(bd.scale()).getJavaNumberFormat().format(arg);
            }
            else if (arg instanceof IMoney)
            {
              IMoney money = (IMoney) arg;
              arg = LocaleUtil.getCurrentLocale().getCurrencyFormat(
                  money.getCurrency().getCode()).render(money.getAmount(), false);
            }
            else if (arg instanceof Date)
              arg = LocaleUtil.getCurrentLocale().getOutputDateFormat(
                  DateTimeFormat.SHORT,DateTimeFormat.SHORT).format(arg);

            argString = String.valueOf(arg);
          }
          catch (RuntimeException e)
          {
            throw new TunneledRuntimeException(e);
          }

          sb.append( pattern.substring( sectionStart, open ) );
          sb.append( argString );
          // Skips the three characters of the {N} placeholder.
          sectionStart = open + 3;
        }
        open = pattern.indexOf( '{', sectionStart );
      }
      catch( Throwable e )
      {
        if(e instanceof TunneledRuntimeException)
        {
          throw ((TunneledRuntimeException)e).getWrappedException();
        }
        getLogger().warn( "Bad property: " + pattern );
        getLogger().warn(e.getMessage());
        return pattern;
      }
    }
    sb.append( pattern.substring( sectionStart ) );
    return sb.toString();
  }

  public static int getNumArgs(String pattern) {
    int open = pattern.indexOf('{');
    if (open < 0) {
      return 0;
    }

    int sectionStart = 0;
    int numArgs = 0;
    while (open >= 0 && open + 1 < pattern.length()) {
      if (pattern.charAt(open + 1) == '{') {
        sectionStart = open + 2;
      } else if (open + 2 < pattern.length() && pattern.charAt(open + 2) == '}') {
        char digit = pattern.charAt(open + 1);
        // Counts by highest index, not by occurrences: "{0} and {2}" gives 3, and a non-digit such
        // as {x} counts 0.
        int count = (digit >= '0' && digit <= '9') ? (digit - '0' + 1) : 0;
        numArgs = Math.max(numArgs, count);
        sectionStart = open + 3;
      } else {
        // For a malformed brace, the scan skips to the next closing brace, or ends if there is
        // none.
        int end = pattern.indexOf('}', open);
        sectionStart = (end != -1 ? end + 1 : pattern.length());
      }
      open = pattern.indexOf('{', sectionStart);
    }
    return numArgs;
  }

  private static class TunneledRuntimeException extends Exception
  {
    private RuntimeException _wrappedException;

    public TunneledRuntimeException(RuntimeException wrappedException)
    {
      _wrappedException = wrappedException;
    }

    public RuntimeException getWrappedException()
    {
      return _wrappedException;
    }
  }

  private static Logger getLogger() {return LoggerFactory.getLogger(GWMessageFormat.class);}
}

package com.elnovio.pl.system.locale;

import gw.api.util.StringUtil;
import gw.pl.exception.GWConfigurationException;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * Utility class for resolving placeholders in properties.
 */
public class PropertiesTokensHandler
{
  /**
   * Once all the display keys are loaded, we need to resolve tokens for entries that have them.
   * Tokens in the form of {foo} are replaced by the value of display key foo from the same map.
   * Left over tokens in the form of {0}, {1}, etc, remain in the string for replacement at runtime.
   * To escape {, for example to allow literal strings like {0} to appear in a display key's value, use {{.
   * The rules for replacing go like this:
   *   1) Resolve tokens in the form of {<key>}; any recursive key references are resolved
   *   2) Tokens in the form of {[0-9]} are left in place
   *   3) Escaped {{ sequences are left in place
   *
   * @param map map of display keys to replace
   * @param errors collection of error messages
   */
  static void resolveAllTokens( Map<String, DisplayKeyValue> map, Collection<String> errors)
  {
    // One set is reused across keys and cleared per key, so a reference seen while resolving one
    // key never counts as a cycle for the next.
    HashSet<String> usedTokens = new HashSet<>();
    for( String key : map.keySet() )
    {
      DisplayKeyValue value = map.get( key );
      usedTokens.clear();

      try
      {
        String newValue = replaceTokens( value.value, map, key, usedTokens );
        // Replacing the value of an existing key does not change the key set, so this put during
        // iteration does not disturb the loop; later keys that reference this one see the resolved
        // text.
        map.put( key, new DisplayKeyValue( newValue, value.file ) );
      }
      catch ( GWConfigurationException e )
      {
        // A failing key keeps its unresolved value and the remaining keys are still processed, so
        // all errors are gathered in one pass.
        errors.add( e.getLocalizedMessage() );
      }
    }
  }

  /**
   * Replace tokens in value, specifically:
   *  Resolve references of the form {key}, cycles count as errors
   *  Skip escaped {{
   *  Check arguments of the form {0} .. {9}, leaving them in place
   *
   * @param pattern the value to resolve references/escapes in
   * @param resolver the resolution table
   * @param key the key this value is "part of", roughly speaking (used for error messages)
   * @param usedTokens the current set of key references used to resolve pattern (for
   *        cycle checking)
   *
   * @return the value pattern after all references have been resolved
   */
  public static String replaceTokens(
      String pattern,
      Map<String, DisplayKeyValue> resolver,
      String key,
      HashSet<String> usedTokens )
  {
    int open = pattern.indexOf( '{' );
    if( open < 0 )
    {
      return pattern; // There are no tokens to consume
    }
    if( resolver == null )
    {
      resolver = Collections.emptyMap();
    }

    int sectionStart = 0;
    boolean[] foundNumericTokens = new boolean[] {false, false, false, false, false,
      false, false, false, false, false,};
    StringBuilder sb = new StringBuilder();

    // A brace in the last two characters cannot open a complete token, so it and everything after
    // it is copied as tail text.
    while( open >= 0 && open + 2 < pattern.length() )
    {
      // Handle escaped {{

      if( pattern.charAt( open + 1 ) == '{' )
      {
        // Both braces of "{{" are skipped and stay in the output; the text between is not scanned
        // as a token.
        open = pattern.indexOf( "{", open + 2 );
        continue;
      }

      // Single character tokens must be numeric arguments, which are left in place

      if( pattern.charAt( open + 2 ) == '}' )
      {
        try
        {
          // Any single character between braces reaches here; only a digit 0-9 parses, so the
          // array index stays in range, while "{x}" throws.
          int numericTokenValue = Integer.parseInt( pattern.substring( open + 1, open + 2 ) );
          foundNumericTokens[numericTokenValue] = true;
        }
        catch( NumberFormatException e )
        {
          throw new GWConfigurationException( generateParameterIndexErrorMessage( "Expected a digit at", key, pattern, open + 1 ) );
        }

        open = pattern.indexOf( "{", open + 3 );
        continue;
      }

      // Without a closing brace, token becomes empty and the empty check below reports it.
      int close = pattern.indexOf( "}", open + 1 );
      String token = (close >= 0) ? pattern.substring( open + 1, close ) : "";

      // Lookup reference and replace

      if( StringUtils.isEmpty( token ) )
      {
        throw new GWConfigurationException( generateParameterIndexErrorMessage( "Missing parameter index at the", key, pattern, open + 1 ) );
      }

      String tokenValue = null;

      // Construct string value to replace reference with;
      // note if usedTokens is null this is a shallow pass and
      // we will not lookup the value of any references

      if( usedTokens != null )
      {
        // Check cycles

        if( usedTokens.contains( token ) )
        {
          throw new GWConfigurationException( generateParameterIndexErrorMessage( "Reference cycle detected at the", key, pattern, open + 1 ) );
        }

        // Lookup tokenValue

        StringBuilder buffer = new StringBuilder( token );
        // Spaces are removed before lookup, so "{foo bar}" resolves key "foobar"; the cycle check
        // above still uses the spaced form.
        StringUtil.replaceString( buffer, " ", "" );
        token = buffer.toString();

        DisplayKeyValue displayKeyValue = resolver.get( token );
        tokenValue = (displayKeyValue != null) ? displayKeyValue.value : null;
        if( null == tokenValue )
        {
          throw new GWConfigurationException( generateParameterIndexErrorMessage( "Unknown reference \"" + token + "\" at the", key, pattern, open + 1 ) );
        }

        // Recursively resolve tokens in tokenValue

        usedTokens.add( token );
        // The token stays in usedTokens only for the recursion, so siblings may reference the same
        // key twice, e.g. "{a} and {a}", without a false cycle.
        tokenValue = replaceTokens( tokenValue, resolver, key, usedTokens );
        usedTokens.remove( token );
      }

      // If we made it this far everything is ok, now assemble string;
      // if usedTokens is null this is a shallow pass so do not append tokenValue

      sb.append( pattern.substring( sectionStart, open ) );
      // With a null usedTokens the reference is only validated and dropped from the output, not
      // substituted.
      if( tokenValue != null )
      {
        sb.append( tokenValue );
      }

      // Advance begin marker

      sectionStart = close + 1;
      open = pattern.indexOf( '{', sectionStart );
    }

    // Append tail

    sb.append( pattern.substring( sectionStart ) );

    // Done

    return sb.toString();
  }

  /**
   *
   * @param index The number that should be "ordinalized"
   * @return String representation of converted number
   */
  private static String convertCharacterIndex( int index )
  {
    String indexAsString = Integer.toString( index );
    char onesDigit = indexAsString.charAt( indexAsString.length() - 1 );
    // Example: 112 gives lastTwoDigits 12, so "112th" rather than "112nd"; 22 gives "22nd".
    int lastTwoDigits = index % 100;

    String suffix = "th";

    // 11, 12 and 13 take "th" despite their ones digit
    if( lastTwoDigits >= 11 && lastTwoDigits <= 13 )
    {
      suffix = "th";
    }
    else if( onesDigit == '1' )
    {
      suffix = "st";
    }
    else if( onesDigit == '2' )
    {
      suffix = "nd";
    }
    else if( onesDigit == '3' )
    {
      suffix = "rd";
    }

    return indexAsString + suffix;
  }

  @SuppressWarnings( {"ConstantConditions"} )
  private static String generateParameterIndexErrorMessage( String base, String key, String value, int characterIndex )
  {
    StringBuilder sb = new StringBuilder( 200 );
    // The position is shown one-based, so offset 0 reads as the "1st" character.
    sb.append( base + " " + convertCharacterIndex( characterIndex + 1 ) + " character of DisplayKey '" + key + "':\n" );
    StringBuilder initialSeparator = new StringBuilder();
    // The star rule is as wide as the header line (without its newline) or the value, whichever is
    // longer.
    int separatorLength = Math.max( sb.length() - 1, value.length() );
    initialSeparator.append( "\n\n" );

    for( int i = 0; i < separatorLength; i++ )
    {
      initialSeparator.append( "*" );
    }

    initialSeparator.append( "\n" );
    sb.insert( 0, initialSeparator.toString() );
    sb.append( value + "\n" );

    // The caret lines up under the offending character, because the value starts at column 0 on
    // its line.
    for( int i = 0; i < characterIndex; i++ )
    {
      sb.append( " " );
    }

    sb.append( "^\n" );

    for( int i = 0; i < separatorLength; i++ )
    {
      sb.append( "*" );
    }

    sb.append( "\n" );
    return sb.toString();
  }

}

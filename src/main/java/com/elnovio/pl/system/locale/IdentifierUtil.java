package com.elnovio.pl.system.locale;

public class IdentifierUtil
{
  private IdentifierUtil() {}

  /**
   * Validate the given string against identifier rules.
   *
   * @param seqId the string
   * @param acceptDot if dot is acceptable in the identifier
   * @param bAcceptUnderscore if underscore is acceptable in the identifier
   * @return true if the given string is a valid identifier
   */
  public static boolean isValidIdentifier(CharSequence seqId, boolean acceptDot, boolean bAcceptUnderscore)
  {
    // Rejects null, empty, and a bad first character; dots are never valid at the start.
    if( seqId == null || seqId.length() == 0 || !Character.isJavaIdentifierStart(seqId.charAt( 0 )) || (!bAcceptUnderscore && seqId.charAt( 0 ) == '_')
      )
    {
      return false;
    }
    int iLen = seqId.length();
    for( int iIndex = 1; iIndex < iLen; iIndex++ )
    {
      char c = seqId.charAt( iIndex );
      if( ((!acceptDot || c != '.') && !Character.isJavaIdentifierPart( c )) || (!bAcceptUnderscore && c == '_')
        )
      {
        return false;
      }
    }
    return true;
  }

  /**
   * Change the given string so that it complies with identifier rules. This
   * consists of deleting any character not allowed in an identifier.  By not using the "dot"
   * flag, which is parallel to the IdentifierUtil.isValidIdentifier method, a simple name (non dot-qualified) can be generated.
   *
   * @param str a string
   * @param acceptDot if dot is acceptable in the identifier
   * @param bAcceptUnderscore if underscore is acceptable in the identifier
   * @return the modified string which is a valid identifier
   */
  public static String makeValidIdentifier(String str, boolean acceptDot, boolean bAcceptUnderscore)
  {
    StringBuilder rtn = new StringBuilder(str);
    // Leading characters are dropped until a valid start remains; an all-invalid string becomes
    // empty.
    while( rtn.length() > 0 && (!Character.isJavaIdentifierStart( rtn.charAt(0) ) || (!bAcceptUnderscore && rtn.charAt(0) == '_')) )
    {
      rtn.deleteCharAt( 0 );
    }

    int i = 1;
    while (i < rtn.length()) { 
      char c = rtn.charAt(i);
      if(acceptDot && c == '.'){
        i++;
      }
      else if(Character.isJavaIdentifierPart( c ) && (bAcceptUnderscore || c != '_')){
        i++;
      }
      else {
        rtn.deleteCharAt( i );
      }
    }    

    return rtn.toString();
  }
}

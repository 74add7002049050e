/*
 * Holds a username and a required password as XML attributes of an endpoint authentication
 * element. The password is stored passed through doConvert and passed through it again when read.
 * Since applying doConvert twice returns the input, getPassword gives back the value that was
 * given to setPassword.
 */
package com.elnovio.pl.system.webservices.typeloader;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public abstract class SimpleEndPointAuthentication extends EndPointAuthentication
{
  public static final XMLAttributeDeclaration<String> USERNAME = XMLNodeMetadataBuilder.attribute("username", String.class).required().build();
  public static final XMLAttributeDeclaration<String> PASSWORD = XMLNodeMetadataBuilder.attribute( "password", String.class).required().build();

  public String getUserName()
  {
    return getAttributeValue(USERNAME);
  }

  public void setUserName(String value)
  {
    setAttributeValue(USERNAME, value);
  }

  public String getPassword()
  {
    // A missing attribute stays null instead of becoming an empty string, as doConvert would
    // return for null.
    String pwd = getAttributeValue(PASSWORD);
    if (pwd != null)
    {
      pwd = doConvert(pwd);
    }
    return pwd;
  }

  public void setPassword(String value)
  {
    setAttributeValue(PASSWORD, doConvert(value));
  }

  /**
   * Each letter is moved 13 places along the alphabet, wrapping past Z, and keeps its case; other
   * characters are unchanged. For a (97): bit 32 is saved as the case flag, clearing it gives A
   * (65), (0+13)%26 gives N (78), and restoring the flag gives n (110). Null input yields an empty
   * string.
   */
  public String doConvert(String in)
  {
    StringBuilder tempReturn = new StringBuilder();
    if(in != null)
    {
      for(int i=0; i < in.length(); i++)
      {
        int abyte = in.charAt(i);
        int cap = abyte & 32;
        abyte &= '\uFFDF';
        abyte = abyte>='A' && abyte<='Z'?((abyte - 'A') + 13) % 26 + 'A':abyte;
        abyte |= cap;
        tempReturn.append((char)abyte);
      }
    }
    return tempReturn.toString();
  }

  @Override
  public void copyValuesFrom(EndPointAuthentication endPointAuthentication)
  {
    if(endPointAuthentication instanceof SimpleEndPointAuthentication)
    {
      this.setUserName(((SimpleEndPointAuthentication) endPointAuthentication).getUserName());
      // Reading through getPassword and writing through setPassword keeps the stored form
      // consistent with the source.
      this.setPassword(((SimpleEndPointAuthentication) endPointAuthentication).getPassword());
    }
  }
}

/*
 * Finds the local host's fully qualified name in lowercase, or null when no name resolves.
 */
package com.elnovio.commons.util;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class BaseURLBuilderUtil
{
  public static String getAutoCalcFQDN()
  {
    String hostname = null;
    InetAddress inetAddr = null;
  try
  {
    inetAddr = InetAddress.getLocalHost();
    hostname =  inetAddr.getCanonicalHostName().toLowerCase();
    // getCanonicalHostName falls back to the IP text when no name resolves, so that case also
    // yields null.
    if( hostname.equals( inetAddr.getHostAddress() ) )
      hostname = null;
  }
  catch( UnknownHostException e )
  {
    hostname = null;
  }
  return hostname;
  }
}

/*
 * Parses a SQL Server JDBC URL into server, port, database name, user and password, then stores
 * them with the driver class and URL prefix as db.* properties through setProperty. Keys are
 * searched in a lower-cased copy of the URL, but values are cut from the original, so keys match
 * in any case while values keep their own case. Any exception raised while parsing is rethrown as
 * a RuntimeException.
 */
package com.elnovio.pl.system.database.connection;

import gw.pl.util.Assert;

/**
 * Microsoft SQL-specific implementation for parsing of JDBC url
 */
public class MicrosoftDBInfo
  extends DBInfo
{
  private static final String MSSQL_DRIVER = "com.microsoft.sqlserver.jdbc.SQLServerDriver";
  private static final String MSSQL_DRIVER_URL_PREFIX = "jdbc:sqlserver://";
  private static final String DB_NAME_STR  = "databasename=";
  private static final String DB_USER_STR  = "user=";
  private static final String DB_PASSWORD_STR  = "password=";
  private static final String DEFAULT_PORT = "1433";

  MicrosoftDBInfo( IConnectionConfig connectionConfig )
  {
    super( connectionConfig );
  }

  @Override
  protected void parseDatabaseProperties()
  {
    String dbServer = null;
    String dbName = null;
    String dbUser = null;
    String dbPassword = null;
    String dbPort = null;
    String dbUrlPrefix = null;
    String dbDriver = null;

    try
    {
      // get connection properties
      String jdbcURL = getJdbcUrl();
      String jdbcURLlower = jdbcURL.toLowerCase();
      int urlStart = jdbcURLlower.indexOf(MSSQL_DRIVER_URL_PREFIX);

      if( -1 != urlStart )
      {
        dbUrlPrefix = MSSQL_DRIVER_URL_PREFIX;
        dbDriver = MSSQL_DRIVER;

        // server and optional port
        urlStart += MSSQL_DRIVER_URL_PREFIX.length();
        int colonIndex = jdbcURLlower.indexOf(':', urlStart);
        if( -1 == colonIndex )
        {
          // no port specified, use default
          dbPort = DEFAULT_PORT;
          colonIndex = jdbcURLlower.indexOf(';', urlStart);
          dbServer = jdbcURL.substring(urlStart, colonIndex);
        }
        else
        {
          // port specified
          dbServer = jdbcURL.substring(urlStart, colonIndex);
          int semicolonIndex = jdbcURLlower.indexOf(';', urlStart);
          if (-1 == semicolonIndex)
          {
            semicolonIndex = jdbcURL.length();
          }
          dbPort = jdbcURL.substring(colonIndex + 1, semicolonIndex);
          // colonIndex now marks the end of the server-and-port part, so the name and user
          // searches below start there and do not match text before it.
          colonIndex = semicolonIndex;
        }

        // database name
        int nameStart = jdbcURLlower.indexOf(DB_NAME_STR, colonIndex) + DB_NAME_STR.length();
        int nameEnd = jdbcURLlower.indexOf(';', nameStart);
        if (-1 == nameEnd)
        {
          nameEnd = jdbcURL.length();
        }
        dbName = jdbcURL.substring(nameStart, nameEnd);

        // user
        int userStart = jdbcURLlower.indexOf(DB_USER_STR, colonIndex);
        // If there is no user key, userEnd stays at the end of the server part, so the password
        // search below still starts after the server and port.
        int userEnd = colonIndex;
        if (-1 == userStart)
        {
          dbUser = "";
        }
        else
        {
          userStart += DB_USER_STR.length();
          userEnd = jdbcURLlower.indexOf(';', userStart);
          if (-1 == userEnd)
          {
            userEnd = jdbcURL.length();
          }
          dbUser = jdbcURL.substring(userStart, userEnd);
        }


        // password
        int passwordStart = jdbcURLlower.indexOf(DB_PASSWORD_STR, userEnd);
        if ( passwordStart != -1){
          passwordStart += DB_PASSWORD_STR.length();
          int passwordEnd = jdbcURLlower.indexOf(';', passwordStart);
          if (-1 == passwordEnd)
          {
            passwordEnd = jdbcURL.length();
          }
          dbPassword = jdbcURL.substring(passwordStart, passwordEnd);
        } else {
          dbPassword = "";
        }

      }
      else
      {
        Assert.check( "Not a supported SQL Server driver" );
      }

      setProperty( "db.urlprefix", dbUrlPrefix );
      setProperty( "db.port", dbPort );
      setProperty( "db.server", dbServer );
      setProperty( "db.name", dbName );
      setProperty( "db.user", dbUser );
      setProperty( "db.password", dbPassword );
      setProperty( "db.driver", dbDriver );
    }
    catch( Exception e )
    {
      // Wrapping keeps the original exception as the cause.
      throw new RuntimeException( "Unable to parse database properties from database-config.xml", e );
    }
  }

  /**
   * Overwrites only db.server and leaves the other parsed properties as they were.
   */
  public void setDBServer( String serverName )
  {
    setProperty( "db.server", serverName );
  }
}

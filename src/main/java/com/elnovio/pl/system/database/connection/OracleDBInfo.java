package com.elnovio.pl.system.database.connection;

import com.elnovio.pl.system.server.config.database.ResetToolParamsXMLNode;

public class OracleDBInfo
  extends DBInfo
{
  public static final String PROPERTY_TNS_NAMES = "oracle.tnsnames";

  OracleDBInfo(IConnectionConfig connectionConfig)
  {
    super(connectionConfig);
  }

  public String getSystemUsername()
  {
    ResetToolParamsXMLNode resetToolParams = _cxnConfig.getDbcpConnectionPool().getResetToolParams();
    return resetToolParams == null ? null : resetToolParams.getSystemUsername();
  }

  public String getSystemPassword()
  {
    ResetToolParamsXMLNode resetToolParams = _cxnConfig.getDbcpConnectionPool().getResetToolParams();
    return resetToolParams == null ? null : resetToolParams.getSystemPassword();
  }

  public String getConnectionString()
  {
    ResetToolParamsXMLNode resetToolParams = _cxnConfig.getDbcpConnectionPool().getResetToolParams();
    // The configured TNS value when there is one; getDBServer is used only when it is null.
    String tnsNames = resetToolParams == null ? null : resetToolParams.getOracleTnsnames();
    return tnsNames == null ? getDBServer() : tnsNames;
  }

  @Override
  protected void parseDatabaseProperties()
  {
    // The whole URL is lowercased before parsing, so user, password and all other values come back
    // in lower case.
    OracleDBProps props = getDBPropsFromURL( getJdbcUrl().toLowerCase() );
    setProperty( "db.server", props.dbServer );
    if( props.dbPort != null )
    {
      setProperty( "db.port", props.dbPort );
    }
    setProperty( "db.name", props.dbName );
    setProperty( "db.user", props.dbUser );
    setProperty( "db.password", props.dbPassword );
    if( props.tnsNames != null )
    {
      setProperty( PROPERTY_TNS_NAMES, props.tnsNames );
    }
  }

  /**
   * Parses a thin-driver URL of the form user/password@host:port:db, or user/password@( ... ) for
   * a descriptor.
   */
  protected static OracleDBProps getDBPropsFromURL( String jdbcURL )
  {
    OracleDBProps props = new OracleDBProps();
    try
    {
      // if this is an Oracle DB, we want to parse out the following pieces of info:
      // user, password, server, port, and database name
      //
      // ex: jdbc:oracle:thin:user/password@dbhost.example:1521:XE
      // theUrl = "jdbc:oracle:thin:" + user + "/" + password + "@" + host + ":" + port + ":" + databaseName;

      String thinStartIndex = "jdbc:oracle:thin:";
      if( !jdbcURL.startsWith( thinStartIndex ) )
      {
        throw new RuntimeException( "Unable to parse database properties from database-config.xml. Oracle driver not found." );
      }
      int endOfThinIndex = jdbcURL.indexOf( thinStartIndex ) + thinStartIndex.length(); //index of char after "jdbc:oracle:thin:"
      // The search starts one character past the prefix, so a user name must be at least one
      // character long.
      int slashIndex = jdbcURL.indexOf( '/', endOfThinIndex + 1 ); //index of the slash between user and password
      int atSignIndex = jdbcURL.indexOf( '@', slashIndex + 1 ); //index of the @ symbol

      props.dbUser = jdbcURL.substring( endOfThinIndex, slashIndex );
      props.dbPassword = jdbcURL.substring( slashIndex + 1, atSignIndex );

      // A "(" right after the @ marks a descriptor; the whole remainder is kept as the TNS string
      // and its fields are pulled out by keyword.
      if( jdbcURL.substring( atSignIndex + 1, atSignIndex + 2 ).equals( "(" ) )
      {
        props.tnsNames = jdbcURL.substring( atSignIndex + 1 );
        int hostIndex = jdbcURL.indexOf( "host" ); // index of substring "host"
        int closeParenIndex = jdbcURL.indexOf( ')', hostIndex ); // index of first close paren after "host"
        // The offset 5 skips "host="; 13 skips "service_name=", which assumes there is no
        // whitespace before the value.
        props.dbServer = jdbcURL.substring( hostIndex + 5, closeParenIndex ); // up until close paren after "host"

        int portIndex = jdbcURL.indexOf( "port" ); // index of substring "port"
        closeParenIndex = jdbcURL.indexOf( ')', portIndex ); // index of first close paren after "port"
        props.dbPort = jdbcURL.substring( portIndex + 5, closeParenIndex ); // up until close paren after "port"

        int serviceNameIndex = jdbcURL.indexOf( "service_name" ); // index of substring "service_name"
        closeParenIndex = jdbcURL.indexOf( ')', serviceNameIndex ); // index of first close paren after "service_name"
        props.dbName = jdbcURL.substring( serviceNameIndex + 13, closeParenIndex ); // up until close paren after "service_name"
      }
      else
      {
        int firstColonAfterAtSignIndex = jdbcURL.indexOf( ':', atSignIndex + 1 ); //index of the first colon after the @ symbol
        int secondColonAfterAtSignIndex = jdbcURL.indexOf( ':', firstColonAfterAtSignIndex + 1 ); //index of the second colon after the @ symbol

        props.dbServer = jdbcURL.substring( atSignIndex + 1, firstColonAfterAtSignIndex ); // <host> portion
        props.dbPort = jdbcURL.substring( firstColonAfterAtSignIndex + 1, secondColonAfterAtSignIndex ); //between colons.  <port#> portion
        // Example: "...@h:1521:xe" gives server "h", port "1521" and name "xe".
        props.dbName = jdbcURL.substring( secondColonAfterAtSignIndex + 1 ); //after the second colon.  The <database> portion
      }

      return props;
    }
    catch( Exception e )
    {
      throw new RuntimeException( "Unable to parse database properties from database-config.xml", e );
    }
  }

  protected static class OracleDBProps
  {
    String dbServer = null;
    String dbName = null;
    String dbUser = null;
    String dbPassword = null;
    String dbPort = null;
    String tnsNames = null;
  }
}

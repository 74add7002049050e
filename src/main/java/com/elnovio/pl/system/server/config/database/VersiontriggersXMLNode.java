/*
 * Models the versiontriggers element, which groups versiontrigger children and carries one integer
 * threshold, in seconds, for persisting DBMS performance data. The threshold defaults to 600 and
 * is read back by parsing the attribute's string value. Schema validation rejects a negative value
 * after the base checks.
 */
package com.elnovio.pl.system.server.config.database;

import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.SchemaValidationResults;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;
import gw.xml.parser2.XMLParseError;

import java.util.List;

import javax.xml.namespace.QName;

public class VersiontriggersXMLNode
    extends PLXMLNode
{
  /**
   * 600 seconds, or ten minutes; it reaches the attribute declaration as the default string "600".
   */
  public static final int VERSION_TRIGGER_DBMS_DUMP_THRESHOLD_DEFAULT = 600;

  public final static QName ELEMENT_NAME =
      new QName( "http://elnovio.com/database-config", "versiontriggers" );

  //keep defaults in sync with UpgraderConfiguration
  public static final XMLAttributeDeclaration<Integer> DBMS_PERF_INFO_THRESHOLD =
      XMLNodeMetadataBuilder.attribute( "dbmsperfinfothreshold", Integer.class )
          .withDefault(Integer.toString(VERSION_TRIGGER_DBMS_DUMP_THRESHOLD_DEFAULT))
          .withDescription( "Threshold, in seconds, for whether or not to persist " +
                             "DBMS-specific performance instrumentation " +
                             " NOTE: Defaults must be kept in synch with UpgraderConfiguration" )
          .build();

  /**
   * List of child versiontrigger elements, matched by that class's element name.
   */
  public static final XMLChildListDeclaration<VersiontriggerXMLNode> VERSION_TRIGGERS =
      XMLNodeMetadataBuilder.childList( VersiontriggerXMLNode.ELEMENT_NAME, VersiontriggerXMLNode.class )
          .build();


  public static String getClassDescription() {
    return "Top level element for upgrade parameters and overrides for version triggers";
  }

  @Override
  protected void onValidateSchema( SchemaValidationResults results ) {
    super.onValidateSchema( results );

    //validate that value is not negative
    if( getDbmsPerfInfoThreshold() < 0) {

      // The offending value is passed as the message argument, so a threshold of -5 yields an
      // error citing -5.
      results.addError( new XMLParseError( this , this.getLocation() , PLDisplayKeys.Java_Database_DBException_DbmsperfinfothresholdCannotBeNegative , getDbmsPerfInfoThreshold() ) );
    }
  }

  @Override
  public QName getDefaultQName()
  {
    return ELEMENT_NAME;
  }
    
  public int getDbmsPerfInfoThreshold() {
    // Parses the raw attribute string on every call, so a value Integer.valueOf cannot parse
    // throws NumberFormatException here, including from the validation above.
    return Integer.valueOf( getAttributeValue( DBMS_PERF_INFO_THRESHOLD ));
  }

  public List<VersiontriggerXMLNode> getVersionTriggersXMLNodeList() {
    return getChildList( VERSION_TRIGGERS );
  }
}

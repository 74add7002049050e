/*
 * Common supertype for database-specific settings nodes, adding nothing to PLXMLNode.
 */
package com.elnovio.pl.system.server.config.database;

import gw.xml.parser2.PLXMLNode;

public class DBMSSettingsXMLNodeBase extends PLXMLNode {

}

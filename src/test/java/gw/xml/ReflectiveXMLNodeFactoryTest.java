/*
 * Checks that a reflective factory over LanguageNode's package, with class suffix Node, turns two
 * roots both named Localization into different node classes. The two documents differ only in
 * namespace constant and file name. It also checks that a parsed database config fills typed
 * values left unset with defaults. The config sets only max-idle on its pool and has no upgrade
 * element, so the last two asserts read values that no XML supplied.
 */
package gw.xml;

import com.elnovio.commons.metadata.schema.i18n.LanguageNode;
import com.elnovio.commons.metadata.schema.i18n.LocalizationNode;
import com.elnovio.pl.system.server.config.ConfigParser;
import com.elnovio.pl.system.server.config.database.DatabaseXMLNode;
import com.elnovio.pl.system.server.config.database.DbcpConnectionPoolXMLNode;
import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.PLXMLParser;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ReflectiveXMLNodeFactoryTest {

  @Test
  public void namespacedElementsGetTheirOwnClassesAndTypedNodesTheirDefaults() {
    ReflectiveXMLNodeFactory<PLXMLNode> factory = new ReflectiveXMLNodeFactory<PLXMLNode>(LanguageNode.class.getPackage().getName());
    factory.setClassSuffix("Node");
    PLXMLParser<PLXMLNode> parser = new PLXMLParser<PLXMLNode>(factory);
    assertTrue(parser.parseString("<Localization xmlns=\"" + LanguageNode.LOCALIZATION_NAMESPACE + "\"/>", "language.xml") instanceof LanguageNode);
    assertTrue(parser.parseString("<Localization xmlns=\"" + LocalizationNode.LOCALIZATION_NAMESPACE + "\"/>", "localization.xml") instanceof LocalizationNode);

    DatabaseXMLNode database = ConfigParser.parseDatabaseConfig(
        "<database-config xmlns=\"http://elnovio.com/database-config\"><database name=\"X\" dbtype=\"h2\">"
        + "<dbcp-connection-pool jdbc-url=\"jdbc:h2:mem:x\" max-idle=\"7\"/></database></database-config>", "db.xml", true).getDatabases().get(0);
    DbcpConnectionPoolXMLNode pool = database.getDbcpConnectionPool();
    assertEquals(Integer.valueOf(7), pool.getMaxIdle());
    // max-wait is absent from the XML, so 30000 is the default the node gives.
    assertEquals(Long.valueOf(30000), pool.getMaxWait());
    // getUpgradeXMLNode must return a node rather than null, even though the XML has no upgrade
    // element.
    assertTrue(database.getUpgradeXMLNode().isVerifyschema());
  }
}

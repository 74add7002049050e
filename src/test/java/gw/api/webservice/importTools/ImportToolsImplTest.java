/*
 * Imports CSV through ImportToolsImpl on an H2 server started once for the class. One test imports
 * a row and checks that it is stored as a Region that can be found again by public id. The other
 * converts CSV to XML with the last flag true, keeping a row whose array column has a pipe but no
 * bracket.
 */
package gw.api.webservice.importTools;

import com.elnovio.pl.system.dependency.PLDependencies;

import gw.api.ServerOnH2;
import gw.pl.assignment.entity.Region;

import java.util.Arrays;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ImportToolsImplTest {

  @BeforeClass
  public static void startServer() throws Exception {
    ServerOnH2.start();
  }

  @AfterClass
  public static void stopServer() throws Exception {
    ServerOnH2.stop();
  }

  @Test
  public void importsCsvDataIntoTheDatabase() throws Exception {
    // The first line names the columns and the second supplies one Region with public id
    // importtest:1 and a Name.
    ImportResults results = new ImportToolsImpl().importCsvData(
        "Region,0,entityid,Name\nRegion,0,importtest:1,Imported Region\n", 0, false, false);

    // The error log serves as the failure message, so a failed import shows its errors.
    assertTrue(Arrays.toString(results.getErrorLog()), results.isOk());
    assertEquals(1, results.getDetails().length);
    assertEquals("Region", results.getSummaries()[0].getEntityName());
    // Reading the Region back through the finder proves the import reached the database, not only
    // the results object.
    Region region = (Region) PLDependencies.getCoreFinder().baseFindByPublicId(Region.TYPE.get(), "importtest:1");
    assertEquals("Imported Region", region.getName());
  }

  @Test
  public void arrayFieldWithPipeButNoBracketIsSkippedWhenErrorsAreIgnored() throws Exception {
    // With the last argument true, the malformed RegionZones value must not stop conversion, and
    // the row's Name must still appear in the XML.
    String xml = new ImportToolsImpl().csvToXml(
        "Region,0,entityid,Name,RegionZones\nRegion,0,importtest:2,Second Region,RegionZone|zone\n", 0, false, true);

    assertTrue(xml, xml.contains("Second Region"));
  }
}

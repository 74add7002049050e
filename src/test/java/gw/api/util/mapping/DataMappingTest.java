/*
 * Writes a one-entity mapping XML to a temporary file. It then checks that DataMapping resolves
 * the target name of a field mapped by NameTranslatingFieldMapper to that mapper's NewFieldName
 * property.
 */
package gw.api.util.mapping;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class DataMappingTest
{
  @Test
  public void getTargetFieldNameReturnsTheRenamedFieldOfAMappedField() throws Exception
  {
    File file = File.createTempFile( "mapping", ".xml" );
    file.deleteOnExit();
    // The entity's source attribute is the entity name the lookup below passes, and the
    // MapperProperty supplies the expected value "Renamed".
    Files.write( file.toPath(), ( "<Mapping><EntityMapping source=\"NameTranslatingFieldMapper\" target=\"T\">"
        + "<FieldMapping source=\"NewFieldName\" mapperClassName=\"gw.api.util.mapping.NameTranslatingFieldMapper\">"
        + "<MapperProperty name=\"NewFieldName\" value=\"Renamed\"/></FieldMapping></EntityMapping></Mapping>" ).getBytes( "UTF-8" ) );
    DataMapping mapping = new DataMapping( file, "gw.api.util.mapping", "x" );
    assertEquals( "Renamed", mapping.getTargetFieldName( "NameTranslatingFieldMapper", "NewFieldName" ) );
  }
}

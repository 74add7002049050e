/*
 * Writes a small module XML with a copy-on-edit attribute and one resource tree to a temporary
 * file and parses it with StudioModuleNode.fromFile. It then flips the flag, writes it back with
 * writeTo and parses it again. The second read shows that the changed flag was written and that
 * the resource tree survived the rewrite.
 */
package com.elnovio.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;

public class StudioModuleNodeTest {

  @Test
  public void readsModuleFileAndWritesItBack() throws Exception {
    File file = File.createTempFile( "module", ".xml" );
    file.deleteOnExit();
    FileOutputStream out = new FileOutputStream( file );
    out.write( ( "<module copy-on-edit=\"true\">\n" +
                 "  <resource-trees><resource-tree>gw.studio.ConfigTree</resource-tree></resource-trees>\n" +
                 "</module>" ).getBytes( "UTF-8" ) );
    out.close();

    StudioModuleNode module = StudioModuleNode.fromFile( file );
    assertTrue( module.isCopyOnEdit() );
    // The file sets no internal attribute, and isInternal reads false.
    assertFalse( module.isInternal() );
    assertEquals( "gw.studio.ConfigTree", module.getResourceTrees().get( 0 ).getClassName() );

    module.setCopyOnEdit( false );
    module.writeTo( file );
    StudioModuleNode again = StudioModuleNode.fromFile( file );
    assertFalse( again.isCopyOnEdit() );
    assertEquals( "gw.studio.ConfigTree", again.getResourceTrees().get( 0 ).getClassName() );
  }
}

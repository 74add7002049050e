/*
 * Registers the loader on the type system and checks that the name gw.api.xml.XMLNode, which is no
 * Java class, resolves to the very type of the XMLNode class.
 */
package com.elnovio.pl.system.hack;

import gw.lang.reflect.TypeSystem;
import gw.xml.XMLNode;
import org.junit.Test;

import static org.junit.Assert.assertSame;

public class TemporaryHacksTypeLoaderTest
{
  @Test
  public void theTypeSystemAsksARegisteredLoaderForANameThatIsNoJavaClass()
  {
    TypeSystem.pushTypeLoader( new TemporaryHacksTypeLoader() );
    assertSame( TypeSystem.get( XMLNode.class ), TypeSystem.getByFullName( "gw.api.xml.XMLNode" ) );
  }
}

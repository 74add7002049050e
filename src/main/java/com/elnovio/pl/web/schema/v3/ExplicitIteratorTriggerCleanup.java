/*
 * An upgrade trigger that sets the elementName attribute to null on ExposeIteratorNode instances
 * and leaves every other node untouched.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.current.ExposeIteratorNode;
import com.elnovio.pl.web.schema.upgrade.PCFUpgradeTrigger;

import gw.xml.parser2.PLXMLNode;

public class ExplicitIteratorTriggerCleanup implements PCFUpgradeTrigger
{
  public void upgrade( PLXMLNode node )
  {
    if( node instanceof ExposeIteratorNode )
    {
      node.setAttributeValue( "elementName", null );
    }
  }
}

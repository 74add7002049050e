package gw.xml.xsd.typeloader.registry;

import gw.xml.XMLNode;

import java.util.List;

/**
 * The root of registry-xsd.xml: the list of registered schemas.
 */
public class XSDRegistryNode extends XMLNode {

  public List<XSDNode> getXSDs() {
    // Only the children that are XSDNode entries.
    return getChildList( XSDNode.class );
  }
}

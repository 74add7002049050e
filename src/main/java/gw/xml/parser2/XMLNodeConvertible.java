/*
 * Callbacks a parser uses to build an object from an XML element, its attributes, text, children
 * and parent.
 */
package gw.xml.parser2;

import gw.xml.FileNameAndLineNumber;

import java.util.Map;

public interface XMLNodeConvertible {

  void initNode(String elementName, FileNameAndLineNumber location, Map<String, String> attributes, String nodeValue);

  void addChild(Object node);

  void nodeFinished();

  void setParent(XMLNodeConvertible parent);

}

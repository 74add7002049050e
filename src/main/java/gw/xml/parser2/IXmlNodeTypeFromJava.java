/*
 * Refines IXmlNodeType without adding any members.
 */
package gw.xml.parser2;

public interface IXmlNodeTypeFromJava extends IXmlNodeType {
}

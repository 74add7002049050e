/*
 * Subtype of IXMLParseIssue that adds no members of its own.
 */
package gw.xml.parser2;

public interface IXMLParseWarning extends IXMLParseIssue {
}

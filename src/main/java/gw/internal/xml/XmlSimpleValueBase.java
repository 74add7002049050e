package gw.internal.xml;

import gw.xml.XmlSimpleValue;

/**
 * Base for simple values written outside this package: subclasses supply the value, its type and
 * its lexical forms.
 */
public abstract class XmlSimpleValueBase extends XmlSimpleValue {
}

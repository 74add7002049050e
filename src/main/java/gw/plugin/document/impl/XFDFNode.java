/*
 * Collects an optional file name and an ordered list of field name/value pairs, then serializes
 * them as XFDF. The document has an xfdf root, an optional f element carrying href, and a fields
 * element holding one field per pair, each with a nested value element. Every element is qualified
 * with the XFDF namespace. Callers set the file name and add fields first; save then builds the
 * whole tree and writes it to the given stream.
 */
package gw.plugin.document.impl;

import gw.util.Pair;
import gw.xml.AbstractXMLNode;
import gw.xml.XMLNode;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

public class XFDFNode {
    private static final String XFDF_SCHEMA_NAME = "http://ns.adobe.com/xfdf/";

    private static final String ELEMENT_XFDF = "xfdf";
    private static final String ELEMENT_FILENAME = "f";
    private static final String ELEMENT_FIELDS = "fields";
    private static final String ELEMENT_FIELD = "field";
    private static final String ELEMENT_VALUE = "value";
    private static final String ATTRIBUTE_HREF = "href";
    private static final String ATTRIBUTE_NAME = "name";
    protected String fileName = null;
    /**
     * A list rather than a map, so duplicate names are kept and written as separate field elements
     * in the order they were added.
     */
    protected List<Pair<String, String>> fields = new ArrayList<Pair<String, String>>();

    public void setFileName (String fileName) {
        this.fileName = fileName;
    }

    public void addField (String key, String value) {
        fields.add (new Pair<String, String>(key, value));
    }

    private QName toQName (String tag) {
        return new QName(XFDF_SCHEMA_NAME, tag);
    }

    public void save (OutputStream writer) throws Exception {

        XMLNode node = new XMLNode(toQName(ELEMENT_XFDF));

        // When no file name was set, the f element is left out entirely.
        if (fileName != null) {
            XMLNode fileNode = new XMLNode(toQName(ELEMENT_FILENAME));
            fileNode.setAttributeValue(ATTRIBUTE_HREF, fileName);
            node.addChild((AbstractXMLNode) fileNode);
        }

        XMLNode fieldsNode = new XMLNode(toQName(ELEMENT_FIELDS));

        for (Pair<String, String> pair : fields) {

            XMLNode fieldNode = new XMLNode(toQName(ELEMENT_FIELD));
            fieldNode.setAttributeValue(ATTRIBUTE_NAME, pair.getFirst());

            XMLNode valueNode  = new XMLNode(toQName(ELEMENT_VALUE));
            valueNode.setText(pair.getSecond());
            fieldNode.addChild((AbstractXMLNode) valueNode);

            fieldsNode.addChild((AbstractXMLNode) fieldNode);
        }

        node.addChild((AbstractXMLNode) fieldsNode);

        node.writeTo(writer);

    }

}

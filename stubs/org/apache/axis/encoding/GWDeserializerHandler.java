// Stand-in for the platform's modified Apache Axis 1.4: the SAX deserializer through which a DeserializationContext reads a value of a platform type with its GWDeserializer.
package org.apache.axis.encoding;

import org.apache.axis.Constants;
import org.apache.axis.message.SOAPHandler;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

import javax.xml.namespace.QName;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the element of a value of a platform type: the GWDeserializer creates the value for the
 * element, each child element sets a property (or adds an element to an array property, when
 * the element is repeated for it), and the GWDeserializer finishes the value once the element
 * and every value it refers to are read.
 */
public class GWDeserializerHandler extends DeserializerImpl {

    private final GWDeserializer deserializer;
    private final QName xmlType;
    private final Map arrays = new LinkedHashMap();
    private String namespace;
    private String localName;
    private DeserializationContext context;
    private boolean finished;

    /**
     * @param deserializer the deserializer of the platform type
     * @param xmlType the type of the element, unless it names its own
     */
    public GWDeserializerHandler(GWDeserializer deserializer, QName xmlType) {
        this.deserializer = deserializer;
        this.xmlType = xmlType;
    }

    public void onStartElement(String namespace, String localName, String prefix,
                               Attributes attributes, DeserializationContext context)
            throws SAXException {
        this.namespace = namespace;
        this.localName = localName;
        this.context = context;
        QName type = context.getTypeFromAttributes(namespace, localName, attributes);
        value = deserializer.createValue(namespace, localName, prefix, attributes,
                                         type == null ? xmlType : type, context);
    }

    public SOAPHandler onStartChild(String namespace, String localName, String prefix,
                                    Attributes attributes, DeserializationContext context)
            throws SAXException {
        final QName xsiType = context.getTypeFromAttributes(namespace, localName, attributes);
        final Object bean = value;
        final DeserializationContext ctx = context;
        final String childNamespace = namespace;
        final String childName = localName;
        final Attributes childAttributes = attributes;
        boolean wholeArray = Constants.equals(Constants.SOAP_ARRAY, xsiType) ||
                attributes.getValue(Constants.URI_SOAP11_ENC, Constants.ATTR_ARRAY_TYPE) != null;

        Deserializer dser;
        if (!wholeArray && deserializer.isArrayProperty(bean, xsiType, namespace, localName, attributes, context)) {
            // One element of the array property; the property is set when the value ends
            QName componentType = deserializer.getArrayComponentPropertyXSIType(bean, xsiType, namespace,
                                                                               localName, attributes, context);
            List list = (List) arrays.get(localName);
            if (list == null) {
                list = new ArrayList();
                arrays.put(localName, list);
            }
            final List elements = list;
            final int index = elements.size();
            elements.add(null);
            dser = childDeserializer(xsiType != null ? xsiType : componentType, attributes, context);
            dser.registerValueTarget(new Target() {
                public void set(Object element) {
                    elements.set(index, element);
                }
            });
        } else {
            final QName propertyType = deserializer.getPropertyXSIType(bean, xsiType, namespace, localName,
                                                                       attributes, context);
            dser = childDeserializer(xsiType != null ? xsiType : propertyType, attributes, context);
            dser.registerValueTarget(new Target() {
                public void set(Object propertyValue) throws SAXException {
                    deserializer.setPropertyValue(propertyType, childNamespace, childName, childAttributes,
                                                  bean, propertyValue, ctx);
                }
            });
        }
        addChildDeserializer(dser);
        return (SOAPHandler) dser;
    }

    private Deserializer childDeserializer(QName type, Attributes attributes, DeserializationContext context) {
        Deserializer dser = null;
        if (type != null && !context.isNil(attributes)) {
            dser = context.getDeserializerForType(type);
        }
        if (dser == null) {
            dser = new DeserializerImpl();
        }
        dser.setDefaultType(type);
        return dser;
    }

    public void characters(char[] chars, int start, int end) throws SAXException {
        if (deserializer.handlesCharacters()) {
            deserializer.characters(value, context, chars, start, end);
        } else {
            super.characters(chars, start, end);
        }
    }

    /**
     * Finishes the value once the element and the values it refers to are read, then hands it to
     * the targets.
     */
    public void valueComplete() throws SAXException {
        if (componentsReady() && !finished) {
            finished = true;
            for (java.util.Iterator it = arrays.entrySet().iterator(); it.hasNext();) {
                Map.Entry entry = (Map.Entry) it.next();
                deserializer.setArrayPropertyValue(value, (String) entry.getKey(), (List) entry.getValue());
            }
            value = deserializer.afterDeserialization(namespace, localName, value, context);
        }
        super.valueComplete();
    }
}

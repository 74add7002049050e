/*
 * Shared base for the Axis schema writers: it turns the incoming object into an IType, attaches
 * xsd documentation, and keeps generation state in the Emitter's user-data map. Under one key it
 * stores an IType-to-Element map of elements already written, so the map is shared by every writer
 * working with the same Emitter. Under the other key it stores a flag so that the shared base
 * types (the RefTypeEnum type, the abstract GWObject complex type and the GW_Events enumeration)
 * are written at most once per Emitter.
 */
package com.elnovio.pl.system.webservices.axis;

import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.pl.system.webservices.RefTypeEnum;

import gw.api.util.TypeCodeEscapeUtil;
import gw.entity.IEntityType;
import gw.lang.reflect.IEventInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.java.JavaTypes;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.TreeMap;

import javax.xml.namespace.QName;

import org.apache.axis.AxisFault;
import org.apache.axis.encoding.SchemaWriter;
import org.apache.axis.wsdl.fromJava.Emitter;
import org.apache.axis.wsdl.fromJava.Types;
import org.apache.commons.lang.StringUtils;
import org.w3c.dom.Element;
import org.w3c.dom.Text;

public abstract class BaseSOAPSchemaWriter implements SchemaWriter {
  /**
   * User-data key whose presence marks that the shared base types have already been written for
   * this Emitter.
   */
  private static final String GENED_WSDL_DEFAULT_ELEMENTS = "GENED_WSDL_DEFAULT_ELEMENTS";
  /**
   * User-data key for the IType-to-Element map of schema elements already generated.
   */
  private static final String GENED_WSDL_ELEMENTS = "GENED_WSDL_ELEMENTS";

  protected IType getType(Object obj) {
    // Any object that is not an IType is cast to Class, so any other kind of object ends in a
    // ClassCastException.
    return obj instanceof IType ? (IType) obj : TypeSystem.get((Class) obj);
  }

  protected void createSchemaDocumentation(Types types, Element simpleType, String fullDescription) {
    // A null or empty description adds no annotation at all, so passing "" is a no-op.
    if (StringUtils.isNotEmpty(fullDescription)) {
      Element annotation = types.createElement("xsd:annotation");
      simpleType.appendChild(annotation);
      Element documentation = types.createElement("xsd:documentation");
      annotation.appendChild(documentation);

      Text docString = documentation.getOwnerDocument().createTextNode(fullDescription);
      documentation.appendChild(docString);
    }
  }

  protected synchronized void addToWritten(IType type, Element element, Emitter context) {
    // The map is created lazily on first use; putting the same type again replaces the earlier
    // element.
    Map<IType, Element> written = (Map<IType, Element>) context.getUserData().get(GENED_WSDL_ELEMENTS);
    if (written == null) {
      written = new HashMap<IType, Element>();
      context.getUserData().put(GENED_WSDL_ELEMENTS, written);
    }
    written.put(type, element);
  }

  protected synchronized Element getWritten(IType type, Emitter context) {
    Element retVal = null;
    // Returns null both when nothing has been recorded for this Emitter yet and when this type has
    // no entry.
    Map written = (Map) context.getUserData().get(GENED_WSDL_ELEMENTS);
    if (written != null) {
      retVal = (Element) written.get(type);
    }
    return retVal;
  }

  protected void maybeWriteBaseTypes(Emitter context, GWTypes types) throws Exception {
    // The flag is stored only after all three writes return, so if one of them throws, a later
    // call tries the whole set again.
    if (context.getUserData().get(GENED_WSDL_DEFAULT_ELEMENTS) == null) {
      // RefTypeEnum is written first because generateGWObjectSchema looks up its QName string for
      // the refType element.
      types.writeTypeAndSubTypeForPart(TypeSystem.get(RefTypeEnum.class), context);
      writeSchemaElement(types, SOAPTypeResolver.getEntityNamespace(), generateGWObjectSchema(types, context));
      writeSchemaElement(types, SOAPTypeResolver.getEnumerationNamespace(), generateGWEventsSchema(types));
      context.getUserData().put(GENED_WSDL_DEFAULT_ELEMENTS, Boolean.TRUE);
    }
  }

  private void writeSchemaElement(Types types, String xmlNamespace, Element typeDefinition) throws AxisFault {
    types.writeSchemaElement(xmlNamespace, typeDefinition);
  }

  private Element generateGWEventsSchema(Types types) throws Exception {
    // Several entity types can expose the same event, so this set keeps each event from producing
    // more than one enumeration value.
    HashSet<IEventInfo> eventsProcessed = new HashSet<IEventInfo>();
    Element typeDefinition = types.createElement("simpleType");
    typeDefinition.setAttribute("name", "GW_Events");
    createSchemaDocumentation(types, typeDefinition, "Typelist containing all events that can be fired");
    Element restriction = createEnumRestrictionElement(types, typeDefinition);

    // Keyed by the escaped event name, so the values come out alphabetically sorted; if two events
    // escape to the same string, the one seen later replaces the earlier.
    TreeMap<String, Element> elements = new TreeMap<String, Element>();
    for (Object o : MetadataDependencies.getIntrinsicTypeFactory().getAllEntityTypes()) {
      IEntityType classData = (IEntityType) o;
      for (IEventInfo eventInfo : classData.getTypeInfo().getEvents()) {
        if (!eventsProcessed.contains(eventInfo)) {
          eventsProcessed.add(eventInfo);
          String typeCodeFieldValue = TypeCodeEscapeUtil.convertTypeCodeToSafeString(eventInfo.getName());
          Element tkElem = createEnumValueElement(types, typeCodeFieldValue, eventInfo.getDescription());
          elements.put(typeCodeFieldValue, tkElem);
        }
      }
    }
    for (Element element : elements.values()) {
      restriction.appendChild(element);
    }
    return typeDefinition;
  }

  private Element generateGWObjectSchema(GWTypes types, Emitter context) throws Exception {
    Element retVal = types.createElement("complexType");
    // Registers GWObject as the written element for KeyableBean, so getWritten lookups for that
    // type return this complex type.
    addToWritten(TypeSystem.get(KeyableBean.class), retVal, context);
    retVal.setAttribute("abstract", "true");
    retVal.setAttribute("name", "GWObject");
    Element all = types.createElement("sequence");
    retVal.appendChild(all);
    Element refType = types.createElement("element");
    refType.setAttribute("maxOccurs", "1");
    refType.setAttribute("minOccurs", "0");
    refType.setAttribute("name", "refType");
    String typeString = types.getTypeQNameString(TypeSystem.get(RefTypeEnum.class));
    refType.setAttribute("type", typeString);
    all.appendChild(refType);

    QName xmlType = types.getTypeQName(String.class);
    // Makes sure the string type is written and uses the QName it returns as the type of the
    // PublicID element.
    QName typeQName = types.writeTypeAndSubTypeForPart(JavaTypes.STRING(), xmlType, context);
    String elementType = types.getQNameString(typeQName);
    Element elem = types.createElement("PublicID", elementType, true, true, all.getOwnerDocument());
    createSchemaDocumentation(types, elem, "");
    all.appendChild(elem);
    return retVal;
  }

  private Element createEnumRestrictionElement(Types types, Element simpleType) {
    Element restriction = types.createElement("restriction");
    simpleType.appendChild(restriction);
    // Enumerations built on this restriction are string values, one xsd:enumeration child per
    // allowed value.
    restriction.setAttribute("base", "xsd:string");
    return restriction;
  }

  private Element createEnumValueElement(Types types, String value, String docs) {
    Element retVal = types.createElement("xsd:enumeration");
    retVal.setAttribute("value", value);
    createSchemaDocumentation(types, retVal, docs);
    return retVal;
  }
}

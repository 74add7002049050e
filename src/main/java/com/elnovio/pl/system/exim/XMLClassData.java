/*
 * Maps entity types and beans to and from XML: it builds XML Schema complex types for entities,
 * writes beans as elements, and reads elements back into beans. All three paths share
 * getOrderedFields, which caches a name-sorted list of exportable properties for each entity. Each
 * path sends every field, by kind (typekey, real or edge link, array, plain column), to
 * XMLTypeKeyData, XMLForeignKeyData, XMLArrayData or XMLFieldData. Export returns related beans
 * that the caller should also write. Import resolves or creates a bean from its public-id, then
 * fills its fields; problems go to the error log, and the field or entity is skipped.
 */
package com.elnovio.pl.system.exim;

import com.elnovio.commons.entity.Loadable;
import com.elnovio.commons.entity.type.EntityUtil;
import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.commons.entity.type2.IEntityTypeInternal;
import com.elnovio.commons.entity.type2.ILinkPropInfoInternal;
import com.elnovio.commons.entity.type2.IMonetaryAmountPropertyInfoInternal;
import com.elnovio.commons.metadata.types.DynPropertyInfo;
import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;
import com.elnovio.pl.domain.validation.impl.ValidatableInternal;
import com.elnovio.pl.system.entity.Subtype;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.datatype.DataTypes;
import gw.datatype.IDataType;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.internal.xml.XMLWriter;
import gw.lang.parser.CICS;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.TypeSystem;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.util.ExceptionUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XMLClassData
{
  public static final String PUBLIC_ID = "public-id";
  public static final String XSD_TYPE_SUFFIX = "XSDType";
  public static final String XSD_OWNED_BY_SUFFIX = "OwnedBy";

  // XML Schema types for the public-id attribute:
  static final String publicIdType = "xsd:string";
  /**
   * Used in place of xsd:string when appendPublicIdXSDAttribute is called with typekeyLike true.
   */
  static final String typekeyLikePublicIdType = "GosuIdentifierType";

  /**
   * Plain type name without the OwnedBy suffix, as used for top-level entity types.
   */
  final static String getTypeNameForEntity(IEntityType entity)
  {
    return getTypeNameForEntity(entity, null);
  }

  /**
   * Renders a DOM subtree as indented text for inspection. Only element children are printed; text
   * and comment nodes are dropped.
   */
  public static String dumpXML(Node rootNode) {
    StringBuilder sb = new StringBuilder();
    String spacer = "";
    dumpXML(sb, rootNode, spacer);
    return sb.toString();
  }

  /**
   * Each level indents by two spaces. The opening tag's ">" is appended lazily on the first
   * element child, so a leaf becomes self-closing. For example, element a with one child b yields
   * "\n<a>\n  <b/>\n  </a>".
   */
  private static void dumpXML(StringBuilder sb, Node node, String spacer) {
    sb.append("\n").append(spacer).append("<").append(node.getNodeName());
    NamedNodeMap attributes = node.getAttributes();
    // Only Element nodes have a non-null attribute map, so the root passed in must be an element;
    // the recursion itself only ever descends into elements.
    for (int i = 0; i != attributes.getLength(); i++) {
      Attr attr = (Attr) attributes.item(i);
      sb.append(" ").append(attr.getName()).append("=\"").append(attr.getValue()).append("\"");
    }

    NodeList nl = node.getChildNodes();
    boolean hasChildren = false;
    for (int i=0; i < nl.getLength(); i++) {
      Node child = nl.item(i);
      if (child instanceof Element) {
        if (! hasChildren) {
          sb.append(">");
        }
        dumpXML(sb, nl.item(i), spacer + "  ");
        hasChildren = true;
      }
    }

    if (! hasChildren) {
      sb.append("/>");
    } else {
      sb.append("\n").append(spacer).append("  </").append(node.getNodeName()).append(">");
    }
  }

  /**
   * Appends "XSDType", plus "OwnedBy" and the key name when a reverse key is given. For example,
   * entity Contact with reverse key Account gives ContactXSDTypeOwnedByAccount.
   */
  static String getTypeNameForEntity(IEntityType entity, IEntityPropertyInfo reverseFk)
  {
    return entity.getRelativeName() + XSD_TYPE_SUFFIX +
            (reverseFk == null ? "" : XSD_OWNED_BY_SUFFIX + reverseFk.getName());
  }

  /**
   * Comparator that compares two fields to order them.
   */
  public static final Comparator FIELD_COMPARATOR = new Comparator()
  {
    // Orders by property name with String.compareTo, which is case-sensitive (uppercase sorts
    // before lowercase), so cached lists and exported elements keep a stable order.
    public int compare(Object o1, Object o2)
    {
      IEntityPropertyInfo f1 = (IEntityPropertyInfo)o1;
      IEntityPropertyInfo f2 = (IEntityPropertyInfo)o2;
      return f1.getName().compareTo(f2.getName());
    }
  };

  // ---------- XML Schema (XSD) generation methods -----------------------------------

  public static void xsdGenerate(Node node, IEntityTypeInternal entity)
  {
    // Root call: with no owning foreign key, the type gets the plain name, and it gets a public-id
    // attribute when keyable.
    generateTypesForEntity(node, entity, null, null, "");
  }

  /**
   * Builds complexType > choice > sequence. For an owned-by variant (foreign key non-null), the
   * choice first receives one alternative per owning array, and the owning key is left out of the
   * field sequence.
   */
  private static void generateTypesForEntity(Node node, IEntityTypeInternal entity, IEntityPropertyInfo foreignKeyUsedByOwnedArray, IArrayPropertyInfo[] ownedArraysUsingForeignKey, String path)
  {
    Element complexType = node.getOwnerDocument().createElement("xsd:complexType");
    String value = getTypeNameForEntity(entity, foreignKeyUsedByOwnedArray);
    complexType.setAttribute("name", value);
    node.appendChild(complexType);

    Element choice = node.getOwnerDocument().createElement("xsd:choice");
    complexType.appendChild(choice);

    if (foreignKeyUsedByOwnedArray != null)
    {
      addOptionalForeignKeysForOwnedArrays(ownedArraysUsingForeignKey, choice);
    }

    Element seq = node.getOwnerDocument().createElement("xsd:sequence");
    choice.appendChild(seq);

    List fields = getOrderedFields(entity);

    for (int i=0; i < fields.size(); i++)
    {
      IEntityPropInfoInternal field = (IEntityPropInfoInternal)fields.get(i);
      generateXsdForFieldOnEntity(field, seq, foreignKeyUsedByOwnedArray);
    }

    // The public-id attribute is only added to top-level keyable types; both flags false select
    // xsd:string.
    if (foreignKeyUsedByOwnedArray == null && entity.isKeyable()) {
      appendPublicIdXSDAttribute(complexType, false, false);
    }
  }

  /**
   * Each owning array adds an alternative sequence holding exactly one element, named after the
   * array and typed PublicIdType. These alternatives precede the field sequence appended
   * afterwards to the same xsd:choice.
   */
  private static void addOptionalForeignKeysForOwnedArrays(IArrayPropertyInfo[] ownedArrays, Element elem)
  {
    for (int i = 0; i < ownedArrays.length; i++)
    {
      IArrayPropertyInfo arrayPropertyInfo = ownedArrays[i];

      Element seq = elem.getOwnerDocument().createElement("xsd:sequence");
      elem.appendChild(seq);

      Element fk = elem.getOwnerDocument().createElement("xsd:element");
      fk.setAttribute("maxOccurs", "1");
      fk.setAttribute("minOccurs", "1");
      fk.setAttribute("name", arrayPropertyInfo.getName());
      fk.setAttribute("type", "PublicIdType");
      seq.appendChild(fk);
    }
  }

  /**
   * The branch order matters because a field can match more than one test: typekeys win over
   * links, and links over arrays. Virtual non-edge links never get here, because getOrderedFields
   * filters them out.
   */
  private static void generateXsdForFieldOnEntity(IEntityPropInfoInternal field, Element node, IEntityPropertyInfo foreignKeyUsedByInlineOwnedArray)
  {
    if (field.isTypekey())
    {
      XMLTypeKeyData.xsdGenerate(node, field.asTypekey(), field.allowNullValue());
    }
    else if (field.isLink() && (!field.asLink().isVirtual() || field.asLink().isEdgeLink()))
    {
      // In the owned-by variant, the link back to the owner is skipped, since the owner is
      // expressed by the choice alternatives instead.
      if (foreignKeyUsedByInlineOwnedArray == null || !field.getName().equals(foreignKeyUsedByInlineOwnedArray.getName()))
        XMLForeignKeyData.xsdGenerate(node, field.asLink(), field.requiresUserSuppliedValue());
    }
    else if (field.isArray())
    {
      // only arrays whose reverse link is a real (non-virtual) link are generated
      IEntityPropertyInfo associatedProperty = field.asArray().getAssociatedProperty();
      // An array with no associated property produces no schema element.
      if (associatedProperty != null) {
        ILinkPropInfoInternal reverseLink = InternalMethods.asIEntityPropInfoInternal( associatedProperty).asLink();
        if (reverseLink != null &&
              !reverseLink.isVirtual() && !(InternalMethods.asIEntityPropInfoInternal(field.asArray().getAssociatedProperty()).asLink().isVirtual())) {
            XMLArrayData.xsdGenerate(node, field.asArray());
        }
      }
    }
    else if (!(field instanceof IMonetaryAmountPropertyInfoInternal)) // monetary amount fields are skipped
    {
      XMLFieldData.xsdGenerate(node, field);
    }
  }

// ------------------------------------- ordering fields & import & export methods -----------------------------------------------

  /** Ordered fields per entity; cleared when the type system checksum changes */
  private final static Map _fieldsMap = new HashMap();
  /**
   * -1 differs from any checksum seen so far, so the first getOrderedFields call always clears the
   * map and records the current checksum.
   */
  private static int _typeSystemChecksum = -1;

  /** Array of all fields that can't be exported to or imported from XML */
  private static DynPropertyInfo[] IGNORE_FIELDS;
  /**
   * Collects properties that are never written or read: editable retireable fields, validation
   * fields, the load command id and the subtype. The concrete type is already carried by the
   * element name that import resolves.
   */
  static
  {
    List ignoreFields = new ArrayList();
    ignoreFields.addAll(Arrays.asList(RetireableInternal.EDITABLE_RETIREABLE_FIELDS));
    ignoreFields.addAll(Arrays.asList(ValidatableInternal.VALIDATION_FIELDS));
    ignoreFields.add(Loadable.LOADCOMMANDID_DYNPROP);
    ignoreFields.add(Subtype.SUBTYPE_DYNPROP);
    IGNORE_FIELDS = (DynPropertyInfo[])ignoreFields.toArray(new DynPropertyInfo[ignoreFields.size()]);
  }

  /**
   * Returns the cached list itself, so callers share it and must not modify it. Lookup,
   * invalidation and filling all happen under the map's lock. A field is kept when it is not a
   * primary key, not ignored, not a virtual non-edge link, and is a non-denormalized column, array
   * or link.
   */
  public static List getOrderedFields(IEntityTypeInternal entity)
  {
    synchronized (_fieldsMap)
    {
      List fields = (List)_fieldsMap.get(entity);

      int refreshedChecksum = gw.lang.reflect.TypeSystem.getRefreshChecksum();
      if (_typeSystemChecksum != refreshedChecksum)
      {
        // A checksum change drops every entry and discards the list just read, since it may
        // describe stale type info.
        fields =  null;
        _fieldsMap.clear();
        _typeSystemChecksum = refreshedChecksum;
      }

      if (fields == null)
      {
        fields = new ArrayList();
        Iterator iter = entity.getEntityProperties();
        while (iter.hasNext())
        {
          IEntityPropInfoInternal field = (IEntityPropInfoInternal)iter.next();
          if (!isPrimaryKey(field) && !isIgnoreField(field) &&
            (!field.isLink() || !field.asLink().isVirtual() || field.asLink().isEdgeLink()) && field.isNonDenormColumnOrArrayOrLink())
          {
            fields.add(field);
          }
        }
        Collections.sort(fields, FIELD_COMPARATOR);
        _fieldsMap.put(entity, fields);
      }
      return fields;
    }
  }

  /**
   * Resolves each child element to a property of the entity and imports it by kind. The kind tests
   * are in the same order as schema generation and export, so the three paths agree.
   */
  private static void importFields(List<XMLImport.ImportNode> fieldNodes, IEntityType classData, ImportManager manager, KeyableBean bean)
  {
    for (XMLImport.ImportNode fieldNode : fieldNodes) {
      String fieldName = fieldNode.getNodeName();
      if (fieldName.startsWith("#")) // Skip #comment & #text nodes
      {
        continue;
      }
      IPropertyInfo property = classData.getTypeInfo().getProperty(fieldName);
      // Fallback for key-style names: a name ending in "id" in any case loses its last two
      // characters. For example, "AccountID" retries as "Account".
      if (property == null && fieldName.toLowerCase().endsWith("id"))
      {
        property = classData.getTypeInfo().getProperty( fieldName.substring( 0, fieldName.length() - 2 ) );
      }
      if (property == null || !(property instanceof IEntityPropInfoInternal))
      {
        // Unknown names and properties that are not entity properties are logged against the bean
        // and skipped; the remaining fields still import.
        manager.getErrorLog().add(bean, fieldName, "The field \"" + fieldName + "\" doesn't exist on \"" + classData.getRelativeName() + "\"; ignoring the field");
        continue;
      }
      else
      {
        IEntityPropInfoInternal field = (IEntityPropInfoInternal)property;
        try
        {
          if (field.isTypekey())
          {
            XMLTypeKeyData.xmlImport(fieldNode, field.asTypekey(), manager, bean);
          }
          else if (field.isLink() && (!field.asLink().isVirtual() || field.asLink().isEdgeLink()))
          {
            XMLForeignKeyData.xmlImport(fieldNode, field.asLink(), manager, bean);
          }
          else if (field.isArray())
          {
            XMLArrayData.xmlImport(fieldNode, field.asArray(), manager, bean);
          }
          else
          {
            XMLFieldData.xmlImport(fieldNode, field, manager, bean);
          }
        }
        catch (Throwable t)
        {
          // Any failure in one field is logged with the cause returned by
          // ExceptionUtil.findExceptionCause, and import continues with the next field.
          Throwable t1 = ExceptionUtil.findExceptionCause(t);
          manager.getErrorLog().add(bean, field.getName(), "Unexpected error: " + t1.toString() + "; skipping field");
        }
      }
      fieldNode = fieldNode.getNextSibling();
    }
  }

  /**
   * Forwards its boolean as followReferences and passes copyVirtual as false.
   */
  static List xmlExport(XMLWriter xmlWriter, EximLog log, KeyableBean bean, boolean expandVirtualArrays) throws IOException {
    return xmlExport(xmlWriter, log, bean, expandVirtualArrays, false);
  }

  /**
   * Writes the given bean as an XML element.
   * @param followReferences true: go deep --> export child beans too.
   * @return beans referenced by the exported bean that should be exported as well
   */
  static List<Bean> xmlExport(XMLWriter xmlWriter, EximLog log, KeyableBean bean, boolean followReferences, boolean copyVirtual) throws IOException
  {
    // Beans are inserted at index 0, so the beans found for later fields come before those of
    // earlier fields in the returned list.
    List<Bean> additionalEntities = new ArrayList<Bean>();

    IEntityTypeInternal classData = (IEntityTypeInternal)bean.getIntrinsicType();
    String externalID = bean.getPublicID();
    // A bean without a public id is written with an empty attribute. On import, a blank public-id
    // is rejected for a root element and makes a new bean inside a container.
    if (externalID == null)
    {
      externalID = "";
    }
    xmlWriter.startElement(classData.getRelativeName());
    xmlWriter.addAttribute(XMLClassData.PUBLIC_ID, externalID);

    List fields = getOrderedFields(classData);

    for (int i=0; i < fields.size(); i++)
    {
      IEntityPropInfoInternal field = (IEntityPropInfoInternal) fields.get(i);
      // Edge-FK arrays are never written. Other non-owned arrays are written only when both
      // copyVirtual and followReferences are true.
      if (!field.isArray() || !field.asArray().isEdgeFKArray())
      {
        if (!field.isArray() || field.asArray().isOwned() || (copyVirtual && followReferences))
        {
          try
          {
            if (field.isTypekey())
            {
              XMLTypeKeyData.xmlExport(xmlWriter, field.asTypekey(), bean);
            }
            else if (field.isLink() && (!field.asLink().isVirtual() || field.asLink().isEdgeLink()))
            {
              // The linked bean is returned for the caller to export, but only when going deep.
              final KeyableBean likeBean = XMLForeignKeyData.xmlExport(xmlWriter, field.asLink(), bean);
              if (followReferences && likeBean != null) {
                additionalEntities.add(0, likeBean);
              }
            }
            else if (field.isLink() && field.asLink().isVirtual())
            {
              additionalEntities.add(0, (Bean) bean.getFieldValue(field));
            }
            else if (field.isArray())
            {
              // The array's elements are written inline; the returned member beans are queued only
              // when going deep.
              List<Bean> arrayEntities = XMLArrayData.xmlExport(xmlWriter, field.asArray(), log, bean, followReferences);
              if (followReferences && arrayEntities != null) {
                additionalEntities.addAll(0, arrayEntities);
              }
            }
            else
            {
              XMLFieldData.xmlExport(xmlWriter, field, bean);
            }
          }
          catch (Throwable t)
          {
            // A failing field is logged and skipped, and the element is still closed below, so the
            // output stays well-formed.
            t.printStackTrace();
            log.add(bean, field.getName(), "Unexpected error: " + t.getMessage() + "; skipping field");
          }
        }
      }
    }

    xmlWriter.endElement();
    return additionalEntities;
  }

  /**
   * Imports each child entity node of the given node and returns the imported beans.
   */
  static List xmlImportBeanList(XMLImport.ImportNode node, ImportManager manager, KeyableBean container)
  {
    // Children that yield null (text or comment nodes, rejected entities) are left out of the
    // result.
    List beanList = new ArrayList();
    for (XMLImport.ImportNode entityNode : node.getChildNodes()) {
      KeyableBean bean = xmlImportBeanNode(entityNode, manager, container);
      if (bean != null) {
        beanList.add(bean);
      }
    }
    return beanList;
  }

  /**
   * @param container is the bean owning the array this bean is imported from. May be null in the case of root beans.
   */
  static KeyableBean xmlImportBeanNode(XMLImport.ImportNode entityNode, ImportManager manager, KeyableBean container)
  {
    // Checks run in order: the name must resolve to an entity type, the type must be keyable, then
    // it must be concrete. Each failure logs an error and returns null.
    if (entityNode.getNodeName().startsWith("#")) // Skip #comment & #text nodes
    {
      return null;
    }

    // Verify that the entity is a valid entity & is concrete
    String entityName = entityNode.getNodeName();
    // EntityUtil.getEntityTypeName turns the element name into the full type name, and
    // getByFullNameIfValid returns null for an unknown name.
    IEntityTypeInternal classData = (IEntityTypeInternal)gw.lang.reflect.TypeSystem.getByFullNameIfValid(EntityUtil.getEntityTypeName(entityName));
    if (classData == null)
    {
      manager.getErrorLog().add("\"" + entityName + "\" is not a valid name of an entity; skipping entity");
      return null;
    }
    else if (!classData.isKeyable())
    {
      manager.getErrorLog().add(classData, "\"" + entityName + "\" is a non-keyed entity; non-keyed entities cannot be imported; skipping entity");
      return null;
    }
    else if (classData.isAbstract())
    {
      manager.getErrorLog().add(classData, "\"" + entityName + "\" is abstract; abstract entities can't " +
        " be imported, only a concrete sub-type instance can be imported; skipping entity");
      return null;
    }

    try
    {
      KeyableBean bean = null;
      XMLImport.ImportNode keyElem = entityNode;

      // Load an existing instance of this entity or create a new instance
      String externalID = keyElem.getAttribute(PUBLIC_ID);
      // A blank public-id is accepted only for a contained bean. Each such element creates a fresh
      // instance, with no lookup.
      if (StringUtils.isBlank(externalID))
      {
        if (container == null) {
          manager.getErrorLog().add(classData, "Must define a \"" + PUBLIC_ID + "\" attribute to identify the entity; skipping entity");
          return null;
        } else {
          bean = manager.newBeanInstance(classData);
        }
      }
      else
      {
        // A null from the manager skips the entity without an error logged here.
        bean = manager.getOrCreateNewBeanFromPublicId(classData, externalID);
        if (bean == null)
        {
          return null;
        }
      }
      // Fields are imported only after the bean is resolved, so values land on the existing or the
      // new instance alike.
      importFields(entityNode.getChildNodes(), classData, manager, bean);
      return bean;
    }
    catch (Throwable t)
    {
      // Any other failure rejects the whole entity: it is logged against the type and null is
      // returned.
      t.printStackTrace();
      manager.getErrorLog().add(classData, "Unexpected error: " + t.getMessage() + "; skipping entity");
      return null;
    }
  }

  /**
   * Primary-key status comes from the property's data type; a property with no data type counts as
   * not a primary key.
   */
  public static boolean isPrimaryKey(IEntityPropertyInfo field)
  {
    IDataType dataType = DataTypes.get(field);
    return (dataType != null && dataType.asPersistentDataType().isPrimaryKey());
  }

  /**
   * Linear scan comparing each ignored property's name with CICS.get of the field name, using
   * equals.
   */
  public static boolean isIgnoreField(IEntityPropertyInfo field)
  {
    for (int cntr = 0; cntr < IGNORE_FIELDS.length; cntr++)
    {
      if (IGNORE_FIELDS[cntr].getPropertyName().equals(CICS.get(field.getName())))
      {
        return true;
      }
    }
    return false;
  }


  // ---------- XML Schema (XSD) generation methods -----------------------------------

  /**
   * Adds the attribute "public-id" to the given complexType element
   * @param typekeyLike true to use the typekey-like identifier type; false to use xsd:string
   */
  static void appendPublicIdXSDAttribute(Element node, boolean typekeyLike, boolean nullOk)
  {
    // Selects between the two constants declared at the top of the class.
    final String type = typekeyLike ? typekeyLikePublicIdType : publicIdType;
    XSDUtil.appendXSDAttribute(node, PUBLIC_ID, type, nullOk);
  }

}

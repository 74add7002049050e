package com.elnovio.pl.system.exim;

import com.elnovio.commons.entity.type2.IArrayPropInfoInternal;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.internal.xml.XMLWriter;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.util.Assert;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

class XMLArrayData {

  /**
   * Appends an optional xsd:element for the array, holding a sequence of its
   * component entity when that entity is not abstract.
   */
  static void xsdGenerate(Node node, IArrayPropInfoInternal array) {
    IEntityType arrayData = array.getComponentEntityType();

    Element elem = node.getOwnerDocument().createElement("xsd:element");
    elem.setAttribute("name", array.getName());
    elem.setAttribute("minOccurs", "0");
    elem.setAttribute("maxOccurs", "1");
    node.appendChild(elem);

    Element complex = node.getOwnerDocument().createElement("xsd:complexType");
    elem.appendChild(complex);

    Element seq = node.getOwnerDocument().createElement("xsd:sequence");
    complex.appendChild(seq);

    if (!arrayData.isAbstract()) {
      createOwnedArrayElement(seq, arrayData.getRelativeName());
    }
  }

  private static void createOwnedArrayElement(Node seq, String entityName) {
    Element elem = seq.getOwnerDocument().createElement("xsd:element");
    String inlineType = entityName + "XSDType";
    elem.setAttribute("name", entityName);
    elem.setAttribute("type", inlineType);
    elem.setAttribute("minOccurs", "0");
    elem.setAttribute("maxOccurs", "unbounded");
    seq.appendChild(elem);
  }

  /**
   * Imports the array. Owned elements are imported and attached to the container, and
   * current elements missing from the import are removed; otherwise link references
   * are registered by public id.
   */
  static void xmlImport(XMLImport.ImportNode node, IArrayPropertyInfo field, ImportManager manager, KeyableBean bean) {
    // Assert.check takes a message that is null when the condition holds, so a non-null string
    // fails with that text.
    Assert.check(bean != null ? null : "Containing bean is null.  Possibly a wrong parent type in your array entry.");
    Assert.check(bean.getID() != null ? null : "Containers id is null.  Perhaps you have a duplicate entity with the same id?");

    // Owned arrays carry their elements inline; non-owned arrays carry only public-id references
    // resolved later.
    if (field.isOwned()) {
      KeyableBean[] current = (KeyableBean[]) bean.getFieldValue(field);
      Set<Key> importedBeanKeyList = new HashSet<Key>();

      List<KeyableBean> beanList = XMLClassData.xmlImportBeanList(node, manager, bean);
      for (KeyableBean arrayBean : beanList) {
        // Keys of imported elements, used below to drop current elements not present in the
        // import.
        importedBeanKeyList.add(arrayBean.getID());
        // Get the foreign key field.  We'll need it to check that the export and the import are consistent.
        IEntityPropertyInfo fkToContainerProp = InternalMethods.asIArrayPropInfoInternal(field).getAssociatedProperty();
        Key fkToContainer = (Key) InternalMethods.asKeyableBeanInternal(arrayBean).getRawFieldValue(fkToContainerProp);
        // If the array bean's foreign key field to its container points to something other than this container,
        // add that as an error; but in any case, fix the array bean's foreign key field to point to this container.
        if (fkToContainer == null || fkToContainer.getValue() != bean.getID().getValue()) {
          arrayBean.setFieldValue(fkToContainerProp, bean.getID());
          if (fkToContainer != null && fkToContainer.getValue() != bean.getID().getValue()) {
            String reason="refers to the wrong container";
            manager.getErrorLog().add(bean, fkToContainerProp.getName(),  "The foreign key " + reason +"; setting field to " + toString(bean));

          }
        }
      }

      // Runs after all imports, so an element both current and imported is kept; any element
      // absent from the import is removed.
      for (KeyableBean aCurrent : current) {
        if (!importedBeanKeyList.contains(aCurrent.getID())) {
          InternalMethods.asKeyableBeanInternal(bean).removeArrayElement(field, aCurrent);
        }
      }
    } else {
      for (XMLImport.ImportNode entityNode : node.getChildNodes()) {
        // Skips DOM text and comment nodes, whose names start with "#".
        if (entityNode.getNodeName().startsWith("#")) {
          continue;
        }

        // Link is only recorded here; the referenced bean is resolved by the manager later.
        String externalID = entityNode.getAttribute("public-id");

        manager.addLinkReference(bean, field, externalID);
      }
    }
  }

  /**
   * Export to the currently configured XMLWriter.
   * Owned elements are written in full; other elements are written as
   * public-id references. Returns the beans that were referenced.
   */
  static List xmlExport(XMLWriter builder, IArrayPropInfoInternal field, EximLog log, KeyableBean container, boolean followReferences) throws IOException {
    List returnBeans = new ArrayList();

    KeyableBean[] arrayBeans = (KeyableBean[]) container.getFieldValue(field);

    // A null or empty array still produces an empty element, so import sees the field as present.
    if (arrayBeans != null && arrayBeans.length > 0) {
      builder.startElement(field.getName());

      // Order all export output, as otherwise comparing differences
      // between runs is nearly impossible.
      Arrays.sort(arrayBeans, KeyableBeanComparator.PUBLIC_ID_COMPARATOR);

      for (KeyableBean arrayBean : arrayBeans) {
        if (field.isOwned()) {
          // Owned elements are written in full, and the beans they reference are gathered for the
          // caller.
          returnBeans.addAll(XMLClassData.xmlExport(builder, log, arrayBean, followReferences));
        } else {
          String externalID = arrayBean.getPublicID();
          // A null public id is written as an empty attribute rather than omitted.
          if (externalID == null) externalID = "";

          builder.writeElement(
              arrayBean.getIntrinsicType().getRelativeName(),
              Collections.singletonMap("public-id", externalID),
              null
          );
          returnBeans.add(arrayBean);
        }
      }

      builder.endElement();
    } else {
      // just write an empty element for the array name
      builder.writeElement(field.getName(), Collections.EMPTY_MAP, null);
    }

    return returnBeans;
  }

  /**
   * Builds an error-log label such as "Contact(abc:1)", the entity name plus the public id for
   * keyable beans.
   */
  private static String toString(Bean e) {
    String entityName = e.getIntrinsicType().getRelativeName();

    String key = "";
    if (e instanceof KeyableBean) {
      KeyableBean k = (KeyableBean) e;
      key = "(" + k.getPublicID() + ")";
    }

    return entityName + key;
  }
}

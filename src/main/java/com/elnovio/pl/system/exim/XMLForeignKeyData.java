/*
 * Handles link (foreign-key) fields in entity XML. The schema types each link by public ID, and
 * import only records each reference with the ImportManager instead of resolving it. Export writes
 * the referenced bean's public ID as an attribute, loading that bean from the stored Key through
 * the source bean's bundle. It returns the bean so the caller can reach it.
 */
package com.elnovio.pl.system.exim;

import com.elnovio.pl.system.internal.InternalMethods;

import gw.entity.ILinkPropertyInfo;
import gw.internal.xml.XMLWriter;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

import org.w3c.dom.Node;

/**
 * Class for handling foreign keys used in Entity XML import / export.
 */

public class XMLForeignKeyData
{
  /**
   * Type names for link elements; xsdGenerate picks the required or the nullable public-ID type.
   */
  public static final String OPTIONAL_PUBLIC_ID_TYPE = "PublicIdNullableType";
  public static final String PUBLIC_ID_TYPE = "PublicIdType";
  public static final String TYPEKEY_LIKE_PREFIX = "TypeKeyLike";
  public static final String TYPEKEY_LIKE_OPTIONAL_PUBLIC_ID_TYPE = "TypeKeyLikePublicIdNullableType";
  public static final String TYPEKEY_LIKE_PUBLIC_ID_TYPE = "TypeKeyLikePublicIdType";

  /**
   * Generates schema data for one FK column of an entity.
   */
  static void xsdGenerate(Node node,
                          ILinkPropertyInfo fk,
                          boolean valueRequired)
  {
    // Required links use PublicIdType and others PublicIdNullableType; the same flag also sets the
    // element's required marker.
    XSDUtil.appendXSDElement(node, fk.getName(), valueRequired ? PUBLIC_ID_TYPE : OPTIONAL_PUBLIC_ID_TYPE, valueRequired);
  }

  /**
   * Imports a FK column of an entity, registering the link reference with the manager.
   */
  static void xmlImport(XMLImport.ImportNode node,
                        ILinkPropertyInfo fk,
                        ImportManager manager,
                        KeyableBean bean)
  {
    // Only the public-id attribute is read. XMLImport.importXML calls checkForeignKeys after the
    // whole parse has finished.
    String externalID = node.getAttribute("public-id");
    manager.addLinkReference(bean, fk, externalID);
  }

  static KeyableBean xmlExport(XMLWriter xmlBuilder,
                               ILinkPropertyInfo fk,
                               KeyableBean bean) throws IOException
  {
    String fieldNameAsObject = fk.getName();

    Map attributes = Collections.EMPTY_MAP;
    KeyableBean fkRef = null;
    // A null Key means no link: the element is written without attributes and null is returned.
    Key id = (Key) InternalMethods.asKeyableBeanInternal(bean).getRawFieldValue(fk);
    if (id != null)
    {
      // Resolves the Key through the source bean's bundle so the referenced bean's public ID can
      // be written.
      fkRef = bean.getBundle().loadBean(id);
      attributes = Collections.singletonMap("public-id", fkRef.getPublicID());
    }
    xmlBuilder.writeElement(fieldNameAsObject, attributes, null);
    return fkRef;
  }

  static KeyableBean getBeanForXMLExport(ILinkPropertyInfo fk,
                                         KeyableBean bean)
  {
    Map attributes = Collections.EMPTY_MAP;
    KeyableBean fkRef = null;
    // Same lookup as xmlExport, but nothing is written; returns null when the link is empty.
    Key id = (Key) InternalMethods.asKeyableBeanInternal(bean).getRawFieldValue(fk);
    if (id != null)
    {
      fkRef = bean.getBundle().loadBean(id);
    }
    return fkRef;
  }
}

/*
 * Handles typekey fields in entity XML: the schema types each field by its typelist's name, import
 * reuses the intrinsic-field path, and export writes the typekey's code as element text.
 */
package com.elnovio.pl.system.exim;

import com.elnovio.commons.entity.type2.ITypekeyPropInfoInternal;

import gw.entity.ITypekeyPropertyInfo;
import gw.entity.TypeKey;
import gw.internal.xml.XMLWriter;
import gw.pl.persistence.core.entity.KeyableBean;

import java.io.IOException;
import java.util.Collections;

import org.w3c.dom.Node;

/**
 * Handles XSD generation, import and export of typekey fields.
 */
class XMLTypeKeyData
{
  static void xsdGenerate(Node node,
                          ITypekeyPropInfoInternal tk,
                          boolean nullOk)
  {
    String typeListName = tk.getTypeList().getRelativeName();
    // Nullable fields refer to the typelist name with _nullable appended, e.g. a typelist named
    // Color gives Color_nullable. XMLTypeListData.generate names the base simple type with the
    // same relative name.
    if (nullOk)
    {
      typeListName += "_nullable";
    }
    XSDUtil.appendXSDElement(node, tk.getName(), typeListName, tk.requiresUserSuppliedValue());
  }

  static void xmlImport(XMLImport.ImportNode node,
                        ITypekeyPropertyInfo field,
                        ImportManager manager,
                        KeyableBean bean)
  {
    // The element text is the typekey code, which is converted and error-handled like any
    // intrinsic field.
    XMLFieldData.xmlImport(node, field, manager, bean);
  }

  /**
   * Handles Export of a TypeKey column.
   */
  static void xmlExport(XMLWriter xmlWriter,
                        ITypekeyPropertyInfo field,
                        KeyableBean bean) throws IOException
  {
    TypeKey tk = (TypeKey) bean.getFieldValue(field);

    // An empty typekey writes a null value, matching the empty element that import turns back into
    // null.
    String strValue = (tk == null) ? null : tk.getCode();

    xmlWriter.writeElement(field.getName(), Collections.<String, String>emptyMap(), strValue);

  }
}

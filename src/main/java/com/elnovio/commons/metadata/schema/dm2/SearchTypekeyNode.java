/*
 * A search denorm column that copies a typekey: the sourceTypekey attribute names the typekey on
 * the source entity, and the typelist name and data are taken from that source typekey. No
 * default, typefilter or keyfilters of its own are declared, and it is never nullable for SOAP.
 */
package com.elnovio.commons.metadata.schema.dm2;

import com.elnovio.commons.metadata.schema.typelists2.TypelistNode;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.Collections;
import java.util.List;

public class SearchTypekeyNode
    extends SearchFieldNode
    implements ITypekeyNode
{
  public static String getClassDescription()
  {
    return null;
  }

  public static final XMLAttributeDeclaration<String> SOURCE_TYPEKEY = XMLNodeMetadataBuilder.attribute("sourceTypekey", String.class).required().withDescription("Name of the typekey on the source entity, whose value this typekey will copy").build();

  @Override
  public String getDefaultElementName()
  {
    return "searchTypekey";
  }

  @Override
  public String getSourceFieldName()
  {
    return getAttributeValue(SOURCE_TYPEKEY);
  }

  @Override
  public TypelistNode getTypelistData()
  {
    // The cast expects the source field resolved by SearchFieldNode to be a TypekeyNode; any other
    // field kind fails with ClassCastException. The result is null when the source cannot be
    // resolved, and getTypelist below works the same way.
    TypekeyNode sourceTypekey = (TypekeyNode) getSourceField();
    return sourceTypekey == null ? null : sourceTypekey.getTypelistData();
  }

  @Override
  public String getDefault()
  {
    return null;
  }

  @Override
  public String getTypelist()
  {
    TypekeyNode sourceTypekey = (TypekeyNode) getSourceField();
    return sourceTypekey == null ? null : sourceTypekey.getTypelist();
  }

  @Override
  public String getTypefilter()
  {
    return null;
  }

  @Override
  public List<? extends KeyfilterNode> getKeyfilters()
  {
    return Collections.emptyList();
  }

  @Override
  public boolean isSoapNullok()
  {
    return false;
  }
}

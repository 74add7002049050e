/*
 * Models an index element: its flags, its description, an optional forceindex child and its
 * indexcol children. It also holds two in-memory flags that are not XML attributes. getColumns
 * gathers the column children ordered by key position. getOwner walks up the tree to the enclosing
 * entity. isPerfOnly combines the unique flag with a case-insensitive search for the id column.
 */
package com.elnovio.commons.metadata.schema.dm2;

import com.elnovio.commons.entity.Keyable;
import com.elnovio.commons.metadata.internal.loader2.ExtensionAware;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class IndexNode extends PLXMLNode implements ExtensionAware
{
  /**
   * Name of the index
   */
  public static final XMLAttributeDeclaration<String> NAME = XMLNodeMetadataBuilder.attribute("name", String.class).required().asSubType("nmtoken").build();
  /**
   * Whether the index is clustered. Default is false
   */
  public static final XMLAttributeDeclaration<Boolean> CLUSTERED = XMLNodeMetadataBuilder.attribute("clustered", Boolean.class).withDefault("false").build();
  /**
   * Whether the index should also impose uniqueness among the rows. Default is false
   */
  public static final XMLAttributeDeclaration<Boolean> UNIQUE = XMLNodeMetadataBuilder.attribute("unique", Boolean.class).withDefault("false").build();
  /**
   * Whether the index is expected to be covering. Default is false
   */
  public static final XMLAttributeDeclaration<Boolean> EXPECTED_TO_BE_COVERING = XMLNodeMetadataBuilder.attribute("expectedtobecovering", Boolean.class).withDefault("false").build();
  /**
   * Narrative describing the index
   */
  public static final XMLAttributeDeclaration<String> DESC = XMLNodeMetadataBuilder.attribute("desc", String.class).build();
  /**
   * Whether the loader should verify this index. Default is true
   */
  public static final XMLAttributeDeclaration<Boolean> VERIFY_IN_LOADER = XMLNodeMetadataBuilder.attribute("verifyInLoader", Boolean.class).withDefault("true").build();
  /**
   * Whether usage of this index should be tracked at runtime.
   */
  public static final XMLAttributeDeclaration<Boolean> TRACK_USAGE = XMLNodeMetadataBuilder.attribute("trackUsage", Boolean.class).withDefault("true").build();

  /**
   * Optional forceindex child element.
   */
  public static final XMLChildElementDeclaration<ForceIndexNode> FORCEINDEX = XMLNodeMetadataBuilder.childElement("forceindex", ForceIndexNode.class).build();
  /**
   * An array of column names that define this index
   */
  public static final XMLChildListDeclaration<IndexColNode> INDEXCOLS = XMLNodeMetadataBuilder.childList("indexcol", IndexColNode.class).atLeastOne().build();

  /**
   * Orders columns by ascending key position using explicit comparisons. A column whose key
   * position is missing reads as -1 and therefore sorts first.
   */
  private static final Comparator<IndexColNode> BY_KEY_POSITION = new Comparator<IndexColNode>()
    {
      @Override
      public int compare( IndexColNode o1, IndexColNode o2 )
      {
        int kp1 = o1.getKeyPosition();
        int kp2 = o2.getKeyPosition();
        return ( kp1 < kp2 ? -1 : ( kp1 == kp2 ? 0 : 1 ) );
      }
    };

  /**
   * Set through setCustomerExtension rather than parsed from an attribute, so clone must copy it
   * by hand.
   */
  private boolean _extension;
  private boolean _spatial;

  /**
   * Copies both in-memory flags after super.clone. Without this, a cloned index would lose its
   * extension and spatial settings.
   */
  @Override
  public IndexNode clone()
  {
    IndexNode copy = ( IndexNode ) super.clone();
    copy._extension = _extension;
    copy._spatial = _spatial;
    return copy;
  }

  public static String getClassDescription()
  {
    return null;
  }

  public String getDefaultElementName()
  {
    return "index";
  }

  public boolean isVerifyInLoader()
  {
    return Boolean.valueOf(getAttributeValue(VERIFY_IN_LOADER));
  }
  public boolean isTrackUsage()
  {
    return Boolean.valueOf(getAttributeValue(TRACK_USAGE));
  }
  public boolean isExpectedToBeCovering()
  {
    return Boolean.valueOf(getAttributeValue(EXPECTED_TO_BE_COVERING));
  }
  public ForceIndexNode getForceIndex()
  {
    return getChildElement(FORCEINDEX);
  }
  /**
   * Builds a new list on each call by filtering every child for IndexColNode, then sorts it by key
   * position. Collections.sort is stable, so columns with equal positions keep their document
   * order. Changes to the returned list do not touch the node's children.
   */
  public List<IndexColNode> getColumns()
  {
    List<IndexColNode> columns = new ArrayList<IndexColNode>();
    for( PLXMLNode child : getChildren() )
    {
      if( child instanceof IndexColNode )
      {
        columns.add(( IndexColNode ) child );
      }
    }
    Collections.sort( columns, BY_KEY_POSITION );
    return columns;
  }
  public String getName()
  {
    return getAttributeValue(NAME);
  }
  public String getDesc()
  {
    return getAttributeValue(DESC);
  }
  public boolean isClustered()
  {
    return Boolean.valueOf(getAttributeValue(CLUSTERED));
  }
  public boolean isUnique()
  {
    return Boolean.valueOf(getAttributeValue(UNIQUE));
  }
  /**
   * Stores the flag as the text "true" or "false", which isUnique reads back through
   * Boolean.valueOf.
   */
  public void setUnique(boolean unique)
  {
    setAttributeValue(UNIQUE, String.valueOf(unique));
  }
  public boolean isCustomerExtension()
  {
    return _extension;
  }

  public void setCustomerExtension(boolean extension)
  {
    _extension = extension;
  }

  public boolean isSpatial()
  {
    return _spatial;
  }

  public void setSpatial(boolean spatial)
  {
    _spatial = spatial;
  }

  /**
   * Climbs parent by parent from this node and returns the first ancestor that is an
   * EntityNodeBase. If the root is reached without finding one, it returns null.
   */
  public EntityNodeBase getOwner()
  {
    for(PLXMLNode node = this; ; )
    {
      PLXMLNode parent = node.getParent();
      if(parent == null)
      {
        return null;
      }
      if(parent instanceof EntityNodeBase)
      {
        return ( EntityNodeBase) parent;
      }
      node = parent;
    }
  }

  /**
   * An index is perf-only unless it is unique and contains no id column.
   */
  public boolean isPerfOnly()
  {
    // Example: a unique index on (ID, name) has an id column, so it is perf-only. A unique index
    // on (name) alone is not.
    return (!isUnique() || hasIdColumn());
  }

  /**
   * Compares each sorted column name with the id column name, ignoring case. A column with a null
   * name never matches.
   */
  private boolean hasIdColumn()
  {
    for (IndexColNode column : getColumns())
    {
      if (Keyable.ID_DYNPROP.getColumnName().equalsIgnoreCase(column.getName()))
      {
        return true;
      }
    }
    return false;
  }
}

/*
 * Configures a table view of one type: its type name, an ordered list of ColumnConfigNode columns
 * and a Gosu filter string. Sorted columns are derived from each column's sort position, both in
 * display order and in sort order. Property infos for the columns are looked up on the type or on
 * each column's own parent type. The type is resolved from its name on first use and cached. Java
 * serialization reuses the XML read and write.
 */
package com.elnovio.pl.system.rule;

import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.commons.util.CloneUtil;

import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.pl.util.xml.IXMLSerializable;
import gw.pl.util.xml.XMLCodec;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;
import java.util.List;

public class SystemTypeConfigNode implements IXMLSerializable, Externalizable, Cloneable {
  public static final String XSI_TYPE = "SystemTypeConfigNode";

  private static final String TAG_TYPENAME = "TypeName";
  private static final String TAG_COLUMNS = "Columns";
  private static final String TAG_FILTER = "Filter";

  private String _strTypeName;
  /**
   * Holds ColumnConfigNode objects in display order; every accessor casts elements to that class.
   */
  private List _orderedColumns;
  private String _strGosuFilter;

  //
  // runtime info
  //
  private IType _type;

  public SystemTypeConfigNode() {}

  public SystemTypeConfigNode copy() {
    return (SystemTypeConfigNode)CloneUtil.clone( this );
  }

  public SystemTypeConfigNode( String strFileName, List orderedColumns, String strGosuFilter  ) {
    _strTypeName = strFileName;
    _strGosuFilter = strGosuFilter;
    setOrderedColumns( orderedColumns );
  }

  public String getTypeName() {
    return _strTypeName;
  }

  public void setTypeName( String strFileName ) {
    _strTypeName = strFileName;
  }

  public List getOrderedColumns() {
    return _orderedColumns;
  }

  public void setOrderedColumns( List orderedColumns ) {
    _orderedColumns = orderedColumns;
  }

  public String getGosuFilter() {
    return _strGosuFilter;
  }

  public void setGosuFilter( String strGosuFilter ) {
    _strGosuFilter = strGosuFilter;
  }

  /**
   * Keeps display order and selects only columns whose sort position is 0 or more.
   */
  public List getSortColumns() {
    List sorted = new ArrayList();
    for ( int i = 0; i < _orderedColumns.size(); i++ ) {
      ColumnConfigNode node = (ColumnConfigNode)_orderedColumns.get( i );
      if ( node.isSorted() ) {
        sorted.add( node );
      }
    }
    return sorted;
  }

  /**
   * For example, sort indexes [2, 1] return the third column first, then the second.
   */
  public List getSortColumnsInSortOrder() {
    int[] sorted = getSortIndexes();
    List cols = new ArrayList();
    for ( int i = 0; i < sorted.length; i++ ) {
      int iIndex = sorted[i];
      cols.add( getColumn( iIndex ) );
    }
    return cols;
  }

  /**
   * Each column's property is taken from its parent type when one is named, otherwise from this
   * node's type. A type that cannot be found is rethrown as a RuntimeException.
   */
  public IEntityPropInfoInternal[] getProperties() {
    IEntityPropInfoInternal[] properties = new IEntityPropInfoInternal[_orderedColumns.size()];
    for (int i = 0; i < _orderedColumns.size(); i++) {
      ColumnConfigNode node = (ColumnConfigNode) _orderedColumns.get(i);
      IEntityPropInfoInternal property;
      String typeName = node.getParentTypeName();
      if (typeName == null) {
          property = (IEntityPropInfoInternal) getType().getTypeInfo().getProperty(node.getName());
      } else {
        try {
          property = (IEntityPropInfoInternal) TypeSystem.getByRelativeName(typeName).getTypeInfo().getProperty(node.getName());
        } catch (ClassNotFoundException e) {
          throw new RuntimeException( e );
        }
      }
      properties[i] = property;
    }
    return properties;
  }

  /**
   * The first lookup is stored in _type, and later calls return it without resolving again.
   */
  public IType getType() {
      if ( _type == null ) {
          try {
              _type = TypeSystem.getByRelativeName( getTypeName() );
          } catch (ClassNotFoundException e) {
              throw new RuntimeException( e );
          }
      }
      return _type;
  }

  public ColumnConfigNode getColumn( int iIndex ) {
    return (ColumnConfigNode)_orderedColumns.get( iIndex );
  }

  /**
   * The array has one slot per sorted column, and each column's sort position picks its slot. For
   * example, columns A (-1), B (1) and C (0) give size 2, with slot 1 = 1 and slot 0 = 2, so [2,
   * 1]. Sort positions must therefore be distinct and run from 0 to count minus 1.
   */
  public int[] getSortIndexes() {
    int[] sorted = new int[getSortColumns().size()];
    for ( int i = 0; i < _orderedColumns.size(); i++ ) {
      ColumnConfigNode node = (ColumnConfigNode)_orderedColumns.get( i );
      if ( node.getSortPosition() >= 0 ) {
        sorted[node.getSortPosition()] = i;
      }
    }
    return sorted;
  }

  /**
   * Resets both position and type, so each column becomes unsorted and also loses its ascending or
   * descending direction.
   */
  public void clearSort() {
    List sorted = getSortColumns();
    for ( int i = 0; i < sorted.size(); i++ ) {
      ColumnConfigNode node = (ColumnConfigNode)sorted.get( i );
      node.setSortPosition( -1 );
      node.setSortType( ColumnConfigNode.SORT_NONE );
    }
  }

  public void readExternal( ObjectInput in )
    throws IOException {
    XMLCodec.readExternal( in, this );
  }

  public void writeExternal( ObjectOutput out )
    throws IOException {
    XMLCodec.writeExternal( out, this );
  }

  public String getXSIType() {
    return XSI_TYPE;
  }

  /**
   * Reads the type name attribute, then the column list and the filter as child elements, in the
   * same order write emits them.
   */
  public Object read( XMLCodec inXML ) throws IOException {
    _strTypeName = inXML.readStringAttribute( TAG_TYPENAME );
    _orderedColumns = inXML.readListElement( TAG_COLUMNS );
    _strGosuFilter = inXML.readStringElement( TAG_FILTER );
    return this;
  }

  public void write( XMLCodec outXML, Object obj ) throws IOException {
    outXML.writeStringAttribute( TAG_TYPENAME, getTypeName() );
    outXML.writeListElement( TAG_COLUMNS, getOrderedColumns() );
    outXML.writeStringElement( TAG_FILTER, getGosuFilter() );
  }
}

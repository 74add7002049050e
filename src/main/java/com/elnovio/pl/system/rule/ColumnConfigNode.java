/*
 * Holds one table column's display settings (name, optional parent type name, sort type, sort
 * position, read-only flag and width) and maps them to and from XMLCodec attributes. Java
 * serialization goes through the same XMLCodec path. Sort position, not sort type, decides whether
 * the column counts as sorted. Equality and hashing look only at the name.
 */
package com.elnovio.pl.system.rule;

import com.elnovio.commons.util.CloneUtil;

import gw.pl.util.xml.IXMLSerializable;
import gw.pl.util.xml.XMLCodec;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public class ColumnConfigNode implements IXMLSerializable, Externalizable, Cloneable {
  public static final String XSI_TYPE = "ColumnConfigNode";

  /**
   * Codes kept in _iSortType; clearSort in SystemTypeConfigNode resets to SORT_NONE.
   */
  public static final int SORT_NONE = 0;
  public static final int SORT_ASCENDING = 1;
  public static final int SORT_DESCENDING = 2;

  private static final String TAG_NAME = "Name";
  private static final String TAG_SORT_TYPE = "SortType";
  private static final String TAG_SORT_POSITION = "SortPosition";
  private static final String TAG_READONLY = "Readonly";
  private static final String TAG_WIDTH = "Width";

  private String _strName;
  private String _strParentTypeName;
  private int _iSortType;
  /**
   * Rank of this column among the sorted columns, starting at 0; any negative value means
   * unsorted. SystemTypeConfigNode.getSortIndexes uses it directly as an array slot.
   */
  private int _iSortPosition;
  private boolean _bReadonly;
  private int _iWidth;

  public ColumnConfigNode() {}

  public ColumnConfigNode( String strName ) {
    this( strName, null );
  }

  public ColumnConfigNode( String strName, String strParentTypeName ) {
    _strName = strName;
    _strParentTypeName = strParentTypeName;
    _iSortType = SORT_NONE;
    // A position of -1 marks the column as unsorted, so isSorted is false until a position is set.
    _iSortPosition = -1;
    _iWidth = 100;
  }

  /**
   * Unlike the two-argument constructor, this one leaves the parent type name null, read-only
   * false and width at Java's default of 0.
   */
  public ColumnConfigNode( String strName, int iSortType, int iSortPosition ) {
    _strName = strName;
    _iSortType = iSortType;
    _iSortPosition = iSortPosition;
  }

  /**
   * The result is cast to ColumnConfigNode, so CloneUtil.clone must return the same class as its
   * argument.
   */
  public ColumnConfigNode copy() {
    return (ColumnConfigNode)CloneUtil.clone( this ); 
  }

  public String getName() {
    return _strName;
  }

  public void setName( String strName ) {
    _strName = strName;
  }

  public String getParentTypeName() {
    return _strParentTypeName;
  }

  public void setParentTypeName( String strName ) {
    _strParentTypeName = strName;
  }

  public int getSortType() {
    return _iSortType;
  }

  public void setSortType( int iSortType ) {
    _iSortType = iSortType;
  }

  public boolean isSorted() {
    return _iSortPosition >= 0;
  }

  public int getSortPosition() {
    return _iSortPosition;
  }

  public void setSortPosition( int iSortPosition ) {
    _iSortPosition = iSortPosition;
  }

  public boolean isReadonly() {
    return _bReadonly;
  }

  public void setReadonly( boolean bReadonly ) {
    _bReadonly = bReadonly;
  }

  public String toString() {
    return _strName;
  }

  public int getWidth() {
     return _iWidth;
  }

  public void setWidth( int iWidth ) {
     _iWidth = iWidth;
  }

  /**
   * Two nodes are equal when their classes match and their names are equal; the name must be
   * non-null here and in hashCode, because both dereference it.
   */
  public boolean equals( Object o ) {
    if ( this == o ) return true;
    if ( o == null || getClass() != o.getClass() ) return false;

    final ColumnConfigNode that = (ColumnConfigNode) o;

    if ( !_strName.equals( that._strName ) ) return false;

    return true;
  }

  public int hashCode() {
    int result;
    result = _strName.hashCode();
    return result;
  }

  /**
   * Both externalization methods hand this object to XMLCodec, so their binary form follows the
   * attribute set that read and write handle.
   */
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
   * The attributes are read in the same order write emits them, and this same instance is
   * returned.
   */
  public Object read( XMLCodec inXML ) throws IOException {
    _strName = inXML.readStringAttribute( TAG_NAME );
    _iSortType = inXML.readIntAttribute( TAG_SORT_TYPE );
    _iSortPosition = inXML.readIntAttribute( TAG_SORT_POSITION );
    _bReadonly = inXML.readBooleanAttribute( TAG_READONLY );
    _iWidth = inXML.readIntAttribute( TAG_WIDTH );
    return this;
  }

  /**
   * Only name, sort type, sort position, read-only and width are written; obj is not used.
   */
  public void write( XMLCodec outXML, Object obj ) throws IOException {
    outXML.writeStringAttribute( TAG_NAME, getName() );
    outXML.writeIntAttribute( TAG_SORT_TYPE, getSortType() );
    outXML.writeIntAttribute( TAG_SORT_POSITION, getSortPosition() );
    outXML.writeBooleanAttribute( TAG_READONLY, isReadonly() );
    outXML.writeIntAttribute( TAG_WIDTH, getWidth() );
  }
}

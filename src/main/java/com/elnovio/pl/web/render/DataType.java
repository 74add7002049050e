package com.elnovio.pl.web.render;

import java.util.BitSet;

public enum DataType
{
  //
  // Generic root dataTypes (these should NEVER be used directly, instead
  // sub-dataTypes should be leveraged).
  //
  complexType,
  wrappedText ( complexType, false ),

  //
  // Text dataTypes.
  //
  text ( wrappedText, false ),
  shortText ( text, false ),
  encryptedText ( shortText, false ),
  word ( shortText, false ),

  //
  // List dataTypes
  list ( complexType, false ),
  typeKeyList ( list, true ),
  boolList ( list, false ),

  //
  // DateTime dataTypes.
  //
  dateTime ( shortText, false ),
  date ( dateTime, false ),
  time ( dateTime, false ),

  //
  // Numeric dataTypes.
  //
  decimal ( shortText, false ),
  integer ( decimal, false ),
  shortInteger ( integer, false ),

  //
  // Icon dataTypes
  //
  image (complexType, false),
  largeIcon ( image, false ),
  mediumIcon ( largeIcon, false ),
  smallIcon ( mediumIcon, false ),

  //
  // Bar dataTypes
  //
  barValue ( complexType, false ),
  progressBarValue ( barValue, false ),

  //
  // Radio DataTypes
  //
  radioButtons ( complexType, false ),
  rangeRadio ( complexType, false ),
  boolRadio ( radioButtons, false ),

  //
  // CheckBox DataTypes
  //
  boolCheckBox ( complexType, false ),

  //
  // Format dataTypes
  //
  formatCell ( complexType, false );

  /**
   * Only typeKeyList sets this to true.
   */
  private boolean _hasContextSensitiveDefaults;

  DataType ()
  {
    _hasContextSensitiveDefaults = false;
  }
  DataType ( DataType genericType, boolean hasContextSensitiveDefaults )
  {
    setGenericType( genericType );
    _hasContextSensitiveDefaults = hasContextSensitiveDefaults;
  }

  public boolean hasContextSensitiveDefaults ()
  {
    return _hasContextSensitiveDefaults;
  }

  /**
   * Save the generic dataType.
   */
  private void setGenericType ( DataType genericType )
  {
    // A self or null parent is rejected at enum initialisation, which would fail class loading for
    // the whole type.
    if( genericType == null || genericType == this )
    {
      throw new IllegalArgumentException( "The generic type for type: " + name() + " cannot be null or the same type." );
    }

    if( _genericTypes == null )
    {
      // The set only exists for types with a parent; complexType keeps null and so has no generic
      // types.
      _genericTypes = new BitSet( 0 );
    }
    // Bits are stored by plain ordinal at this point; the static block reverses them later. A
    // parent is always declared before its child, so its set is already complete when OR-ed in.
    _genericTypes.set( genericType.ordinal() );
    // OR-in the generic-dataTypes from the parent since all typed are also generically
    // equivalent to their parents generic-dataTypes too.
    if( genericType._genericTypes != null )
    {
      _genericTypes.or( genericType._genericTypes );
    }
  }

  /**
   * Return the generic dataType for this instance. This data-type is expected to be the dataType that is the most specific
   * direct ancestor of this type.
   */
  public DataType getGenericType ()
  {
    DataType genericType = null;
    if( _genericTypes != null )
    {
      // The lowest reversed bit is the ancestor with the highest ordinal, which is the direct
      // parent because each type is declared after its parent.
      genericType = getTypeFromReverseOrdinal( _genericTypes.nextSetBit( 0 ) );
    }
    return genericType;
  }

  /**
   * Return an arrau of all of the generic data-types.
   */
  public DataType[] getGenericTypes ()
  {
    // Returns null, not an empty array, for a type with no parent.
    DataType[] gTypes = null;
    if( _genericTypes != null )
    {
      int count = _genericTypes.cardinality();
      gTypes = new DataType[count];
      int i = 0;
      int bit = 0;
      while( i < count )
      {
        int bitSet = _genericTypes.nextSetBit( bit );
        // Order runs from most specific ancestor to complexType.
        gTypes[i++] = getTypeFromReverseOrdinal( bitSet );
        bit = bitSet + 1;
      }
    }
    return gTypes;
  }

  /**
   * Answer if this object is the same as the type, or is a sub-type of the type.
   */
  public boolean isGenericType ( DataType type )
  {
    boolean generic = type == this;
    if( !generic && _genericTypes != null )
    {
      // The lookup index is reversed to match the bit order set up in the static block.
      generic = _genericTypes.get( getReverseOrdinal( type.ordinal() ) );
    }
    return generic;
  }

  /**
   * Return the direct root of commonality for thisType and type.
   */
  public DataType getCommonType ( DataType type )
  {
    DataType commonType = null;
    if( isGenericType( type ) )
    {
      commonType = type;
    }
    else if( type.isGenericType( this ) )
    {
      commonType = this;
    }
    else if( _genericTypes != null && type._genericTypes != null )
    {
      // Copies the bits so the intersection leaves this type's own set unchanged.
      BitSet commonBitSet = _genericTypes.get( 0, getTypeCount() );
      commonBitSet.and( type._genericTypes );
      // The lowest common bit is the most specific shared ancestor, e.g. date and decimal meet at
      // shortText. Null comes back when either side is complexType and neither contains the other.
      commonType = getTypeFromReverseOrdinal( commonBitSet.nextSetBit( 0 ) );
    }
    return commonType;
  }

  private DataType getTypeFromReverseOrdinal ( int ordinal )
  {
    DataType type = null;
    // nextSetBit returns -1 on an empty set; that maps to null here.
    if( ordinal != -1 && ordinal >= 0 )
    {
      ordinal = getReverseOrdinal( ordinal );
      type = declaredTypes[ordinal];
    }
    return type;
  }
  private int getReverseOrdinal ( int ordinal )
  {
    return ordinal == -1 ? -1 : getTypeCount() - 1 - ordinal;
  }

  private static int getTypeCount ()
  {
    return declaredTypes.length;
  }

  /**
   * Map of all generic dataTypes for a given dataType instance (all ancestors).
   * NOTE: this map is reverse sorted so that its lsb is actually the
   * most specific data-type.
   */
  private BitSet _genericTypes;

  private static DataType[] declaredTypes;

  //
  // Reverse the bit order of each generic-type set once all types are declared.
  //
  static
  {
    // Every constructor has already run here, so each set holds its full ancestry and the ordinal
    // count is final.
    declaredTypes = values();
    for( DataType declaredType : declaredTypes )
    {
      BitSet gTypes = declaredType._genericTypes;
      if( gTypes != null )
      {
        // Before this block each bit index is an ordinal; after the swap bit i stands for ordinal
        // count-1-i, so nextSetBit(0) yields the ancestor with the highest ordinal, e.g. for
        // shortInteger that is integer, not decimal.
        for( int len = getTypeCount(), i = 0; i < len / 2; i++ )
        {
          boolean b = gTypes.get( i );
          gTypes.set( i, gTypes.get( len - i - 1 ) );
          gTypes.set( len - i - 1, b );
        }
      }
    }
  }
}

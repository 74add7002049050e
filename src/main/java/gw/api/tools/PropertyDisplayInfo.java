/*
 * Wraps one entity property's metadata and turns it into the localized strings and flags shown on
 * a data dictionary properties page. Every getter reads from the wrapped property info, set once
 * in the constructor, together with a flag saying whether the property is declared locally. Two
 * separate checks classify the property. getType gives a concrete type name. getGenericType gives
 * a localized category label. getAttributes gathers the property's boolean traits into one sorted,
 * comma-separated string.
 */
package gw.api.tools;

import com.elnovio.commons.entity.type2.IArrayPropInfoInternal;
import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.commons.entity.type2.ITypekeyPropInfoInternal;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.datatype.DataTypes;
import gw.datatype.IDataType;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.lang.reflect.IType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

@SuppressWarnings( { "unused" } )
public class PropertyDisplayInfo
{
  // True when the property is declared on the entity being shown rather than inherited;
  // isInherited is just its negation.
  private boolean _isLocal;
  private IEntityPropInfoInternal _info;

  public IEntityPropInfoInternal getInfo() {
    return _info;
  }

  public PropertyDisplayInfo( IEntityPropInfoInternal info, boolean isLocal )
  {
    _info = info;
    _isLocal = isLocal;
  }

  public boolean isLocal()
  {
    return _isLocal;
  }

  public boolean isInherited()
  {
    return !isLocal();
  }

  public String getExtension() {
    return getInfo().isExtension() ? PLDisplayKeys.Web_Dictionary_Properties_Attributes_Yes.localize() : PLDisplayKeys.Web_Dictionary_Properties_Attributes_No.localize();
  }

  public String getName() {
    return getInfo().getDisplayName();
  }

  // Checks are tried in a fixed order and the first match wins, so a primary key reports the
  // primary-key label even if it is also a column. Typekeys give their type list name, and links
  // give the relative name of the linked type. Arrays give the element type, not the array type.
  // Columns prefer the registered data type name and fall back to the Java feature type.
  public String getType() {
    if( getInfo().isID() ) {
      return PLDisplayKeys.Web_Dictionary_Properties_Types_PrimaryKey.localize();
    }

    if( getInfo().isTypekey() )
    {
      ITypekeyPropInfoInternal tki = getInfo().asTypekey();
      return tki.getTypeListName();
    }

    if( getInfo().isLink() )
    {
      ILinkPropertyInfo link = getInfo().asLink();
      return link.getFeatureType().getRelativeName();
    }

    if( getInfo().isArray() )
    {
      IArrayPropertyInfo array = getInfo().asArray();
      IType type = array.getFeatureType();
      // For an array property the feature type is an array type, so its component type names the
      // element entity shown to the user.
      return type.getComponentType().getRelativeName();
    }

    if( getInfo().isColumn() ) {
      IColumnPropertyInfo cpi = getInfo().asColumn();
      // A null result means no data type is registered for the column, so the plain feature type
      // name is used instead.
      IDataType dataType = DataTypes.get( cpi );
      if( dataType != null ) {
        return dataType.getName();
      }
      return cpi.getFeatureType().getRelativeName();
    }

    return getInfo().getFeatureType().getRelativeName();
  }

  public String getSpecificType() {
    return getType();
  }

  // Zero, negative or null lengths all produce the localized not-applicable label. For example, a
  // length of 0 shows that label, while 255 shows "255".
  public String getSize() {
    Integer length = DataTypes.get( getInfo() ).asConstrainedDataType().getLength( null, getInfo() );
    if( length != null && length > 0 ) {
      return String.valueOf( length );
    }
    return PLDisplayKeys.Web_Dictionary_Properties_Attributes_NotApplicable.localize();
  }

  // Exactly one of Nullable or NonNullable is always present, followed by any other traits that
  // apply. Importable is added only when the property is also a real database column.
  public String getAttributes()
  {
    ArrayList<String> attributes = new ArrayList<>();
    if( getInfo().allowNullValue() ) {
      attributes.add( PLDisplayKeys.Web_Dictionary_Properties_Attributes_Nullable.localize() );
    } else {
      attributes.add( PLDisplayKeys.Web_Dictionary_Properties_Attributes_NonNullable.localize() );
    }
    if( (getInfo()).isDeprecated() ) {
      attributes.add( PLDisplayKeys.Web_Dictionary_Properties_Attributes_Deprecated.localize() );
    }
    if( (getInfo()).isImportable() && ( getInfo()).isColumnInDb() )
    {
      attributes.add( PLDisplayKeys.Web_Dictionary_Properties_Attributes_Importable.localize() );
    }
    if( (getInfo()).isExportable() )
    {
      attributes.add( PLDisplayKeys.Web_Dictionary_Properties_Attributes_Exportable.localize() );
    }
    if( (getInfo()).isSearchable() )
    {
      attributes.add( PLDisplayKeys.Web_Dictionary_Properties_Attributes_Searchable.localize() );
    }
    if( (getInfo()).isWritable() )
    {
      attributes.add( PLDisplayKeys.Web_Dictionary_Properties_Attributes_Writable.localize() );
    }
    if( (getInfo()).isReadable() )
    {
      attributes.add( PLDisplayKeys.Web_Dictionary_Properties_Attributes_Readable.localize() );
    }
    if( getInfo().isExtension() )
    {
      attributes.add( PLDisplayKeys.Web_Dictionary_Properties_Attributes_Extension.localize() );
    }
    // Sorts by plain String order of the localized labels, so the output order can change with the
    // locale; for example ["Readable", "Nullable"] becomes "Nullable, Readable".
    Collections.sort(attributes);
    StringBuilder sb = new StringBuilder();
    for( Iterator iterator = attributes.iterator(); iterator.hasNext(); )
    {
      String att = (String) iterator.next();
      sb.append(att);
      // The separator is written only between items, so there is no trailing comma; an empty list
      // would give "".
      if( iterator.hasNext() )
        sb.append( ", " );
    }
    return sb.toString();
  }

  public String getDescription()
  {
    return getInfo().getDescription();
  }

  public String getDefaultValue()
  {
    // The fallback "n/a" is a fixed literal, unlike the localized labels used elsewhere.
    return getInfo().getDefaultValue() != null  ? getInfo().getDefaultValue().toString() : "n/a";
  }

  public String getInDatabase() {
    return isInDatabase() ? PLDisplayKeys.Web_Dictionary_Properties_Attributes_Yes.localize() : PLDisplayKeys.Web_Dictionary_Properties_Attributes_No.localize();
  }

  // Uses a different precedence from getType: primary key, then link (shown as foreign key),
  // typekey, database column, array, view column, and finally the method label for anything else.
  // A column not stored in the database fails isColumn, so it falls through to the later checks.
  public String getGenericType() {
    if (isPrimaryKey()) {
        return PLDisplayKeys.Web_Dictionary_Properties_Types_PrimaryKey.localize();
      }
      if (isForeignKey()) {
        return PLDisplayKeys.Web_Dictionary_Properties_Types_ForeignKey.localize();
      }
      if (isTypeKey()) {
        return PLDisplayKeys.Web_Dictionary_Properties_Types_TypeKey.localize();
      }
      if (isColumn()) {
        return PLDisplayKeys.Web_Dictionary_Properties_Types_Column.localize();
      }
      if (isArray()) {
        IArrayPropInfoInternal array = getInfo().asArray();
        // Owned arrays are labelled virtual arrays; all other arrays get the plain array label.
        if(array.isOwned()) {
          return PLDisplayKeys.Web_Dictionary_Properties_Types_VirtualArray.localize();
        }  else  {
          return PLDisplayKeys.Web_Dictionary_Properties_Types_Array.localize();
        }
      }

      if (getInfo().isViewEntityColumn()) {
          return PLDisplayKeys.Web_Dictionary_Properties_Types_ViewColumn.localize();
      }

      return PLDisplayKeys.Web_Dictionary_Properties_Types_Method.localize();
  }
  public boolean isRequired()
  {
    return !getInfo().allowNullValue();
  }

  public boolean isArray()
  {
    return getInfo().isArray();
  }
  public boolean isColumn()
  {
    // Requires both a column property and storage in the database, which is stricter than the raw
    // isColumn on the wrapped info.
    return getInfo().isColumn() && isInDatabase();
  }
  public boolean isPrimaryKey()
  {
    return getInfo().isID();
  }
  public boolean isForeignKey()
  {
    return getInfo().isLink();
  }
  public boolean isViewColumn()
 {
    return getInfo().isViewEntityColumn();
 }
  public boolean isTypeKey()
  {
    return getInfo().isTypekey();
  }

  public boolean isInDatabase()
  {
    return getInfo().isColumnInDb();
  }

}

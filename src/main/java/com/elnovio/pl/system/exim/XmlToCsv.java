/*
 * Converts an XMLImport stream into CSV text by running the import against an in-memory bean
 * model. XmlToCsvManager gives the importer XmlToCsvFakeKeyableBean instances, which record scalar
 * values and array elements and index themselves in the outer instance's maps by Key, public id,
 * type name and field name. After the import returns, xmlToCsv walks the registered types in
 * sorted order. For each type it writes a heading line of lower-cased field names, then one row
 * per public id in sorted order. All state lives in the XmlToCsv instance created per call, so its
 * maps, id counter and output buffer accumulate across one run.
 */
package com.elnovio.pl.system.exim;

import com.elnovio.commons.entity.type2.IEntityTypeInternal;
import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;

import java.io.Reader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class XmlToCsv {
  /**
   * The <code>xmlToCsv</code> method reads a file in XMLImport format 
   * from Reader "xmlReader".  
   * Then, it returns a CSV representation of the XML file.
   * 
   * @param xmlReader The Reader where the file is.
   * @return a CSV representation of the XMLImport file's contents.
   */
  public static String xmlToCsv(final Reader xmlReader) {
    // The manager is an inner class, so it is created through this instance, and the beans it
    // builds write into this instance's maps.
    final XmlToCsv xmlToCsv = new XmlToCsv();
    final ImportManager manager = xmlToCsv.new XmlToCsvManager();
    // The import must finish before any output is written, because the field-name sets and
    // per-type maps are complete only once every bean has been seen.
    XMLImport.importXML(manager, xmlReader);
    // Only types with at least one bean registered under a public id get a section.
    final ArrayList typesList = xmlToCsv.createSortedListOfTypes();
    for (Iterator iterator = typesList.iterator(); iterator.hasNext();) {
      final String typeName = (String) iterator.next();
      
      // The instance's own buffer is passed in, so lines written through the parameter and rows
      // written through the field land in the same output.
      xmlToCsv.handleBeansOfGivenType(typeName, xmlToCsv._sb);
    }
    return xmlToCsv._sb.toString();
  }
  
  /**
   * Lower-cases one char at a time with Character.toLowerCase(char), which does not depend on the
   * default locale, and appends to the caller's buffer instead of returning a string.
   */
  private void appendStringInLowerCase(final String string, final StringBuffer sb) {
    for (int i = 0; i < string.length(); i++) {
      sb.append(Character.toLowerCase(string.charAt(i)));
    }    
  }
 
  /**
   * Writes the heading for one type: the _typeString and _datasetString columns, the literal
   * entityid, then each lower-cased field name, matching the column order of rows from
   * handleBeanWithGivenPublicId. The newline is added by handleBeansOfGivenType.
   */
  private void createHeadingLineForGivenType(final List fieldNamesList) {
    _sb.append(_typeString).append(',').append(_datasetString).append(',').append("entityid,");
    
    for (Iterator iterator = fieldNamesList.iterator(); iterator.hasNext();) {
      final String fieldName = (String) iterator.next();
      final StringBuffer fieldNameToLower = new StringBuffer();
      
      handleOneFieldInHeadingLine(fieldName, fieldNameToLower, iterator);      
    }    
  }


  /**
   * Type names are the relative names beans register under, sorted in natural String order, so
   * uppercase letters sort before lowercase ones.
   */
  private ArrayList createSortedListOfTypes() {
    Set types = _beansByTypeNameAndPublicId.keySet();
    ArrayList typesList = new ArrayList(types);
    Collections.sort(typesList);
    return typesList;
  }

  /**
   * The set is the union of every scalar and array name set on any bean of the type. Sorting uses
   * the original case, so names Zeta and alpha come out as Zeta, alpha even though both are
   * written lower-cased.
   */
  private List getSortedListOfFieldNamesForGivenType(final String typeName) {
    Set fieldNames = (Set) _fieldNamesByTypeName.get(typeName);
    if (fieldNames == null) {
      // A type whose beans never had a field set still gets a heading with only the fixed columns.
      fieldNames = new HashSet(0); // make an empty set
    }
    
    List fieldNamesList = new ArrayList(fieldNames);
    Collections.sort(fieldNamesList);
    return fieldNamesList;
  }

  /**
   * One CSV row: type name, the _dataset number, public id, then one cell per field in the
   * heading's order. A bean of a type with no fields ends its row right after the public id's
   * comma.
   */
  private void handleBeanWithGivenPublicId(final String typeName, final String publicId, Map publicIdToBean) {
    _sb.append(typeName).append(',').append(_dataset).append(',').append(publicId).append(',');
  
    final XmlToCsvFakeKeyableBean bean = (XmlToCsvFakeKeyableBean) publicIdToBean.get(publicId);
    handleDataFieldsOfOneBean(bean);
      
  
    _sb.append('\n');
  }

  /**
   * The sorted list is stored before any row is written because handleDataFieldsOfOneBean looks it
   * up by type name; without it a row would get no data cells.
   */
  private void handleBeansOfGivenType(final String typeName, final StringBuffer _sb) {
    final List fieldNamesList = getSortedListOfFieldNamesForGivenType(typeName);
  
    _typeNameToSortedFieldNamesList.put(typeName, fieldNamesList);
  
    if (_heading) {
      _sb.append('\n').append(typeName).append('\n');
    }
    createHeadingLineForGivenType(fieldNamesList);
    _sb.append('\n');
    
    final Map publicIdToBean = (Map) _beansByTypeNameAndPublicId.get(typeName);
    final Set publicIds = publicIdToBean.keySet();
    final ArrayList publicIdsList = new ArrayList(publicIds);
    // Public ids sort as Strings, so ids 10 and 9 come out as 10 then 9.
    Collections.sort(publicIdsList);
    for (Iterator iterator = publicIdsList.iterator(); iterator.hasNext();) {
      final String publicId = (String) iterator.next();
      handleBeanWithGivenPublicId(typeName, publicId, publicIdToBean);
    }     
  }


  private void handleDataFieldsOfOneBean(final XmlToCsvFakeKeyableBean bean) {
    final IEntityType entityIntrinsicType = bean.getEntityIntrinsicType();
    
    // The list is found by the bean's own relative type name, the same key its type section was
    // stored under, so each row has the same cells as its heading.
    final List fieldNamesList = (List) _typeNameToSortedFieldNamesList.get(entityIntrinsicType.getRelativeName());
      
      final Map fieldNameToFieldValue = bean._valuesByFieldName;
      final Map fieldArrayNameToListOfNonKeyableArrayElements = bean._arrayBeansByFieldName;
      
      if (fieldNamesList != null) {
        for (Iterator iterator = fieldNamesList.iterator(); iterator.hasNext();) {
          final String fieldName = (String) iterator.next();
          
          // Passing hasNext lets the callee write a comma after every cell but the last, so rows
          // have no trailing comma after the final field.
          handleOneDataField(fieldNameToFieldValue, fieldName, _sb, fieldArrayNameToListOfNonKeyableArrayElements, iterator.hasNext()); 
        }
        
      }
  }

  /**
   * Renders an array field as one quoted cell, building two forms side by side. The compact form,
   * Type|fk[v1,v2], is used only when every element has _areAllPropertiesTheSameForeignKey set and
   * the same non-null _fieldToSet. Otherwise the bracketed form lists each element's non-Key
   * values as [name|value] pairs, with semicolons between elements.
   */
  private void handleOneArrayField(final List arrayBeansInField) {
    boolean oldStyleOk = true;
    final StringBuffer oldStyleSb = new StringBuffer();
    final StringBuffer newStyleSb = new StringBuffer();

    newStyleSb.append("\"["); // It's an array whether there are elements or not
    IEntityPropertyInfo singleFk = null;
    
    if (arrayBeansInField != null) {
      for (Iterator iterator = arrayBeansInField.iterator(); iterator.hasNext();) {
        final XmlToCsvFakeKeyableBean arrayBean = (XmlToCsvFakeKeyableBean) iterator.next();
        
        // Once an element fails the test the compact form is abandoned for the rest of the list,
        // since nothing sets oldStyleOk back to true.
        if (!arrayBean._areAllPropertiesTheSameForeignKey || arrayBean._fieldToSet == null) {
          oldStyleOk = false;
        }
        if (oldStyleOk) {
          // The first qualifying element fixes the link field and writes the compact prefix from
          // its type name and the lower-cased field name.
          if (singleFk == null) {
            singleFk = arrayBean._fieldToSet;
            oldStyleSb.append('"').append(arrayBean.getEntityIntrinsicType().getRelativeName());
            oldStyleSb.append('|');
            appendStringInLowerCase(singleFk.getName(), oldStyleSb);
            oldStyleSb.append('[');
          }
          // Field infos are compared by identity, so an element whose first set field is a
          // different info object rules out the compact form.
          if (arrayBean._fieldToSet != singleFk) {
            oldStyleOk = false;
          }
        }
        if (oldStyleOk) {
          handleOneElementOfArray(arrayBean, oldStyleSb, true);
        }

        // The bracketed form is always built, because which form wins is known only after the last
        // element. Example: two elements with Name a and b give [[[name|a]];[[name|b]]] inside
        // quotes.
        handleOneElementOfArray(arrayBean, newStyleSb, false);
        
        if (iterator.hasNext()) {
          newStyleSb.append(";");
          oldStyleSb.append(",");
        }
      }
    }
    newStyleSb.append("]\"");
    oldStyleSb.append("]\"");
    // the old style has no opening part unless at least one element was written
    _sb.append(oldStyleOk && singleFk != null ? oldStyleSb.toString() : newStyleSb.toString());
  }



  /**
   * A name in the scalar map is written with toString, and a stored null gives an empty cell. Any
   * other name goes to the array path, and a name with no array list gives an empty bracket cell.
   * Scalars go to the _sb parameter while handleOneArrayField writes to the field, so both must be
   * the same buffer, as they are when called from handleDataFieldsOfOneBean.
   */
  private void handleOneDataField(final Map fieldNameToFieldValue, final String fieldName, final StringBuffer _sb, final Map fieldArrayNameToListOfNonKeyableArrayElements, final boolean hasMoreFields) {
    if (fieldNameToFieldValue.containsKey(fieldName)) {
      final Object o = fieldNameToFieldValue.get(fieldName);
      if (o != null) {
        _sb.append(o.toString());
      }
    }
    else {
      final Object o = fieldArrayNameToListOfNonKeyableArrayElements.get(fieldName);
      handleOneArrayField((List) o);
    }

    if (hasMoreFields) {
      _sb.append(',');
    }
  }

  /**
   * Writes one array element's values, skipping any that are Keys, in the HashMap's iteration
   * order rather than sorted. In compact form values are joined by commas. In bracketed form each
   * becomes [lower-cased name|value] and the whole element is wrapped in one more pair of
   * brackets.
   */
  private void handleOneElementOfArray(final XmlToCsvFakeKeyableBean bean, final StringBuffer sb, final boolean oldStyle) {
    final Map typeNameToFieldValue = bean._valuesByFieldName;
    final Set set = typeNameToFieldValue.keySet();
    
    if (!oldStyle) {
      sb.append("[");
    }
    // firstTime is cleared only after a value is written, so skipped Key values never cause a
    // leading comma.
    boolean firstTime = true;
    for (Iterator iterator = set.iterator(); iterator.hasNext();) {
      final String arrayEntityName = (String) iterator.next();
      final Object val = typeNameToFieldValue.get(arrayEntityName);
      if (!(val instanceof Key)) {
        if (!firstTime) {
          sb.append(',');
        }
        if (!oldStyle) {
          sb.append("[");
        }
        if (!oldStyle) {
          appendStringInLowerCase(arrayEntityName, sb);
          sb.append('|');
        }
        sb.append(val);
        if (!oldStyle) {
          sb.append("]");
        }
        firstTime = false;      
      }
    }
    if (!oldStyle) {
      sb.append("]");
    }
  }



  private void handleOneFieldInHeadingLine(final String fieldName, final StringBuffer fieldNameToLower, final Iterator iterator) {
    appendStringInLowerCase(fieldName, fieldNameToLower);
    _sb.append(fieldNameToLower.toString());
    // The comma depends on the outer loop's iterator, so the last field name gets none.
    if (iterator.hasNext()) {
      _sb.append(',');
    }    
  }


  /**
   * Overrides the importer's bean creation and link handling so that the beans obtained through
   * these calls are fake beans recording into the outer instance's maps.
   */
  private class XmlToCsvManager extends ImportManager {
    XmlToCsvManager () {
      super(null, null, 100);
    }

    @Override
    public KeyableBean getOrCreateNewBeanFromPublicId(final IEntityType intrinsicType, final String publicId) {
      // Lookup is by public id across all types, so the same id seen under a different intrinsic
      // type throws a RuntimeException instead of creating a second bean. A placeholder made
      // earlier by addLinkReference is found here and only now registered under its type, which
      // gives it its own row.
      XmlToCsvFakeKeyableBean bean = (XmlToCsvFakeKeyableBean) _beansByPublicId.get(publicId);
      if (bean != null) { 
        if (bean.getIntrinsicType() != intrinsicType) {
          throw new RuntimeException("Wrong type for bean with public Id " + publicId);
        }
        // registerBean stores the bean under the same key again, so repeated calls for one id
        // still give a single row.
        bean.registerBean();
      }
      else {
        bean = new XmlToCsvFakeKeyableBean((IEntityTypeInternal) intrinsicType);
        bean.setPublicID(publicId);
        bean.registerBean();
      }
      return bean;
    }

    @Override
    public KeyableBean newBeanInstance(final IEntityType classData) {
      // Beans made here get a Key but no public id and are not registered under a type.
      return new XmlToCsvFakeKeyableBean((IEntityTypeInternal) classData);
    }

    @Override
    public void addLinkReference(final KeyableBean bean, final IEntityPropertyInfo fk, final String publicID) {
      // The target type is the array's component entity type for array links and the link's
      // feature type otherwise. It is used only if a placeholder has to be created.
      final IEntityTypeInternal type = InternalMethods.asIQueryablePropertyInfoInternal(fk).isArray() ? (IEntityTypeInternal) InternalMethods.asIEntityPropInfoInternal(fk).asArray().getComponentEntityType() : (IEntityTypeInternal) fk.getFeatureType();
      XmlToCsvFakeKeyableBean linkee = (XmlToCsvFakeKeyableBean) _beansByPublicId.get(publicID);
      // A reference to a public id not yet seen creates a placeholder holding that id, so a later
      // getOrCreateNewBeanFromPublicId call returns this same bean.
      if (linkee == null) {
        linkee = new XmlToCsvFakeKeyableBean(type);
        linkee.setPublicID(publicID);
      }
      if (InternalMethods.asIQueryablePropertyInfoInternal(fk).isArray()) {
        InternalMethods.asKeyableBeanInternal(bean).addArrayElement(InternalMethods.asIEntityPropInfoInternal(fk).asArray(), linkee);
      }
      else {
        // For a non-array link the public id string itself is stored, not the linked bean's Key,
        // so the CSV cell shows the public id.
        bean.setFieldValue(fk, publicID);
      }
    }

  }


  /**
   * Stands in for a KeyableBean during import. It keeps scalar values by field name and array
   * elements by array name, supports the get, set and array operations the converter uses, and
   * throws for change tracking, display and bundle operations.
   */
  private class XmlToCsvFakeKeyableBean implements KeyableBeanInternal {
    private String _publicId = null;
    private Key _key = null;
    /**
     * Stays true only while every value set is a Key or is set on the bean's first-set field while
     * that field is a link; handleOneArrayField reads it to choose the compact form.
     */
    private boolean _areAllPropertiesTheSameForeignKey = true;
    /**
     * The first field ever set on this bean; later sets leave it unchanged.
     */
    private IEntityPropertyInfo _fieldToSet = null;
    private IEntityTypeInternal _eit;
    
    private Map _valuesByFieldName = new HashMap();
    private Map _arrayBeansByFieldName = new HashMap();

    public XmlToCsvFakeKeyableBean(final IEntityTypeInternal eit) {
      _eit = eit;
      // Keys come from the shared counter, so each fake bean in one conversion gets a distinct id.
      // Indexing by Key lets setFieldValue find a container from a Key value.
      _key = new Key(_eit, _idCounter++);
      _beansById.put(_key, this);
    }

    public Key getID () {
      return _key;
    }

    public String getPublicID() {
      return _publicId;
    }

    public void setPublicID(final String externalID) {
      if (externalID == null) {
        throw new IllegalArgumentException("Can't set null public id");
      }
      if (_publicId != null) {
        throw new IllegalArgumentException("Can't overwrite non-null public id");
      }
      
      _publicId = externalID;
      // Adding the bean to _beansByPublicId is what lets later link references and lookups by id
      // reach it.
      _beansByPublicId.put(_publicId, this);
    }
    
    /**
     * Registration under the type's relative name is what makes the bean a CSV row, and it needs a
     * public id because rows are keyed and sorted by it.
     */
    private void registerBean() {
      if (_publicId == null) {
        throw new IllegalArgumentException("Can't register null public id");
      }
      
      Map idToBean = (Map) _beansByTypeNameAndPublicId.get(_eit.getRelativeName());
      if (idToBean == null) {
        idToBean = new HashMap();
        _beansByTypeNameAndPublicId.put(_eit.getRelativeName(), idToBean);
      }

      idToBean.put(_publicId, this);
    }
    

    public IEntityType getEntityIntrinsicType() {
      return _eit;
    }

    /**
     * Never persisted; createNewBeanFromData and shallowCopy return null.
     */
    public boolean canPersistToDatabase() {
      return false;
    }

    public Bean createNewBeanFromData(final Bundle bundle, final boolean cloneOwnedArrays) {
      return null;
    }

    public Object getFieldValueForCodegen(final IEntityPropertyInfo info) {
      return getFieldValue(info);
    }

    public void setFieldValueForCodegen(final IEntityPropertyInfo info, final Object value) {
      setFieldValue(info, value);
    }

    public Bean shallowCopy() {
      return null;
    }

    public Object getFieldValue(final IEntityPropertyInfo field) {
      return getRawFieldValue(field);
    }

    /**
     * Array elements live in _arrayBeansByFieldName, not here, so an array field with no scalar
     * value reads as an empty KeyableBean array instead of null.
     */
    public Object getRawFieldValue(final IEntityPropertyInfo field) {
      final Object o = _valuesByFieldName.get(field.getName());
      if (InternalMethods.asIQueryablePropertyInfoInternal(field).isArray() && o == null) {
        return new KeyableBean[0];
      }
      else {
        return o;
      }
    }

    public Object getFieldValue(final String field) {
      throw new RuntimeException("Operation not supported");
    }

    public void setFieldValue(final IEntityPropertyInfo info, final Object value) {
      final IEntityPropertyInfo field = info;

      // Setting a link that has associated arrays to the Key of a known bean also adds this bean
      // to that bean's array, if the array's component type accepts this bean's type. A value that
      // is not a Key in _beansById finds no container and adds nothing.
      if (InternalMethods.asIQueryablePropertyInfoInternal(field).isLink() && InternalMethods.asIEntityPropInfoInternal(field).asLink().hasAssociatedArrays()) {
        final List<? extends IArrayPropertyInfo> associatedArrays = InternalMethods.asIEntityPropInfoInternal(field).asLink().getAssociatedArrays();
        for (IArrayPropertyInfo associatedArray : associatedArrays) {
          final XmlToCsvFakeKeyableBean container = (XmlToCsvFakeKeyableBean) _beansById.get(value);
          if (container != null && InternalMethods.asIArrayPropInfoInternal(associatedArray).getComponentEntityType().isAssignableFrom(getIntrinsicType())) {
            InternalMethods.asKeyableBeanInternal(container).addArrayElement(associatedArray, this); 
          }
        }

      }

      _valuesByFieldName.put (field.getName(), value);
      
      if (_fieldToSet == null){
        _fieldToSet = field;
      }
      if (!(value instanceof Key) && !(InternalMethods.asIQueryablePropertyInfoInternal(field).isLink() && field == _fieldToSet)) {
        _areAllPropertiesTheSameForeignKey = false;
      }
      
      // Every set field joins the type-wide name set, so a field set on any one bean becomes a
      // column for all beans of that type.
      addToFieldNames(field);
    }

    private void addToFieldNames(final IEntityPropertyInfo field) {
      Set fields = (Set) _fieldNamesByTypeName.get(_eit.getRelativeName());
      if (fields == null) {
        fields = new HashSet();
        _fieldNamesByTypeName.put(_eit.getRelativeName(), fields);
      }
      fields.add(field.getName());      
    }
    
    public void setFieldValue(final String field, final Object value) {
      throw new RuntimeException("Operation not supported");
    }

    public boolean addArrayElement(final IArrayPropertyInfo field, final Bean element) {
      // Array names join the same column set as scalar names, which is why handleOneDataField
      // treats any non-scalar name as an array.
      addToFieldNames(field);
      List list = (List) _arrayBeansByFieldName.get(field.getName());
      if (list == null) {
        list = new ArrayList();
        _arrayBeansByFieldName.put(field.getName(), list);
      }
      // Elements are appended without a duplicate check, so adding the same bean twice lists it
      // twice in the cell.
      return list.add(element);
    }

    public boolean removeArrayElement(final IArrayPropertyInfo field, final Bean element) {
      boolean remove = false;
      
      List list = (List) _arrayBeansByFieldName.get(field.getName());
      if (list != null) {
        // List.remove drops only the first equal element. With no list for the field the result is
        // false.
        remove = list.remove(element);
      }
      return remove;
    }

    /**
     * Calling this or any other unsupported operation below ends the conversion with a
     * RuntimeException.
     */
    public boolean isNew() {
      throw new RuntimeException("Operation not supported");
    }

    public boolean isTemporary() {
      throw new RuntimeException("Operation not supported");
    }

    public boolean isNewlyImported() {
      throw new RuntimeException("Operation not supported");
    }

    public void setNewlyImported(final boolean newlyImported) {
      throw new RuntimeException("Operation not supported");
    }

    public KeyableBean downcast(final IEntityType newSubtype) {
      throw new RuntimeException("Operation not supported");
    }

    public boolean isBeanChanged() {
      throw new RuntimeException("Operation not supported");
    }

    public boolean isChanged() {
      throw new RuntimeException("Operation not supported");
    }

    public boolean isFieldChanged(final IEntityPropertyInfo field) {
      throw new RuntimeException("Operation not supported");
    }

    public boolean isFieldChanged(final String field) {
      throw new RuntimeException("Operation not supported");
    }

    public boolean isArrayElementChanged(final IArrayPropertyInfo array) {
      throw new RuntimeException("Operation not supported");
    }

    public boolean isArrayElementChanged(final String array) {
      throw new RuntimeException("Operation not supported");
    }

    public Collection<Bean> getChangedArrayElements(final IArrayPropertyInfo arrayProp) {
      throw new RuntimeException("Operation not supported");
    }

    public Bean[] getChangedArrayElements(final String array) {
      throw new RuntimeException("Operation not supported");
    }

    public boolean isArrayElementAddedOrRemoved(final IArrayPropertyInfo array) {
      throw new RuntimeException("Operation not supported");
    }

    public boolean isArrayElementAddedOrRemoved(final String array) {
      throw new RuntimeException("Operation not supported");
    }

    public Collection<Bean> getRemovedArrayElements(final IArrayPropertyInfo array) {
      throw new RuntimeException("Operation not supported");
    }

    public Bean[] getRemovedArrayElements(final String array) {
      throw new RuntimeException("Operation not supported");
    }

    public Collection<Bean> getAddedArrayElements(final IArrayPropertyInfo array) {
      throw new RuntimeException("Operation not supported");
    }

    public Bean[] getAddedArrayElements(final String array) {
      throw new RuntimeException("Operation not supported");
    }

    public Object getOriginalValue(final IEntityPropertyInfo field) {
      throw new RuntimeException("Operation not supported");
    }

    public Object getOriginalValue(final String field) {
      throw new RuntimeException("Operation not supported");
    }

    public Bean getOriginalVersion() {
      throw new RuntimeException("Operation not supported");
    }

    public Collection<IEntityPropertyInfo> getChangedProperties() {
      throw new RuntimeException("Operation not supported");
    }

    public Set<? extends IEntityPropertyInfo> getChangedFieldsForRow() {
      throw new RuntimeException("Operation not supported");
    }

    public Set getChangedFields() {
      throw new RuntimeException("Operation not supported");
    }

    public Bundle getBundle() {
      throw new RuntimeException("Operation not supported");
    }

    public String getDisplayName() {
      throw new RuntimeException("Operation not supported");
    }

    public String getDisplayName(final String displayType) {
      throw new RuntimeException("Operation not supported");
    }

    public boolean hasDisplayName() {
      throw new RuntimeException("Operation not supported");
    }

    public int compareTo(final Bean o) {
      throw new RuntimeException("Operation not supported");
    }

    public IEntityTypeInternal getIntrinsicType() {
      return _eit;
    }

    @Override
    public void remove() {
      throw new RuntimeException("Operation not supported");
    }

    @Override
    public KeyableBean refresh() {
      throw new UnsupportedOperationException();
    }
    
  }

  /**
   * Filled per type just before that type's rows, giving handleDataFieldsOfOneBean the heading's
   * column order.
   */
  private HashMap _typeNameToSortedFieldNamesList = new HashMap();
  /**
   * Public id to bean across all types, including link placeholders not yet registered under a
   * type.
   */
  private Map _beansByPublicId = new HashMap();
  /**
   * Key to every fake bean created, used by setFieldValue to resolve a Key value to its container.
   */
  private Map _beansById = new HashMap();
  /**
   * Type relative name to every scalar and array name set on any bean of that type; these become
   * the heading columns.
   */
  private final Map _fieldNamesByTypeName = new HashMap();
  /**
   * Type relative name to a map of public id to registered bean. Its keys decide which types get a
   * section, and its inner keys decide which rows are written.
   */
  private final Map _beansByTypeNameAndPublicId = new HashMap();
  private String _datasetString = "";
  private String _typeString = "";
  /**
   * The single output buffer that all the writing methods append to.
   */
  private StringBuffer _sb = new StringBuffer();
  /**
   * When true, each type section starts with a blank line and the type name before its heading
   * line.
   */
  private boolean _heading = false;
  private int _dataset = 0;

  /**
   * Incremented once per fake bean so each gets a distinct Key id.
   */
  private long _idCounter = 0;


}

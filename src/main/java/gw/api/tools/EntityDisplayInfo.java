/*
 * Builds a display summary of one entity type for a data-dictionary view. The constructor computes
 * everything once: the name, table name and description, a sorted, comma-joined list of localized
 * attribute labels, and an array of non-hidden properties, each marked as declared on this type or
 * inherited. Most getters return those stored values. getTableName, isSubtype and getSuperTypeName
 * query the type again on each call.
 */
package gw.api.tools;

import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.commons.entity.type2.IEntityTypeInternal;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.pl.assignment.entity.Assignable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public class EntityDisplayInfo {

	private String _name;
	private String _tableName;
	private String _desc;
	private String _attributes;  

	private PropertyDisplayInfo[] _properties;

	private IEntityTypeInternal _type;

	public EntityDisplayInfo(IEntityType type) {
		// The cast needs the argument to be an IEntityTypeInternal at runtime, or the constructor
		// throws ClassCastException.
		_type = (IEntityTypeInternal) type;
		_name = type.getRelativeName();
		_tableName = TableMetadata.getTableName(type);
		_desc = type.getTypeInfo().getDescription();
		// _type must be assigned before this line, because loadAttributes and loadProperties both
		// read it.
		_attributes = loadAttributes();

		loadProperties();
	}

	/**
	 * Gathers a label for each flag that holds on the type and returns them as one string. If no
	 * flag applies, the result is the empty string.
	 */
	private String loadAttributes() {	
		ArrayList attributes = new ArrayList();
		StringBuilder sb = new StringBuilder();		

		//check for nonpersistent		
		if (_type.isPersistent() == false)
			attributes.add(PLDisplayKeys.Web_Dictionary_Entities_Attributes_NonPersistent.localize());		

		//check for assignable
		if	(Assignable.TYPE.get().isAssignableFrom(_type))
			attributes.add(PLDisplayKeys.Web_Dictionary_Entities_Attributes_Assignable.localize());		

		//check for keyable
		if	(_type.isKeyable())
			attributes.add(PLDisplayKeys.Web_Dictionary_Entities_Attributes_Keyable.localize());			

		//check for retireable
		if	(_type.isRetireable())
			attributes.add(PLDisplayKeys.Web_Dictionary_Entities_Attributes_Retireable.localize());			

		//check for viewable
		if	(_type.isViewEntity())
			attributes.add(PLDisplayKeys.Web_Dictionary_Entities_Attributes_ViewEntity.localize());		

		//check for validatable
		if	(_type.isValidatable())
			attributes.add(PLDisplayKeys.Web_Dictionary_Entities_Attributes_Validatable.localize());		
		


		// The sort uses the localized text, so the order of the labels can change with the locale.
		Collections.sort(attributes);			

		Iterator iterator = attributes.iterator(); 
		while (iterator.hasNext()) { 
			String att = (String)iterator.next();
			sb.append(att);
			// A separator is added only when another item follows, so three labels give "a, b, c"
			// with no trailing comma.
			if (iterator.hasNext()) sb.append(", ");
		} 		 		


		return sb.toString(); 
	}

	private void loadProperties() {
		ArrayList props = new ArrayList();
		Iterator<IEntityPropInfoInternal> it = _type.getEntityProperties();
		while (it.hasNext()) {
			IEntityPropInfoInternal info = it.next();				
			// This is computed for every property, including hidden ones that the next check
			// drops.
			boolean isLocal = isOwnedByThisType(info);
			if (info.isHidden() == false) {
				PropertyDisplayInfo pdi = new PropertyDisplayInfo(info, isLocal);
				props.add(pdi);
			}
		}
		// The array keeps the order that getEntityProperties iterates in.
		_properties = (PropertyDisplayInfo[]) props.toArray(new PropertyDisplayInfo[props.size()]);
	}

	private boolean isOwnedByThisType(IEntityPropertyInfo info) {
		// A property declared on a supertype has a different owner type, so it counts as inherited
		// and this returns false.
		if (info.getOwnersType().equals(_type))
			return true;
		return false;
	}

	public boolean isVersionable(){
		return _type.isVersionable();
	}
	
	public String getName() {
		return _name;
	}

	public String getTableName() {
		if(_type.isPersistent()){
			return _tableName;
		} else {
			// Non-persistent types get a localized warning in place of the table name computed in
			// the constructor.
			return PLDisplayKeys.Web_Dictionary_NonPersistentEntity_Warning.localize();
		}
	}

	public String getDesc() {
		return _desc;
	}

	public PropertyDisplayInfo[] getProperties() {
		return _properties;
	}

	public String getAttributes() {
		return _attributes;
	}

	public boolean isSubtype() {
		return ( _type.getSupertype() != null );
	}

	public String getSuperTypeName() {
		// Types without a supertype get the literal "n/a" rather than a localized text.
		if (isSubtype())
			return _type.getSupertype().getRelativeName();
		else
			return "n/a";
	} 



}

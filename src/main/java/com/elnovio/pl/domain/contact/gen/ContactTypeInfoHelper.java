/*
 * Builds extra type-info properties for a contact entity node. Each node gets relationship-based
 * fields from the contact relationship config and one String property per OfficialIDType key. The
 * root "Contact" node also gets one read-only casting property per proper descendant. All builders
 * are collected in one list and turned into TypeInfoData at the end.
 */
package com.elnovio.pl.domain.contact.gen;

import com.elnovio.commons.entity.type.EntityUtil;
import com.elnovio.commons.metadata.internal.typeinfo2.CustomTypeInfoGenerator;
import com.elnovio.commons.metadata.internal.typeinfo2.TypeInfoData;
import com.elnovio.commons.metadata.schema.dm2.EntityNodeBase;
import com.elnovio.pl.domain.contact.config.ContactRelationshipConfigFile;
import com.elnovio.pl.domain.contact.impl.CommonContactImpl;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.entity.IEntityType;
import gw.lang.reflect.IPropertyAccessor;
import gw.lang.reflect.PropertyInfoBuilder;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.java.JavaTypes;
import gw.pl.contact.entity.Contact;
import gw.pl.contact.typekey.OfficialIDType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ContactTypeInfoHelper implements CustomTypeInfoGenerator
{
  public TypeInfoData generate(EntityNodeBase entity)
  {
    final ArrayList<PropertyInfoBuilder> fields = new ArrayList<PropertyInfoBuilder>();

    // The relationship config is loaded on each generate call and passed along with the entity
    // node. The relationship-based builders are appended first.
    CommonContactImpl.addRelationshipBasedFields(fields, entity, ContactRelationshipConfigFile.loadContactConfig());

    // Casting accessors are added only when the node is the root "Contact" entity itself. A
    // subtype node still gets relationship and official-ID properties but no casting ones.
    if ("Contact".equals(entity.getEntityName()))
    {
      addCastingAccessors(fields, entity.getProperDescendants());
    }

    List<OfficialIDType> allTypeKeys = OfficialIDType.TYPE.get().getTypeKeys(true);
    for (final OfficialIDType key : allTypeKeys)
    {
      // The property name is the type key's code followed by "OfficialID", so a key with code
      // "ABC" yields a property named "ABCOfficialID".
      final String propertyName = key.getCode() + "OfficialID";

      // The anonymous accessor captures the loop's final key, so each generated property reads and
      // writes only its own type of official ID.
      IPropertyAccessor accessor = new IPropertyAccessor()
      {
        @Override
        public Object getValue(Object ctx)
        {
          // ctx is cast to Contact, so a non-Contact context throws ClassCastException.
          return ((Contact) ctx).getOfficialID(key);
        }

        // The value is cast to String before setOfficialID, so a non-String value throws
        // ClassCastException. A null passes the cast unchanged.
        @Override
        public void setValue(Object ctx, Object value)
        {
          ((Contact) ctx).setOfficialID(key, (String) value);
        }
      };

      // Every official-ID property is typed as String, matching the cast in setValue.
      fields.add(new PropertyInfoBuilder().withName(propertyName).withType(JavaTypes.STRING()).withAccessor(accessor));
    }

    return TypeInfoData.fromProperties(fields);
  }

  /**
   * Adds one property per subtype, named after the subtype. Its type is the entity type that
   * TypeSystem resolves from that subtype's entity type name, and it is marked read-only and
   * deprecated.
   */
  private void addCastingAccessors(Collection<PropertyInfoBuilder> fields, final List<? extends EntityNodeBase> subtypes)
  {
    for (EntityNodeBase subtype : subtypes)
    {
      // subtypeName is final because the anonymous accessor below captures it.
      final String subtypeName = subtype.getEntityName();
      fields.add( new PropertyInfoBuilder()
        .withName( subtypeName )
        .withType( (IEntityType) TypeSystem.getByFullName( EntityUtil.getEntityTypeName(subtypeName) ) )
        .withDescription( "Returns this Contact as a " + subtypeName )
        .withWritable( false )
        .withDeprecated( "Use instead: ( obj typeis " + subtypeName + " ? obj : null )" )
        .withAccessor( new IPropertyAccessor()
      {
        public Object getValue( Object ctx )
        {
          // The context is cast to Contact and viewed through InternalMethods.asContactInternal,
          // and getAs receives the subtype name captured for this property.
          return InternalMethods.asContactInternal( ( Contact ) ctx ).getAs(subtypeName);
        }

        public void setValue( Object ctx, Object value )
        {
          // Writing a casting property always throws, in line with withWritable(false) above.
          throw new UnsupportedOperationException();
        }
      } ) );
    }
  }
}

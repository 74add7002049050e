/*
 * Resolves a reference of the form EntityType:PublicID to a stored bean through the core finder;
 * it is a stateless shared instance.
 */
package com.elnovio.pl.system.integration.xpath;

import com.elnovio.commons.entity.type.EntityUtil;
import com.elnovio.commons.entity.type2.IEntityTypeInternal;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.webservices.XMLDataConversionException;

import gw.entity.IEntityType;
import gw.lang.reflect.TypeSystem;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.entity.KeyableBean;

/**
 * The public ref handler resolves entity public ID's, ie EntityType:PublicID
 */
public class XPathPublicIDRefHandler implements XPathBeanRefHandler
{
  private static final XPathBeanRefHandler _instance = new XPathPublicIDRefHandler();

  public static XPathBeanRefHandler instance()
  {
    return _instance;
  }

  private XPathPublicIDRefHandler()
  {
  }

  @Override
  public Bean getBeanByRefID( String id )
  {
    // The limit of 2 lets the public ID contain colons: "Contact:ab:12" gives type "Contact" and
    // ID "ab:12". Text with no colon gives a single part and an error.
    String[] entityTypePublicIdPair = id.split( ":", 2 );
    if( entityTypePublicIdPair.length != 2 )
      throw new XMLDataConversionException( "PublicID ref is not formatted correctly. Expected <EntityType>:<PublicID>, but got: " + id );

    IEntityType entityIntrinsicType = (IEntityTypeInternal)TypeSystem.getByFullNameIfValid( EntityUtil.getEntityTypeName( entityTypePublicIdPair[0] ) );
    if( entityIntrinsicType == null )
      throw new XMLDataConversionException( "Unrecognized entity type: " + entityTypePublicIdPair[0] );

    // The finder's result is returned as is, including whatever it gives for an unknown public ID.
    return PLDependencies.getCoreFinder().baseFindByPublicId(entityIntrinsicType, entityTypePublicIdPair[1]);
  }

}

/*
 * Reports that a one-to-one property found more than one target bean. The constructor builds a
 * localized message that names the property, the owner and every candidate. Each bean in it is
 * shown by formatBean as its type name and public ID, plus its display name when it has one. Users
 * are shown a generic concurrent-data-change text instead, and the SOAP conversion wraps toString
 * in a retryable exception.
 */
package com.elnovio.pl.system.entity.proxy;

import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.elnovio.pl.system.exception.ConvertToSOAPException;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.DisplayKey;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.api.webservice.exception.SOAPException;
import gw.api.webservice.exception.SOAPRetryableException;
import gw.entity.IOneToOnePropertyInfo;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.ArrayList;

public class OneToOneException extends UserDisplayableException implements ConvertToSOAPException
{
  public OneToOneException( KeyableBean owner, IOneToOnePropertyInfo oneToOne, Iterable<? extends KeyableBean> elements )
  {
    super( PLDisplayKeys.Java_Bean_MultipleOneToOneTargets.localize( oneToOne.getName(), formatBean( owner ), formatBeans( elements ) ) );
  }

  @Override
  public String[] getLocalizedMessages()
  {
    // Users see only this generic message; the detailed list of beans stays in the message passed
    // to the superclass.
    return new String[]{PLDisplayKeys.Java_Error_ConcurrentDataChangeException_DefaultMessage.localize()};
  }

  private static String formatBeans( Iterable<? extends KeyableBean> beans )
  {
    StringBuilder buf = new StringBuilder();
    buf.append( "[" );
    // Each element goes through formatBean and the results are joined with ", " inside brackets,
    // e.g. "[A, B]"; an empty iterable gives "[]".
    Joiner.on( ", " ).appendTo( buf, Iterables.transform( beans, new Function<KeyableBean, String>()
    {
      public String apply( KeyableBean o )
      {
        return formatBean( o );
      }
    }));
    buf.append( "]" );
    return buf.toString();
  }

  private static String formatBean( KeyableBean bean )
  {
    ArrayList<String> args = Lists.newArrayList( bean.getIntrinsicType().getRelativeName(), bean.getPublicID() );
    DisplayKey key;
    // A bean with a display name adds it as a third argument and uses the key variant with the
    // display name; otherwise only the type name and public ID are passed.
    if( InternalMethods.asKeyableBeanInternal( bean ).hasDisplayName() )
    {
      key = PLDisplayKeys.Java_Entity_Error_IdentifierWithDisplayName;
      args.add( bean.getDisplayName() );
    }
    else
    {
      key = PLDisplayKeys.Java_Entity_Error_IdentifierWithoutDisplayName;
    }
    return key.localize( args.toArray() );
  }

  public SOAPException convertToSOAPException()
  {
    // Built from toString, so the SOAP fault carries this exception's class and detailed message.
    return new SOAPRetryableException( toString() );
  }
}

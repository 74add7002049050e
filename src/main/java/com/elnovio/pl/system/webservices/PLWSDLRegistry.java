package com.elnovio.pl.system.webservices;

import com.elnovio.pl.system.webservices.axis.SOAPTypeResolver;
import com.elnovio.pl.system.webservices.wsdl.WSDL;
import com.elnovio.pl.system.webservices.wsdl.WSDLRegistry;

import gw.api.webservice.exception.AlreadyExecutedException;
import gw.api.webservice.exception.BadIdentifierException;
import gw.api.webservice.exception.BatchProcessException;
import gw.api.webservice.exception.DataConversionException;
import gw.api.webservice.exception.DuplicateKeyException;
import gw.api.webservice.exception.EntityStateException;
import gw.api.webservice.exception.FieldConversionException;
import gw.api.webservice.exception.FieldFormatException;
import gw.api.webservice.exception.LoginException;
import gw.api.webservice.exception.PermissionException;
import gw.api.webservice.exception.RequiredFieldException;
import gw.api.webservice.exception.SOAPException;
import gw.api.webservice.exception.SOAPRetryableException;
import gw.api.webservice.exception.SOAPSenderException;
import gw.api.webservice.exception.SOAPServerException;
import gw.api.webservice.exception.ServerStateException;
import gw.api.webservice.exception.UnknownTypeKeyException;
import gw.api.webservice.systemTools.ISystemTools;
import gw.api.webservice.systemTools.SystemToolsImpl;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The platform's web service registry: the faults every service may throw, and the platform's own API published
 * under the short name of its interface (the system tools); the other services come from the outbound registry.
 */
public class PLWSDLRegistry extends WSDLRegistry {

  private static final Collection<Class> EXCEPTION_CLASSES = Collections.unmodifiableList(Arrays.<Class>asList(
    SOAPException.class,
    SOAPSenderException.class,
    SOAPServerException.class,
    SOAPRetryableException.class,
    AlreadyExecutedException.class,
    BadIdentifierException.class,
    BatchProcessException.class,
    DataConversionException.class,
    DuplicateKeyException.class,
    EntityStateException.class,
    FieldConversionException.class,
    FieldFormatException.class,
    LoginException.class,
    PermissionException.class,
    RequiredFieldException.class,
    ServerStateException.class,
    UnknownTypeKeyException.class));

  public Collection<Class> getExtraClasses() {
    return Collections.emptyList();
  }

  public Collection<Class> getExceptionClasses() {
    return EXCEPTION_CLASSES;
  }

  public Collection<Class> getEnumerationClasses() {
    return Collections.emptyList();
  }

  public Set<WSDL> getInternalWSDL() {
    Set<WSDL> wsdls = new HashSet<WSDL>();
    wsdls.add(new WSDL(ISystemTools.class, SystemToolsImpl.class, SOAPTypeResolver.getAPINamespace()));
    return wsdls;
  }
}

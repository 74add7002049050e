/*
 * Describes the platform's web service API for the registry base class. It gives the fault classes
 * a service may throw and no extra or enumeration classes. It also builds seven published
 * services, each pairing an interface or base class with its implementation class, all in the API
 * namespace that SOAPTypeResolver reports.
 */
package com.elnovio.pl.system.webservices;

import com.elnovio.pl.system.webservices.axis.SOAPTypeResolver;
import com.elnovio.pl.system.webservices.templateTools.ITemplateToolsBaseAPI;
import com.elnovio.pl.system.webservices.templateTools.PLTemplateToolsImpl;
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
import gw.api.webservice.importTools.IImportTools;
import gw.api.webservice.importTools.ImportToolsImpl;
import gw.api.webservice.maintenanceTools.MaintenanceToolsBase;
import gw.api.webservice.maintenanceTools.PLMaintenanceToolsImpl;
import gw.api.webservice.messagingTools.MessagingToolsBase;
import gw.api.webservice.messagingTools.PLMessagingToolsImpl;
import gw.api.webservice.pl.dataExtraction.DataExtractionAPIBase;
import gw.api.webservice.pl.dataExtraction.PLDataExtractionAPIImpl;
import gw.api.webservice.systemTools.ISystemTools;
import gw.api.webservice.systemTools.SystemToolsImpl;
import gw.api.webservice.tableImport.ITableImportAPI;
import gw.api.webservice.tableImport.TableImportImpl;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The platform's web service registry: the faults every service may throw, and the platform's own API published
 * under the short name of its interface (system, maintenance, messaging, import, table import, template tools and
 * data extraction); the other services come from the outbound registry.
 */
public class PLWSDLRegistry extends WSDLRegistry {

  /**
   * The list is read-only and shared by every caller of getExceptionClasses, so adding to it
   * throws UnsupportedOperationException. The order of the entries is kept as written.
   */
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

  /**
   * The empty list is immutable, so a caller that tries to add to it gets an exception instead of
   * registering a class.
   */
  public Collection<Class> getExtraClasses() {
    return Collections.emptyList();
  }

  /**
   * Returns the same shared read-only list on each call; no copy is made.
   */
  public Collection<Class> getExceptionClasses() {
    return EXCEPTION_CLASSES;
  }

  /**
   * Like getExtraClasses, this returns an immutable empty list.
   */
  public Collection<Class> getEnumerationClasses() {
    return Collections.emptyList();
  }

  /**
   * A new HashSet is built on each call, so a caller may change the set it gets without affecting
   * later calls. Iteration does not follow the order of the adds.
   */
  public Set<WSDL> getInternalWSDL() {
    Set<WSDL> wsdls = new HashSet<WSDL>();
    // Each WSDL takes the published type first, then the class that implements it, then the
    // namespace. The namespace is fetched again for every entry instead of being held in a local.
    wsdls.add(new WSDL(ISystemTools.class, SystemToolsImpl.class, SOAPTypeResolver.getAPINamespace()));
    wsdls.add(new WSDL(MaintenanceToolsBase.class, PLMaintenanceToolsImpl.class, SOAPTypeResolver.getAPINamespace()));
    wsdls.add(new WSDL(MessagingToolsBase.class, PLMessagingToolsImpl.class, SOAPTypeResolver.getAPINamespace()));
    wsdls.add(new WSDL(IImportTools.class, ImportToolsImpl.class, SOAPTypeResolver.getAPINamespace()));
    wsdls.add(new WSDL(ITableImportAPI.class, TableImportImpl.class, SOAPTypeResolver.getAPINamespace()));
    wsdls.add(new WSDL(ITemplateToolsBaseAPI.class, PLTemplateToolsImpl.class, SOAPTypeResolver.getAPINamespace()));
    // PLDataExtractionAPIImpl adds nothing to DataExtractionAPIImpl, so this service behaves as
    // the base implementation does.
    wsdls.add(new WSDL(DataExtractionAPIBase.class, PLDataExtractionAPIImpl.class, SOAPTypeResolver.getAPINamespace()));
    return wsdls;
  }
}

/*
 * Builds the lists the web service profiler page uses for choosing a service: names of outbound
 * WSDLs and of Gosu web service types that pass the error check, sorted together.
 * getServiceNameFilters turns that list into query filters for the page's filter widget: an "All"
 * filter first, then one filter per service name that matches SoapCallHistory rows by service
 * name. The class is only reached through its static methods.
 */
package gw.api.profiler;

import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.filters.QueryBasedQueryFilter;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.webservices.typeloader.SOAPOutboundRegistry;
import com.elnovio.pl.system.webservices.wsdl.WSDL;

import gw.api.webservice.WebServiceDiscoveryAPIHelper;
import gw.internal.xml.ws.server.WebservicesServletBase;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClass;
import gw.pl.profiler.entity.SoapCallHistory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Web service profiler helper class.  This is a web services specific subclass of
 * <code>ProfilerPageHelper</code>.
 */
public class WebServiceProfilerPageHelper extends ProfilerPageHelper {

  private WebServiceProfilerPageHelper() {
    super();
  }

  /**
   * @return a sorted list of the names of all outbound WSDLs and all valid Gosu web services.
   */
  public static List<String> getAllServiceNames() {
    Collection<WSDL> allWSDLs = SOAPOutboundRegistry.getInstance().getAllWSDL();
    List<String> allWSDLsAsString = new ArrayList<String>(allWSDLs.size());
    for (WSDL wsdl : allWSDLs) {
      allWSDLsAsString.add(wsdl.getName());
    }

    // Only types that resolve to a Gosu class are considered, and only those for which the error
    // check returns null are listed.
    for (String typeName : WebservicesServletBase.getAllWebserviceTypesStatic()) {
      IType type = TypeSystem.getByFullNameIfValid(typeName);
      if (type instanceof IGosuClass) {
        if (WebservicesServletBase.checkWebServiceForErrors(type) == null)
          allWSDLsAsString.add(type.getName());
      }
    }

    // Natural string order, so WSDL and Gosu names are interleaved; duplicates are kept.
    Collections.sort(allWSDLsAsString);
    return allWSDLsAsString;
  }

  public static List<String> getAllOperationNames(String serviceName) {
    return WebServiceDiscoveryAPIHelper.getAllOperationNames(serviceName);
  }

  /**
   * Used by front end queryFilters widget
   */
  @SuppressWarnings("unchecked")
  public static QueryBasedQueryFilter[] getServiceNameFilters() {
    // Slot 0 holds the "All" filter, so the array is one longer than the name list; for three
    // services it has four entries.
    QueryBasedQueryFilter[] queryFilters = new QueryBasedQueryFilter[getAllServiceNames().size() + 1];
    // Leaves the query unchanged and accepts every object, so selecting it shows all history rows.
    queryFilters[0] = new QueryBasedQueryFilter() {

      public Query filterQuery(Query query) {
        return query;
      }

      public boolean applyFilter(Object obj) {
        return true;
      }

      public String toString() {
        return PLDisplayKeys.Java_ListView_Filter_All.localize();
      }
    };

    int i = 1;
    // Filling starts at index 1, after the "All" entry, in the same sorted order.
    for (final String serviceName : getAllServiceNames()) {
      queryFilters[i] = new QueryBasedQueryFilter() {

        public boolean applyFilter(Object obj) {
          // The cast assumes the filtered objects are SoapCallHistory rows.
          SoapCallHistory soapCallHistory = (SoapCallHistory) obj;
          return serviceName.equals(soapCallHistory.getServiceName());
        }

        public Query filterQuery(Query query) {
          // The database-side version of applyFilter: it restricts the query to rows whose service
          // name equals this filter's name.
          query.getPrimaryTableObject().getRestriction().compareEquals(gw.pl.profiler.entity.SoapCallHistory.SERVICENAME_PROP.get(), serviceName, true);
          return query;
        }

        public String toString() {
          return serviceName;
        }
      };
      i++;
    }
    return queryFilters;
  }
}

package gw.api.admin;

import com.elnovio.pl.domain.geodata.zone.impl.ZoneFinderImpl;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.impl.ResultSetChunkingProcessor;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.api.contact.AutocompleteHandler;
import gw.api.contact.AutocompleteResult;
import gw.api.database.IQueryBeanResult;
import gw.pl.community.entity.Organization;
import gw.pl.geodata.zone.entity.Zone;
import gw.pl.geodata.zone.typekey.Country;
import gw.pl.geodata.zone.typekey.ZoneType;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Implementation of the suggestion handler interface used by client autocomplete components to
 * generate suggestions for zones based on user input.
 *
 * Use the following constructors to customize zone lookup behavior:
 * - ZoneAutocompleteHandler(Country) to retrieve zones by country
 * - ZoneAutocompleteHandler(Country, ZoneType) to retrieve zones by country and zone type
 * - ZoneAutocompleteHandler(Country, ZoneType, boolean) to retrieve zones by country, zone type and search method
 * - ZoneAutocompleteHandler(ZoneType, Organization) to retrieve zones pertaining to the specified Organization,
 *   or to the current user's Organization if none is given
 * 
 * This class allows for additional arguments to be passed in to the getSuggestions() method. When no zone type
 * was given to the constructor, pass in (ZoneType) to refine the ZoneType, or (ZoneType, Boolean) to refine the
 * ZoneType and also the search method on each individual search. 
 *
 */
public class ZoneAutocompleteHandler implements AutocompleteHandler {
  /**
   * Starts true so that callers see more results before the first search. Each call to
   * getSuggestions ends by resetting the flag.
   */
  private boolean moreResults = true;
  private Country country;
  private ZoneType zt;
  private boolean textSoFarIsName = false;
  private Organization org = null;

  // Specify country, lookup by country and zone code
  public ZoneAutocompleteHandler(Country country) {
    this.country = country;
  }

  // Specify country and zone type, lookup by country, zone type, and zone code
  public ZoneAutocompleteHandler(Country country, ZoneType zt) {
    this.country = country;
    this.zt = zt;
  }

  // Specify zone type and organization, lookup by zone type and organization
  public ZoneAutocompleteHandler(ZoneType zt, Organization org) {
    // A null organization falls back to the current user's organization, so in this constructor
    // org is set whenever a current user exists.
    if (org == null) {
      org = PLDependencies.getCommonDependencies().getCurrentUser().getOrganization();
    }
    this.org = org;
    this.zt = zt;
  }

  // Specify country, zone type and search method, lookup by country, zone type, and zone name or code
  public ZoneAutocompleteHandler(Country country, ZoneType zt, boolean textSoFarIsName) {
    this.country = country;
    this.zt = zt;
    this.textSoFarIsName = textSoFarIsName;
  }
  
  /**
   * textSoFar is matched as a prefix of the code, unless name search is on and no organization is
   * set. Duplicate texts are collapsed, so results can be fewer than the rows read.
   */
  public AutocompleteResult[] getSuggestions(String textSoFar, Object... additionalArgs) {
    List<AutocompleteResult> results = new ArrayList<AutocompleteResult>();

    IQueryBeanResult qp;
    Set<String> resultValues = new HashSet<String>();
    
    ZoneType zt = this.zt;
    Boolean textSoFarIsName = this.textSoFarIsName;
    
    // If zt was not set in the constructor, extract it from the additionalArgs
    if (zt == null && additionalArgs != null && additionalArgs.length > 0) {
      // The extra arguments are used only when no zone type was fixed at construction. The casts
      // throw ClassCastException if the arguments are of the wrong type.
      zt = (ZoneType) additionalArgs[0];
      
      // If we have a zone type and have been passed a second arg, it sets textSoFarIsName
      if (zt != null && additionalArgs.length > 1) {
        textSoFarIsName = (Boolean) additionalArgs[1];
      }
    }
    
    // Only look up zones when a zone type is known
    if (zt != null) {    
      
      // If an Organization was specified, lookup by zone type and organization
      if (org != null) {
        // The organization path always matches on code and ignores textSoFarIsName for the query,
        // but the displayed text still follows that flag.
        Query q = org.findVisibleZones(zt);
        ZoneFinderImpl.addStartsWithZoneCodeRestriction(q.getPrimaryTableObject(), textSoFar);
        qp = q.getProcessor();
        qp.orderBy(Zone.CODE_PROP.get());
  
      // Otherwise, perform the normal lookup using country and zone type
      } else {
        if (textSoFarIsName) {
          qp = Zone.finder.findZonesByName(country, zt, textSoFar, true);
        } else {
          qp = Zone.finder.findZonesByCode(country, zt, textSoFar, true);
        }
      }
      
      // Chunks the fetch at the suggestion limit so a wide prefix does not pull the whole result
      // set.
      InternalMethods.asIQueryResultInternal(qp).setChunkingProcessor(new ResultSetChunkingProcessor(SUGGESTION_LIMIT));
      Iterator i = qp.iterator();

      while (i.hasNext()) {
        // The limit is checked before each row is read, so reaching it with rows left reports that
        // more results exist. Stopping only once the iterator is exhausted reports that none
        // remain.
        if (resultValues.size() >= SUGGESTION_LIMIT) {
          moreResults = true;
          // Convert the ArrayList to an array
          return results.toArray(new AutocompleteResult[results.size()]);
        }

        Zone z = (Zone) i.next();
        String text;
        String displayText;
        if (textSoFarIsName) {
          text = z.getName();
          displayText = z.getName();
        } else {
          text = z.getCode();
          displayText = z.getCode();
        }
        if (resultValues.add(text)) {
          results.add(new AutocompleteResult(text, displayText, true));
        }
      }
    }
    // This point is also reached when no zone type is known, which returns an empty array with no
    // more results.
    moreResults = false;
    // Convert the ArrayList to an array
    return results.toArray(new AutocompleteResult[results.size()]);
  }

  public boolean moreResultsExist() {
    return moreResults;
  }

  public boolean waitForKeypress() {
    return true;
  }

}

package com.elnovio.pl.system.service.search.config;

import com.elnovio.commons.xml.parser.ParentNode;

import gw.lang.reflect.IType;
import gw.pl.logging.LoggerFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;

/**
 * Configuration that defines the ways to search for particular target
 * entities. This configuration consists
 * of a set of CriteriaDef objects (each of which has its own parameters).
 */

public class SearchConfig extends ValidatedNode implements ParentNode {

    private static final Logger LOGGER = 
        LoggerFactory.getLogger("SearchConfiguration");

    private int _version;
    private List _defs = new ArrayList();

    /**
     * Maps a criteria type to its list of CriteriaDefs, one for each target type; filled only when
     * validation succeeds.
     */
    private Map _defsByCriteriaType = new HashMap();

    /**
     * Implementation of the ParentNode interface
     */
    public void addChild(Object obj) {
        ensureNotValidated();
        // Children that are not CriteriaDefs are ignored.
        if (obj instanceof CriteriaDef) {
            _defs.add(obj);
        }
    }

    /**
     * Return the version of this search configuration.
     * @return Returns the _version.
     */
    public int getVersion() {
        return _version;
    }

    /**
     * Set the version of this search configuration.
     * @param version The _version to set.
     */
    public void setVersion (int version) {
        ensureNotValidated();
        this._version = version;
    }

    /**
     * Validate this search configuration. Must be called once when the search
     * configuration is first read.
     *
     * @return true iff the search configuration is valid
     */
    public boolean validate() {
        // Every def is validated so that all errors are collected before anything is reported.
        List errors = new ArrayList();
        int n = _defs.size();
        for (int i = 0; i < n; i++) {
            CriteriaDef def = (CriteriaDef) _defs.get(i);
            def.validate(errors);
        }
        // Set before the validity check, so a failed configuration is locked against edits but has
        // an empty lookup map.
        setValidated();
        boolean isValid = errors.size() == 0;
        if (isValid) {
            buildDefMap();
        } else {
            logErrors(errors);
        }
        return isValid;
    }

    /**
     * Find a criteria definition with the given characteristics.
     * 
     * @param criteriaType the type of the Search Criteria entity that holds
     *                     the search criteria
     * @param targetType the type of the Bean objects found as a result of 
     *   this search
     * @return the criteria definition object, or null if none exists
     * @exception IllegalStateException if the search configuration has not yet
     *   been validated
     */
    public CriteriaDef findCriteriaDef(IType criteriaType, 
                                       IType targetType) {
        ensureValidated();
        // Types are used as map keys and compared with ==, which assumes type-system instances are
        // canonical. The first def with a matching target type is returned, so later duplicates
        // are never found.
        List list = (List) _defsByCriteriaType.get(criteriaType);
        if (list != null) {
            int n = list.size();
            for (int i = 0; i < n; i++) {
                CriteriaDef def = (CriteriaDef) list.get(i);
                if (def.getTargetType() == targetType) {
                    return def;
                }
            }
        }
        return null;
    }

    // private stuff

    private void buildDefMap() {
        int n = _defs.size();
        for (int i = 0; i < n; i++) {
            CriteriaDef def = (CriteriaDef) _defs.get(i);
            List list = (List) _defsByCriteriaType.get(def.getCriteriaType());
            if (list == null) {
                list = new ArrayList();
                _defsByCriteriaType.put(def.getCriteriaType(), list);
            }
            list.add(def);
        }
    }

    private void logErrors(List errors) {
        LOGGER.error("Errors in search configuration");
        int n = errors.size();
        for (int i = 0; i < n; i++) {
            LOGGER.error(errors.get(i).toString());
        }
    }

}

/*
 * Keeps the search configuration for the platform's dependency registry. start loads it from the
 * configured XML file, checked against the XSD, or builds an empty validated configuration when
 * the file is absent; stop drops it. Lookups delegate to SearchConfig and need start to have run,
 * since _config is null before start and after stop.
 */
package com.elnovio.pl.system.service.search.config;

import com.elnovio.commons.xml.parser.ConfigParser;
import com.elnovio.pl.config.PLConfigResourceKeys;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.dependency.Startable;

import gw.lang.reflect.IType;

import java.io.File;

/**
 * Default implementation of the SearchConfiguration interface.
 */

public class SearchConfigurationImpl implements SearchConfiguration, Startable {

    public static void init() {
        // The constructor is private, so this is the only way to create the instance.
        PLDependencies.setSearchConfiguration(new SearchConfigurationImpl());
    }

    // private stuff

    private SearchConfig _config = null;

    private SearchConfigurationImpl() {
    }

    public void start()
        throws Exception {
        File configXMLFile = PLConfigResourceKeys.SEARCH_CONFIG_FILE.getFile();
        // A missing file is not an error; the empty configuration simply finds no definitions.
        if (configXMLFile.exists()) {
            _config = readConfig(
                    configXMLFile, PLConfigResourceKeys.SEARCH_CONFIG_XSD.getFile());
        } else {
            _config = createEmptyConfig();
        }
    }

    public void stop()
        throws Exception {
        _config = null;
    }

    public CriteriaDef findCriteriaDef(IType criteriaType, 
                                                    IType targetType)
        throws IllegalArgumentException {
        CriteriaDef criteriaDef =
            _config.findCriteriaDef(criteriaType, targetType);
        // Null means no definition matches both the criteria type and the target type.
        if (criteriaDef == null) {
            throw new IllegalArgumentException(
                    "No CriteriaDef with entity "
                    + criteriaType.getRelativeName()
                    + " and target entity "
                    + targetType.getRelativeName()
                    + " found in search configuration");
        }
        return criteriaDef;
    }

    public boolean hasCriteriaDef(IType criteriaType,
                                  IType targetType) {
        return _config.findCriteriaDef(criteriaType, targetType) != null;
    }
    
    private SearchConfig readConfig(File configXMLFile, File xsdFile) {
        ConfigParser parser = new ConfigParser();
        SearchConfig config = (SearchConfig)
        parser.parse(configXMLFile,
                     xsdFile,
                     getClass().getPackage().getName(), null);
        // SearchConfig.validate logs each error itself before returning false; startup then fails
        // here.
        if (!config.validate()) {
            throw new IllegalStateException(
                "Cannot initialize search configuration");
        }
        return config;
    }

    private SearchConfig createEmptyConfig() {
        SearchConfig config = new SearchConfig();
        // Validation must still run because SearchConfig.findCriteriaDef calls ensureValidated.
        // With no definitions it adds no errors, so the ignored result is true.
        config.validate();
        return config;
    }

}

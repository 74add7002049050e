/*
 * Loads messaging destinations from the messaging config XML file, picking the messaging block
 * that fits the running environment, and serves them by destination ID. start calls reset, which
 * parses the file, skips disabled destinations and then replaces the destination map as a whole. A
 * lazily built map from destination ID to primary entity type is derived from those destinations
 * on first use and dropped by stop. The static init methods register a new instance with
 * PLDependencies; until start or reset runs it has no destinations.
 */
package com.elnovio.pl.system.integration.messaging.config;

import com.elnovio.pl.config.PLConfigResourceKeys;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.integration.messaging.schema.DestinationNode;
import com.elnovio.pl.system.integration.messaging.schema.MessagingConfigNode;
import com.elnovio.pl.system.integration.messaging.schema.MessagingNode;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.service.GWEnvironment;

import gw.entity.IEntityType;
import gw.lang.reflect.TypeSystem;
import gw.pl.exception.GWLifecycleException;
import gw.pl.logging.LoggerCategory;
import gw.pl.util.StaticInt;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XMLParseException;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessagingConfigurationImpl implements MessagingConfiguration {
    private Map<Integer, DestinationConfig> _destinations;
    private boolean validate = true;
    /**
     * Each destination maps to the type named "entity." plus its primary entity, or to the
     * messaging helper's default type when that name is null or empty; a null type leaves the
     * destination out. It reads getDestinations when first used, so it reflects whatever reset
     * loaded before that.
     */
    private final LockingLazyVar<Map<Integer, IEntityType>> DEST_2_ENTITY = new LockingLazyVar<Map<Integer, IEntityType>>() {
        protected Map<Integer, IEntityType> init() {
            Map<Integer, IEntityType> map = new HashMap<Integer, IEntityType>();
            IEntityType primaryObjectType = PLDependencies.getMessagingHelper().getDefaultPrimaryObjectType();
            for (DestinationConfig destConfig : getDestinations()) {
                String entityName = destConfig.getPrimaryEntity();
                IEntityType type = primaryObjectType;
                if (entityName != null && entityName.length() > 0) {
                    type = (IEntityType) TypeSystem.getByFullName("entity." + entityName);
                }
                if (type != null) {
                    map.put(destConfig.getDestID(), type);
                }
            }
            return map;
        }
    };

    /**
     * Returns null both when no destination has a type and when destId has none; the first call
     * here or in hasNoPrimaryObjectType builds the lazy map.
     */
    public final IEntityType getPrimaryObjectType(int destId) {
        // If map is empty, this will return null
        if (DEST_2_ENTITY.get().size() != 0 && DEST_2_ENTITY.get().containsKey(destId)) {
            IEntityType entityType = DEST_2_ENTITY.get().get(destId);
            if (entityType == null) {
                throw new IllegalArgumentException("destination " + destId + " not found");
            }
            return entityType;
        }
        return null;
    }

    /**
     * True when no destinations are loaded, or when none names an entity and the helper offers no
     * default type.
     */
    public boolean hasNoPrimaryObjectType() {
        return DEST_2_ENTITY.get().size() == 0;
    }

    /**
     * Starts with an empty map, so getDestinations returns an empty array before reset.
     */
    protected MessagingConfigurationImpl() {
        _destinations = new HashMap<Integer, DestinationConfig>();
    }

    /**
     * Validation stays on, so a duplicate destination ID makes reset throw.
     */
    public synchronized static MessagingConfiguration init() {
        MessagingConfigurationImpl messagingConfiguration = new MessagingConfigurationImpl();
        PLDependencies.setMessagingConfiguration(messagingConfiguration);
        return messagingConfiguration;
    }

    protected void setValidate(boolean validate) {
        this.validate = validate;
    }

    /**
     * Starts messaging configuration with disabled validation.
     *
     * @return new object representing the messaging configuration system.
     */
    public synchronized static MessagingConfiguration initWithoutValidation() {
        MessagingConfigurationImpl messagingConfiguration = new MessagingConfigurationImpl();
        PLDependencies.setMessagingConfiguration(messagingConfiguration);
        // With validation off, reset only logs duplicate destination IDs.
        messagingConfiguration.setValidate(false);
        return messagingConfiguration;
    }

    public DestinationConfig[] getDestinations() {
        return _destinations.values().toArray(new DestinationConfig[_destinations.size()]);
    }

    public DestinationConfig getDestination(int destID) {
        // Looks up with the same StaticInt.get key form that reset uses when filling the map.
        return _destinations.get(StaticInt.get(destID));
    }

    /**
     * Loads destinations only; the entity type map is built later, on first use.
     */
    public void start() throws Exception {
        reset();
    }

    public boolean reset() throws GWLifecycleException {
        MessagingNode messaging;
        try {
            // On an XML parse error reset returns false and the previous destinations stay; other
            // exceptions propagate.
            messaging = parseMessagingConfig();
        } catch (XMLParseException e) {
            return false;
        }
        Map<Integer, DestinationConfig> destinationMap = new HashMap<Integer, DestinationConfig>();
        // If no messaging block fits the environment, the map stays empty and reset still returns
        // true.
        if (messaging != null) {
            List<DestinationNode> destinations = messaging.getDestinations();
            for (DestinationNode destination : destinations) {
                if (!destination.isDisabled()) {
                    int destID = destination.getDestID();
                    // A later destination with the same ID replaces the earlier one; under
                    // validation the throw happens before the swap below, so the old map is kept.
                    Object existing = destinationMap.put(StaticInt.get(destID), destination);
                    if (existing != null) {
                        if (validate) {
                            throw new GWLifecycleException("Duplicate messaging destination ID " + destID + " found.");
                        } else {
                            LoggerCategory.MESSAGING.warn("Duplicate messaging destination ID " + destID + " found.");
                        }
                    }
                }
            }
        }
        _destinations = destinationMap;
        return true;
    }

    public void stop() throws Exception {
        // Destinations are kept; the next type lookup rebuilds the map from them.
        DEST_2_ENTITY.clear();
    }

    protected MessagingNode parseMessagingConfig() {
        // Overridable; the file comes from the messaging config resource key.
        File messagingConfigFile = PLConfigResourceKeys.MESSAGING_CONFIG_XML.getFile();
        PLLoggerCategory.CONFIG.info("Parsing " + messagingConfigFile);
        MessagingConfigNode messagingConfig = MessagingConfigParser.parseMessagingConfig(messagingConfigFile);
        return findMessaging(messagingConfig, PLDependencies.getEnvironment());
    }

    /**
     * A block whose env matches beats a block with no env in either order: [no-env A, matching B]
     * and [matching B, no-env A] both give B. Two no-env blocks or two matching blocks throw,
     * blocks with a non-matching env are ignored, and null means none fit.
     */
    protected static MessagingNode findMessaging(MessagingConfigNode config, GWEnvironment gwEnv) {
        List<MessagingNode> messagings = config.getMessagings();
        boolean foundMessagingMatchingEnv = false;
        boolean foundMessagingWithNoEnv = false;
        MessagingNode retVal = null;
        if (messagings != null) {
            for (MessagingNode messaging : messagings) {
                String messagingEnv = messaging.getEnv();
                if (messagingEnv == null) {
                    if (foundMessagingWithNoEnv) {
                        throw new RuntimeException("Multiple messaging blocks found in configuration without defined 'env' attribute");
                    }
                    // Stops a later no-env block from replacing an earlier env match.
                    if (!foundMessagingMatchingEnv) {
                        retVal = messaging;
                    }
                    foundMessagingWithNoEnv = true;
                } else if (gwEnv.matchesEnv(messagingEnv)) {
                    if (foundMessagingMatchingEnv) {
                        throw new RuntimeException("Multiple messaging blocks found in configuration with 'env' attribute of '" + gwEnv.getEnv() + "'");
                    }
                    retVal = messaging;
                    foundMessagingMatchingEnv = true;
                }
            }
        }
        return retVal;
    }

}

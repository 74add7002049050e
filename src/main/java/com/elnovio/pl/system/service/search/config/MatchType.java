package com.elnovio.pl.system.service.search.config;

import com.elnovio.commons.util.Relop;
import com.elnovio.pl.system.database.Restriction;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.entity.IEntityPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.java.JavaTypes;

import java.util.HashMap;
import java.util.Map;

/**
 * Description of a way to match the value of a SearchCriterionCore with values
 * in the database (e.g. exact equality, matching string prefix, and so on).
 */
public abstract class MatchType {

    /**
     * Filled by the constructor as each constant below is created, so get() finds only names
     * already constructed. A repeated name would replace the earlier entry.
     */
    private static Map _typesByName = new HashMap();

    /**
     * Match values that are exactly equal to the given value.
     */
    public static MatchType EQ = new MatchType("eq") {
        public boolean isSuitableFor(IEntityPropertyInfo property) {
            return true;
        }
        public void addToRestriction(Restriction restriction,
                IEntityPropertyInfo property,
                Object valueObj) {
            // Columns that support linguistic search are compared case-insensitively. In that
            // branch the value must be a String, or the cast throws ClassCastException.
            if (InternalMethods.asIQueryablePropertyInfoInternal(property).isColumn() &&
                    InternalMethods.asIColumnPropInfoInternal(InternalMethods.asIEntityPropInfoInternal(property).asColumn()).isSupportsLinguisticSearch()) {
                // if the value of this property is linguistic, then we should
                // use a case-insensitive search for the comparison.
                restriction.compareEqualsIgnoreCase(property, (String) valueObj, true);
            }  else {
                restriction.compareEquals(property, valueObj, true);
            }        
        }
    };
    
    /**
     * Match the values of an ordered property that are smaller than the given 
     * value.
     */
    public static MatchType LT = new MatchType("lt") {
        // LT, LE, GE and GT accept only Date or Number properties.
        public boolean isSuitableFor(IEntityPropertyInfo property) {
            return isOrdered(property);
        }
        public void addToRestriction(Restriction restriction,
                IEntityPropertyInfo property,
                Object valueObj) {
            restriction.compare(property, Relop.LT_RELOP, valueObj, true);
        }
    };
    
    /**
     * Match the values of an ordered property that are smaller than or equal to
     * the given value.
     */
    public static MatchType LE = new MatchType("le") {
        public boolean isSuitableFor(IEntityPropertyInfo property) {
            return isOrdered(property);
        }
        public void addToRestriction(Restriction restriction,
                IEntityPropertyInfo property,
                Object valueObj) {
            restriction.compare(property, Relop.LE_RELOP, valueObj, true);
        }
    };
    
    /**
     * Match the values of an ordered property that are greater than or equal to
     * the given value.
     */
    public static MatchType GE = new MatchType("ge") {
        public boolean isSuitableFor(IEntityPropertyInfo property) {
            return isOrdered(property);
        }
        public void addToRestriction(Restriction restriction,
                IEntityPropertyInfo property,
                Object valueObj) {
            restriction.compare(property, Relop.GE_RELOP, valueObj, true);
        }
    };

    /**
     * Match the values of an ordered property that are greater than the given 
     * value.
     */
    public static MatchType GT = new MatchType("gt") {
        public boolean isSuitableFor(IEntityPropertyInfo property) {
            return isOrdered(property);
        }
        public void addToRestriction(Restriction restriction,
                IEntityPropertyInfo property,
                Object valueObj) {
            restriction.compare(property, Relop.GT_RELOP, valueObj, true);
        }
    };
    
    /**
     * Match string values that contain the given string.
     */
    public static MatchType CONTAINS = new MatchType("contains") {
        // CONTAINS and both STARTS_WITH variants cast the value to String and accept only String
        // properties.
        public boolean isSuitableFor(IEntityPropertyInfo property) {
            return isString(property);
        }
        public void addToRestriction(Restriction restriction,
                IEntityPropertyInfo property,
                Object valueObj) {
            restriction.compareContains(property, (String) valueObj, true, true);
        }
    };

    /**
     * Match string values that start with the given string (case-insensitive).
     */
    public static MatchType STARTS_WITH = new MatchType("startsWith") {
        public boolean isSuitableFor(IEntityPropertyInfo property) {
            return isString(property);
        }
        public void addToRestriction(Restriction restriction,
                IEntityPropertyInfo property,
                Object valueObj) {
            // Passing true as the third argument makes the match case-insensitive; the
            // case-sensitive variant below passes false.
            restriction.compareStartsWith(property
                    , (String) valueObj
                    , true
                    , true
                    );
        }
    };

    /**
     * Match string values that start with the given string (case-sensitive).
     */
    public static MatchType STARTS_WITH_CASE_SENSITIVE = 
        new MatchType("startsWithCaseSensitive") {
        public boolean isSuitableFor(IEntityPropertyInfo property) {
            return isString(property);
        }
        public void addToRestriction(Restriction restriction,
                IEntityPropertyInfo property,
                Object valueObj) {
            restriction.compareStartsWith(property
                    , (String) valueObj
                    , false
                    , true
                    );
        }
    };

    private String _name;

    /**
     * Private constructor as per Typesafe Enum - no one but myself may 
     * manufacture MatchType objects.
     * @param name the "name" of the MatchType parameter.
     */
    private MatchType(String name) {
        _name = name;
        // Registering here lets each anonymous subclass enter itself under its name; this works
        // because the map is initialized before the constants.
        _typesByName.put(name, this);
    }

    /**
     * Get a MatchType instance by its name.
     * @param name the name to retrieve the MatchType object by.
     * @return the MatchType instance that has the give name, or null if 
     * there is none.
     */
    public static MatchType get(String name) {
        // Returns null for an unknown name, including a misspelled one.
        return (MatchType) _typesByName.get(name);
    }
    
    /**
     * Return the name of this match type.
     * @return the name of this match type.
     */
    public String getName() {
        return _name;
    }
    
    /**
     * Get readable form of this object.
     * @return the readable form of self.
     */
    public String toString() {
        return "MatchType: " + _name;
    }

    /**
     * Determine whether a given entity property supports matching of the 
     * class of this match type.
     * @param property the entity property to check for compatibility with this 
     * match type.
     * @return true if the given entity property supports this match, 
     * false otherwise.
     */
    public abstract boolean isSuitableFor(IEntityPropertyInfo property);
    
    /**
     * Add predicates to the Restriction so that only entities that satisfy this 
     * MatchType will match.
     * @param restriction the Restriction object to add the predicates to.
     * @param property the entity property this MatchType object will be
     * applied to.
     * @param valueObj the value to compare the property with.
     */
    public abstract void addToRestriction(Restriction restriction,
        IEntityPropertyInfo property,
        Object valueObj);
    
    /**
     * Check whether the given entity property contains objects of a type for 
     * which there is an ordering relation (i.e. dates or numbers)?
     * @param property the entity property for checking the type compatibility 
     * with respect to ordering.
     * @return whether the given property can be ordered.
     */
    private static boolean isOrdered(IEntityPropertyInfo property) {
        // Uses the property's declared feature type, not the runtime type of the value.
        IType type = property.getFeatureType();
        return JavaTypes.DATE().isAssignableFrom(type) || 
        JavaTypes.NUMBER().isAssignableFrom(type);
    }
    
    /**
     * Check if the given entity property is a string property.
     * @param property the entity property to check whether it is a textual 
     * property.
     * @return true if the given entity property is a string property, 
     * false otherwise.
     */
    private static boolean isString(IEntityPropertyInfo property) {
        IType type = property.getFeatureType();
        return JavaTypes.STRING().isAssignableFrom(type);
    }

}

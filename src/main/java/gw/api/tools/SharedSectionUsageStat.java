/*
 * Counts visits to a shared section, identified by a type string and labelled with its section
 * widget's class name. Equality, hashing and ordering all use only the type string. Two stats with
 * the same type but different section types or visit counts are therefore equal and sort together.
 */
package gw.api.tools;

import gw.pl.util.ClassUtil;

public class SharedSectionUsageStat implements Comparable {
    private String _type;
    private String _sectionType;
    private int    _numVisits;

    public SharedSectionUsageStat(String type, Class sectionWidgetClass, int initialNumVisits) {
        _type = type;
        _sectionType = sectionWidgetClassToString(sectionWidgetClass);
        _numVisits = initialNumVisits;
    }

    public String getId() {
        return _type;
    }

    public String getSectionType() {
        return _sectionType;
    }

    public int getNumVisits() {
        return _numVisits;
    }

    public void incrementNumVisits() {
        _numVisits++;
    }

    public int compareTo(Object o) {
        return _type.compareTo(((SharedSectionUsageStat) o)._type);
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SharedSectionUsageStat)) return false;

        final SharedSectionUsageStat sharedSectionUsageStat = (SharedSectionUsageStat) o;

        if (!_type.equals(sharedSectionUsageStat._type)) return false;

        return true;
    }

    public int hashCode() {
        return _type.hashCode();
    }

    /**
     * Strips a trailing "Widget" from the class name the utility returns. For example,
     * "AddressWidget" becomes "Address", and a class named exactly "Widget" gives an empty string.
     */
    private String sectionWidgetClassToString(Class sectionWidgetClass) {
        String result = ClassUtil.getClassNameNoPackage(sectionWidgetClass);
        if (result.endsWith("Widget")) {
            result = result.substring(0, result.length() - "Widget".length());
        }
        return result;
    }
}

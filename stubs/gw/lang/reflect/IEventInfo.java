// Stand-in for the scripting language's runtime (not the maker's code): an event of a type.
package gw.lang.reflect;

public interface IEventInfo extends IAttributedFeatureInfo
{
}

// Stand-in for the scripting language's runtime (not the maker's code): hears of script classes being loaded.
package gw.lang.reflect;

public interface IGosuClassLoadingObserver
{
}

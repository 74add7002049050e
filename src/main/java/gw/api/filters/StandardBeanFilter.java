package gw.api.filters;

import com.elnovio.pl.system.filters.BeanBasedQueryFilter;

import gw.lang.PublishInGosu;
import gw.pl.util.ArgCheck;

/**
 * This is intended to be used in the filters() method of a listview to filter the view's listfilter shortcut
 * menu.  An implementation can be created in Gosu using interface inheritance:
 * <code><pre>
 * new StandardBeanFilter("Foo",  \\ elem  -> { elem.SomeProperty == "Foo" })
 * </pre></code>
 */
@PublishInGosu
public class StandardBeanFilter implements BeanBasedQueryFilter {
  private final String _name;
  private final ObjectFilter _listFilter;

  /**
   * The name is only the menu label and may be null; the predicate is required.
   */
  public StandardBeanFilter(String name, ObjectFilter listFilter) {
    ArgCheck.nonNull(listFilter, "listFilter");
    _name = name;
    _listFilter = listFilter;        
  }

  @Override
  public boolean applyFilter(Object bean) {
    // Decides per bean whether it stays in the list.
    return _listFilter.accept(bean);
  }

  public String toString()
  {
    return _name;
  }

  public interface ObjectFilter {
    boolean accept(Object elem);
  }

}

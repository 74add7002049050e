package com.elnovio.pl.system.gosu;

/**
 * An interface for marking a class as a Rule Set Actions.
 * Implementations of this interface should provide the
 * following functionality:
 *
 * <ul>
 * <li>A default constructor.</li>
 * <li>Getters and setters for the bean's required properties.
 * <li>An action method that gets called when the Rule Set is
 * executed.</li>
 * </ul>
 *
 * A companion BeanInfo class must be defined to specify custom
 * display names for the required properties and the applicable object
 * types to which the Rule Set Action can be applied.
 *
 * @see IRuleSetActionBeanInfo
 */
public interface IRuleSetActionBean {
}

/*
 * Immutable pair of a value and the cluster member it came from.
 */
package com.elnovio.pl.system.cluster;

public class Response<T>
{
  private final ClusterMember _from;
  private final T _value;

  public Response(ClusterMember from, T value)
  {
    _from = from;
    _value = value;
  }

  public ClusterMember getFrom()
  {
    return _from;
  }

  public T getValue()
  {
    return _value;
  }
}

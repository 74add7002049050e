package com.elnovio.pl.system.service;

/**
 * Interface marker IRefreshableService is implemented by services that when realoaded,
 * should also reload other services that use it. 
 */

public interface IRefreshableService extends Service {
}

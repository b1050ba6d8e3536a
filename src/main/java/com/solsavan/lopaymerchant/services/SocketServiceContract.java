package com.solsavan.lopaymerchant.services;

/**
 * Empty contract interface for the socket service.
 */
public interface SocketServiceContract {

}

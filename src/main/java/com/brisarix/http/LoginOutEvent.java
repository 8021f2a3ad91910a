package com.brisarix.http;

/**
 * Posted on EventBus by HpGo when the server says the token was replaced by another login.
 */
public class LoginOutEvent {
}

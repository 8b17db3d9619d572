/*
 * Plain stand-in for B4A's HttpUtils2 service module, which modules and starter only name as a
 * field type.
 */
package com.lanlavio.barcodechecker;

public class httputils2service {
}

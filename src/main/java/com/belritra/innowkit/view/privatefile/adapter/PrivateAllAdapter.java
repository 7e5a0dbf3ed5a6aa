/*
 * Declares a class with no fields or methods.
 */
package com.belritra.innowkit.view.privatefile.adapter;

public class PrivateAllAdapter {
}

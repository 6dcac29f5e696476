/*
 * An empty class in the app package with no members or behaviour.
 */
package com.dravedor.el_bait;

public class DataBindingInfo {
}
